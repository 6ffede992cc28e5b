// Stand-in for the Google Mobile Ads SDK (an ad load); not the SDK's code. It serves no ad unless
// a test hands one in through ad.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import adload.LoadCallback;

import nativead.NativeAdListener;

public final class dc {
    public static volatile Object ad;

    private final NativeAdListener listener;

    public dc(Context context, int format, Bundle request, NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * A native request hands the ad to its listener, any other to the callback.
     */
    public void f(LoadCallback callback) {
        Object served = ad;
        if (served == null) {
            callback.onAdFailedToLoad("No fill");
        } else if (listener != null) {
            listener.populateNativeAd((Jb) served);
        } else {
            callback.onAdLoaded(served);
        }
    }
}
