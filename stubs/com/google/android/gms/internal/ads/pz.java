// Stand-in for the Google Mobile Ads SDK (a query's failure outcome); not the SDK's code.
package com.google.android.gms.internal.ads;

public final class pz {
    public final String message;
    public final int kind;

    public pz(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
