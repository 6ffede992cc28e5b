// Stand-in for the Google Mobile Ads SDK (a query's receiver); not the SDK's code.
package com.google.android.gms.internal.ads;

public class Qj {
    public Object outcome;

    public void t1(Object outcome) {
        this.outcome = outcome;
    }
}
