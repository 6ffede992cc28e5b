/*
 * A type without methods, used for the activities' nativeAd fields.
 */
package nativead;

public interface NativeAdHandle {
}
