// Stand-in for the Google Mobile Ads SDK (an event listener); not the SDK's code.
package com.google.android.gms.internal.ads;

public interface K3 {
    void i(M3 event);
}
