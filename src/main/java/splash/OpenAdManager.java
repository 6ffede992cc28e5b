/*
 * Keeps the splash activity and hands ActivityEventRouter.loadAd that activity, a fresh empty
 * request and a callback that overrides both outcomes, so neither falls through to LoadCallback's
 * empty defaults.
 */
package splash;

import adload.LoadCallback;

import adrequest.AdLoadRequest;

import app.ads.ActivityEventRouter;

import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.OpenSmartAd.SplashActivityOpenAd;

/**
 * Loads the app-open ad for the splash screen.
 */
public final class OpenAdManager {
    public final SplashActivityOpenAd activity;

    public OpenAdManager(SplashActivityOpenAd activity) {
        this.activity = activity;
    }

    /**
     * Nothing shows a loaded ad here, so a loaded ad is done at once; either way the callback is
     * told to go on.
     */
    public void showAdIfAvailable(final DismissCallback callback) {
        // AdsTest shows the load reporting back on the calling thread, or on a background thread
        // when both of its flags are on, so openMain may run off the main thread.
        ActivityEventRouter.loadAd(activity, new AdLoadRequest(), new LoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                callback.openMain();
            }

            @Override
            public void onAdFailedToLoad(String error) {
                callback.openMain();
            }
        });
    }
}
