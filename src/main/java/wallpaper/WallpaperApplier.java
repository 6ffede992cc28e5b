/*
 * Called when the wallpaper dialog closes; it starts ThemesAppliedActivity from the given
 * activity.
 */
package wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.ThemesAppliedActivity;

public final class WallpaperApplier {
    /**
     * The wallpaper is already set when the dialog closes; this opens the applied screen.
     */
    public static void onDialogClosed(Activity activity, View view) {
        activity.startActivity(new Intent(activity, ThemesAppliedActivity.class));
    }
}
