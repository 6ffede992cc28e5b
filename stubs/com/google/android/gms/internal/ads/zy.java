// Stand-in for the Google Mobile Ads SDK (a query callback); not the SDK's code.
package com.google.android.gms.internal.ads;

public interface zy {
    void j(Object result);

    void E(Throwable th);
}
