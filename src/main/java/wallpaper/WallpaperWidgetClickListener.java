package wallpaper;

import android.view.View;

import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.WallpaperWidgetActivity;

/**
 * This works like WallpaperClickListener, but it only changes the preview background. It sets no
 * label and applies no wallpaper.
 */
public final class WallpaperWidgetClickListener implements View.OnClickListener {
    public final int index;
    public final WallpaperWidgetActivity activity;

    public WallpaperWidgetClickListener(WallpaperWidgetActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index i shows id 2131165471 + ((i + 8) mod 16). Case 0 shows 2131165479, case 8 wraps
        // around to 2131165471, and default (15 or any other index) shows 2131165478.
        switch (this.index) {
            case 0: {
                activity.ivLeft.setBackgroundResource(2131165479);
            }
            break;
            case 1: {
                activity.ivLeft.setBackgroundResource(2131165480);
            }
            break;
            case 2: {
                activity.ivLeft.setBackgroundResource(2131165481);
            }
            break;
            case 3: {
                activity.ivLeft.setBackgroundResource(2131165482);
            }
            break;
            case 4: {
                activity.ivLeft.setBackgroundResource(2131165483);
            }
            break;
            case 5: {
                activity.ivLeft.setBackgroundResource(2131165484);
            }
            break;
            case 6: {
                activity.ivLeft.setBackgroundResource(2131165485);
            }
            break;
            case 7: {
                activity.ivLeft.setBackgroundResource(2131165486);
            }
            break;
            case 8: {
                activity.ivLeft.setBackgroundResource(2131165471);
            }
            break;
            case 9: {
                activity.ivLeft.setBackgroundResource(2131165472);
            }
            break;
            case 10: {
                activity.ivLeft.setBackgroundResource(2131165473);
            }
            break;
            case 11: {
                activity.ivLeft.setBackgroundResource(2131165474);
            }
            break;
            case 12: {
                activity.ivLeft.setBackgroundResource(2131165475);
            }
            break;
            case 13: {
                activity.ivLeft.setBackgroundResource(2131165476);
            }
            break;
            case 14: {
                activity.ivLeft.setBackgroundResource(2131165477);
            }
            break;
            default: {
                activity.ivLeft.setBackgroundResource(2131165478);
            }
            break;
        }
    }
}
