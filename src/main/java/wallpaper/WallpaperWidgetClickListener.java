/*
 * Handles button clicks on the widget screen, each instance fixed to one index; a click only
 * changes activity.ivLeft's background and writes no label, dialog or system wallpaper. The
 * index-to-drawable mapping is shifted against WallpaperClickListener's: index 0 shows
 * wallpaper_18 here but wallpaper_17 there.
 */
package wallpaper;

import android.view.View;

import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.R;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.WallpaperWidgetActivity;

public final class WallpaperWidgetClickListener implements View.OnClickListener {
    /**
     * Selects the drawable in onClick; it is fixed at construction.
     */
    public final int index;
    public final WallpaperWidgetActivity activity;

    public WallpaperWidgetClickListener(WallpaperWidgetActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index i shows wallpaper_(10 + ((i + 8) mod 16)). Case 0 shows wallpaper_18, case 8 wraps
        // around to wallpaper_10, and default (15 or any other index) shows wallpaper_17.
        switch (this.index) {
            // Indices 0 to 7 show wallpaper_18 to wallpaper_25, drawable = index + 18.
            case 0: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_18);
            }
            break;
            case 1: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_19);
            }
            break;
            case 2: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_20);
            }
            break;
            case 3: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_21);
            }
            break;
            case 4: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_22);
            }
            break;
            case 5: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_23);
            }
            break;
            case 6: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_24);
            }
            break;
            case 7: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_25);
            }
            break;
            // First wrap-around point: indices 8 to 14 show wallpaper_10 to wallpaper_16, drawable
            // = index + 2.
            case 8: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_10);
            }
            break;
            case 9: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_11);
            }
            break;
            case 10: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_12);
            }
            break;
            case 11: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_13);
            }
            break;
            case 12: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_14);
            }
            break;
            case 13: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_15);
            }
            break;
            case 14: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_16);
            }
            break;
            // Any other index, including 15, 16 and negatives, shows wallpaper_17.
            default: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_17);
            }
            break;
        }
    }
}
