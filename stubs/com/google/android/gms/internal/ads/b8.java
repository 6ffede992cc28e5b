// Stand-in for the Google Mobile Ads SDK (a boolean flag); not the SDK's code.
package com.google.android.gms.internal.ads;

public final class b8 {
    public static final b8 j = new b8();

    // Off by default; only a test's own call turns a flag on.
    public volatile boolean on;

    public Object r() {
        return on;
    }
}
