/*
 * Carries the context, request and callback onto a background thread, where run builds a dc from
 * them and hands it the callback.
 */
package adtask;

import android.content.Context;

import adload.LoadCallback;

import adrequest.AdLoadRequest;

import com.google.android.gms.internal.ads.dc;

/**
 * The direct ad load, run on a background thread.
 */
public final class LoadTask implements Runnable {
    private final Context context;
    private final AdLoadRequest adRequest;
    private final LoadCallback loadCallback;

    public LoadTask(Context context, AdLoadRequest adRequest, LoadCallback loadCallback) {
        this.context = context;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        // A null request gives null extras instead of throwing; the callback is passed on as it
        // is.
        new dc(context, 1, adRequest == null ? null : adRequest.request, null).f(loadCallback);
    }
}
