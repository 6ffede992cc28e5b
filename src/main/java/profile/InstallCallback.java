/*
 * Given result codes with an optional result, and told when the profile is compressed.
 */
package profile;

/**
 * Hears the outcome of a profile install request.
 */
public interface InstallCallback {
    void onResultCode(int resultCode, Object result);

    void logCompressedProfile();
}
