/*
 * Callers subclass it and override only the outcome they want to hear about.
 */
package adload;

/**
 * Hears how an ad load ended. Both methods do nothing unless overridden.
 */
public class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
