/*
 * OpenAdManager calls openMain once for each load it starts.
 */
package splash;

/**
 * Told when the app-open ad is over, shown or not.
 */
public interface DismissCallback {
    void openMain();
}
