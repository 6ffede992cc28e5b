// Stand-in for the Google Mobile Ads SDK (a query's success outcome); not the SDK's code.
package com.google.android.gms.internal.ads;

import results.QueryResult;

public final class Zp {
    public final QueryResult result;
    public final int kind;

    public Zp(QueryResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
