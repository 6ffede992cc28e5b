/*
 * Implementers are handed a Jb through populateNativeAd.
 */
package nativead;

import com.google.android.gms.internal.ads.Jb;

public interface NativeAdListener {
    void populateNativeAd(Jb nativeAd);
}
