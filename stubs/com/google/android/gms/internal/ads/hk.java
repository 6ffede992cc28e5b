// Stand-in for the Google Mobile Ads SDK (a native ad's image); not the SDK's code.
package com.google.android.gms.internal.ads;

public final class hk {
    public final Object g;

    public hk(Object drawable) {
        this.g = drawable;
    }
}
