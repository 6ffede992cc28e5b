/*
 * Runs the app's screens end to end from the launcher, pressing buttons by id and following the
 * activities they start with AppStartTest's helpers. The native ad a screen shows comes from the
 * static dc.ad. A test sets it before starting, and serveNoAd clears it afterwards. fullAd, adIn
 * and text build ads and check them. Other tests cover the drawer rows and their outgoing intents,
 * the wallpaper preview, apply dialog and applied screen, and the widget preview mapping.
 */
package app;

import static app.AppStartTest.follow;
import static app.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.ActivityEventRouter;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.hk;
import com.google.android.material.navigation.NavigationView;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.MainActivity;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.MenuPageActivity;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.R;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.ThemesAppliedActivity;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.WallpaperSettingWallpaperActivity;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.WallpaperWidgetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's screens, run from the launcher and the buttons a person presses.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @After
    public void serveNoAd() {
        // dc.ad is static and outlives a single test, so clearing it keeps one test's ad out of
        // the next; tests that set nothing see no ad.
        dc.ad = null;
    }

    static Activity press(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Returns the last screen reached, which is the same activity when the button started
        // nothing.
        return follow(activity);
    }

    static Activity menuPage() {
        // Goes from the launcher to the main screen, then presses its start button, the same path
        // a person takes to the menu page.
        return press(follow(start()), R.id.btn_start);
    }

    static NativeAdView adIn(Activity activity, int container) {
        ViewGroup frame = activity.findViewById(container);
        // A screen showing an ad holds exactly one child, the inflated NativeAdView; an empty
        // container fails here.
        assertEquals(1, frame.getChildCount());
        return (NativeAdView) frame.getChildAt(0);
    }

    static Jb fullAd() {
        Jb ad = new Jb();
        ad.headline = "Headline";
        ad.body = "Body";
        ad.callToAction = "Install";
        ad.price = "Free";
        ad.store = "Store";
        ad.advertiser = "Advertiser";
        // Every asset is set, with a rating of 4.0, so a screen can be checked for all its ad
        // views being visible and filled.
        ad.stars = 4.0;
        ad.c = new hk(new ColorDrawable());
        return ad;
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Checks visibility as well, so a hidden asset fails even if its text was set.
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }

    @Test
    public void nativeAdFillsEachScreen() {
        Jb ad = fullAd();
        dc.ad = ad;
        Activity main = follow(start());
        NativeAdView view = adIn(main, R.id.native_ad_main);
        assertSame(ad, view.nativeAd);
        // Joining the six texts with | checks them in one assertion and shows every mismatch at
        // once.
        assertEquals("Headline|Body|Install|Free|Store|Advertiser", text(view, R.id.ad_headline) + "|"
                + text(view, R.id.ad_body) + "|" + text(view, R.id.ad_call_to_action) + "|"
                + text(view, R.id.ad_price) + "|" + text(view, R.id.ad_store) + "|" + text(view, R.id.ad_advertiser));
        assertEquals(4f, ((RatingBar) view.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertSame(ad.c.g, ((ImageView) view.findViewById(R.id.ad_app_icon)).getDrawable());
        // The same served ad object also appears on the menu page and on the applied screen, not
        // only on the main screen.
        assertSame(ad, adIn(press(main, R.id.btn_start), R.id.native_ad_menu).nativeAd);
        assertSame(ad, adIn(Robolectric.setupActivity(ThemesAppliedActivity.class), R.id.native_ad_applied).nativeAd);
    }

    @Test
    public void missingAssetsAreHiddenAndNewAdReplacesOld() {
        Jb old = new Jb();
        old.headline = "Only headline";
        // The override sets destroyed and then throws. This lets the test see that the old ad was
        // destroyed and that the exception did not stop the replacement.
        old.a = new Rd() {
            @Override
            public void w() throws RemoteException {
                destroyed = true;
                throw new RemoteException();
            }
        };
        dc.ad = old;
        MainActivity main = (MainActivity) follow(start());
        View view = adIn(main, R.id.native_ad_main);
        for (int id : new int[] {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            // Missing text assets and the missing rating are made INVISIBLE, so they keep their
            // space; a missing icon is GONE.
            assertEquals(View.INVISIBLE, view.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, view.findViewById(R.id.ad_app_icon).getVisibility());

        Jb next = fullAd();
        // Populating through a router built with 20 on the main screen destroys the old ad, keeps
        // the new one on the activity and rebuilds the view in the same container.
        new ActivityEventRouter(main, 20).populateNativeAd(next);
        assertTrue(old.a.destroyed);
        assertSame(next, main.nativeAd);
        assertSame(next, adIn(main, R.id.native_ad_main).nativeAd);
    }

    @Test
    public void screensOpenWithoutAdWhenNoneIsServed() {
        Activity menu = menuPage();
        // With dc.ad null, the container stays empty and the activity keeps no ad.
        assertEquals(0, ((ViewGroup) menu.findViewById(R.id.native_ad_menu)).getChildCount());
        assertNull(((MenuPageActivity) menu).nativeAd);
    }

    @Test
    public void drawerOpensFromHomeAndItemsStartTheirPages() {
        MenuPageActivity menu = (MenuPageActivity) menuPage();
        NavigationView nav = menu.findViewById(R.id.nav_view);
        assertSame(menu, nav.n);
        assertTrue(new ActivityEventRouter(menu, 0).isHomeEnabled());
        shadowOf(menu).clickMenuItem(android.R.id.home);
        // The home item opens the drawer, seen as the nav view becoming visible.
        assertEquals(View.VISIBLE, nav.getVisibility());

        ViewGroup rows = (ViewGroup) nav.m.menuView;
        // The drawer has four rows, in order: share, developer page, blog and rate, as the intents
        // checked below show.
        assertEquals(4, rows.getChildCount());
        rows.getChildAt(0).performClick();
        // Choosing a row closes the drawer as well as starting its activity.
        assertEquals(View.GONE, nav.getVisibility());
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        String link = "play.google.com/store/apps/details?id=" + menu.getPackageName();
        // The shared text is the https store page for this package, sent as plain text inside a
        // chooser titled Share via.
        assertEquals("https://" + link, send.getStringExtra(Intent.EXTRA_TEXT));

        rows.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", shadowOf(menu).getNextStartedActivity().getDataString());
        rows.getChildAt(2).performClick();
        assertEquals("https://blog.example/", shadowOf(menu).getNextStartedActivity().getDataString());
        rows.getChildAt(3).performClick();
        // Rate first tries the market scheme with this package's id.
        assertEquals("market://details?id=" + menu.getPackageName(), shadowOf(menu).getNextStartedActivity().getDataString());

        // With no store app, rate falls back to the web link.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + link));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities makes Robolectric fail a start when no activity resolves the intent.
        // Only the web intent has a resolver, so the market start fails and rate retries with the
        // store page over http, not the https used in the share text.
        shadowOf(menu.getApplication()).checkActivities(true);
        rows.getChildAt(3).performClick();
        assertEquals(web.getData(), shadowOf(menu).getNextStartedActivity().getData());
    }

    @Test
    public void drawerHandlesUnknownItemsAndMissingListener() {
        MenuPageActivity menu = (MenuPageActivity) menuPage();
        NavigationView nav = menu.findViewById(R.id.nav_view);
        shadowOf(menu).clickMenuItem(android.R.id.home);
        ActivityEventRouter router = new ActivityEventRouter(nav, 7);
        // A router built with 7 around the navigation view still claims an unknown item id and
        // closes the drawer.
        assertTrue(router.onMenuItemSelected(null, new RoboMenuItem(12345)));
        assertEquals(View.GONE, nav.getVisibility());
        nav.n = null;
        // With nav.n cleared, the share item is not handled and nothing is started.
        assertFalse(router.onMenuItemSelected(null, new RoboMenuItem(R.id.nav_share)));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    static int shown(ImageView view) {
        // Returns the resource id the background drawable was inflated from, which tells which
        // wallpaper is being previewed.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void wallpaperPreviewApplyAndAppliedScreen() {
        WallpaperSettingWallpaperActivity wallpapers = (WallpaperSettingWallpaperActivity) press(menuPage(), R.id.btn_wallpapers);
        ViewGroup buttons = wallpapers.findViewById(R.id.buttons);
        // Each row holds a button index, the expected preview drawable and the expected label.
        // Buttons 10 and 16 show their own numbers, while button 0 shows 17.
        int[][] table = {{10, R.drawable.wallpaper_10, 10}, {16, R.drawable.wallpaper_16, 16}, {0, R.drawable.wallpaper_17, 17}};
        for (int[] row : table) {
            buttons.getChildAt(row[0]).performClick();
            assertEquals(row[1], shown(wallpapers.ivLeft));
            assertEquals(String.valueOf(row[2]), wallpapers.tvPos.getText().toString());
        }
        buttons.getChildAt(9).performClick();
        // Button 9 applies rather than previews: it shows a full-width dialog that cannot be
        // cancelled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        // The wallpaper applied is the one named by the label, 17 from the last preview, and no
        // activity starts until OK is pressed.
        assertTrue(WallpaperManager.getInstance(wallpapers).hasResourceWallpaper(R.drawable.wallpaper_17));
        assertNull(shadowOf(wallpapers).getNextStartedActivity());

        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // OK dismisses the dialog and then opens the applied screen.
        assertTrue(follow(wallpapers) instanceof ThemesAppliedActivity);
    }

    @Test
    public void applyWithUnknownLabelSetsNothing() {
        WallpaperSettingWallpaperActivity wallpapers = Robolectric.setupActivity(WallpaperSettingWallpaperActivity.class);
        // Label 9 names no wallpaper, so pressing apply sets none.
        wallpapers.tvPos.setText("9");
        ((ViewGroup) wallpapers.findViewById(R.id.buttons)).getChildAt(9).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(wallpapers);
        // The loop over this range relies on wallpaper_10 to wallpaper_25 having consecutive
        // resource ids.
        for (int id = R.drawable.wallpaper_10; id <= R.drawable.wallpaper_25; id++) {
            assertFalse(manager.hasResourceWallpaper(id));
        }
    }

    @Test
    public void widgetPreviewsWrapAround() {
        WallpaperWidgetActivity widgets = (WallpaperWidgetActivity) press(menuPage(), R.id.btn_widgets);
        ViewGroup buttons = widgets.findViewById(R.id.buttons);
        assertEquals(16, buttons.getChildCount());
        for (int i = 0; i < 16; i++) {
            buttons.getChildAt(i).performClick();
            // Button i previews the drawable at offset (i + 8) % 16 from wallpaper_10, which also
            // relies on consecutive ids. Button 0 shows wallpaper_18, button 7 shows wallpaper_25,
            // button 8 wraps to wallpaper_10 and button 15 shows wallpaper_17.
            assertEquals(R.drawable.wallpaper_10 + (i + 8) % 16, shown(widgets.ivLeft));
        }
    }
}
