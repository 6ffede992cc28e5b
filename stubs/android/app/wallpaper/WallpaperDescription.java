// Here for Robolectric's host only: its WallpaperManager shadow names this API 36 class, which
// android-all for SDK 35 does not hold.
package android.app.wallpaper;

public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
