// Stand-in for the Google Mobile Ads SDK (internal flag setup); not the SDK's code.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class B7 {
    public static final b8 ia = new b8();

    /**
     * The SDK reads its flags for the context here; the stand-in's flags live in memory.
     */
    public static void a(Context context) {
    }
}
