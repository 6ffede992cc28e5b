/*
 * Routes callbacks from menus, navigation drawers, window insets, profile installation, native
 * ads, the splash screen and a binder service to one owner object. That owner is held in target
 * and cast on each call to the type that callback expects. Nothing checks the cast ahead of time,
 * so an instance must be built with an owner that matches the callbacks it will receive, or the
 * call fails with ClassCastException. Where one callback serves several owners, kind picks the
 * branch: 7 is the navigation view in the menu methods, 20 and 21 pick the main and menu-page
 * screens for native ads, and other values take the default branches. Both fields are final, so
 * the routing chosen at construction holds for the instance's lifetime. The static loadAd stands
 * apart and sends an ad request either to a background task or straight to a direct load.
 */
package app.ads;

import adclient.AdMediaContent;
import adclient.ClientSettings;

import adload.LoadCallback;

import adrequest.AdLoadRequest;

import adtask.LoadTask;

import adutil.AdExecutors;
import adutil.AdLog;
import adutil.Hashing;
import adutil.ParamsWriter;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import client.ApiClient;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.K3;
import com.google.android.gms.internal.ads.M3;
import com.google.android.gms.internal.ads.Qj;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Zp;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.zy;
import com.google.android.material.navigation.NavigationView;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.MainActivity;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.MenuPageActivity;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.OpenSmartAd.SplashActivityOpenAd;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.R;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.ThemesAppliedActivity;

import compat.DrawerToggleDelegate;
import compat.ToolbarMenuCallback;

import geometry.InsetValues;

import graphics.ArrowDrawable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import menus.CascadingPopup;
import menus.MenuCallback;
import menus.MenuEntry;
import menus.MenuInfo;
import menus.MenuModel;
import menus.PresenterCallback;
import menus.SubMenuModel;

import menuwidget.ActionPresenter;
import menuwidget.HoverListener;
import menuwidget.MenuItemClickListener;
import menuwidget.MenuSelectionCallback;
import menuwidget.PageListener;
import menuwidget.ToolbarMenuListener;

import nativead.NativeAdHandle;
import nativead.NativeAdListener;

import navigation.ItemSelectedListener;

import navinternal.InsetsFrame;
import navinternal.NavMenuPresenter;

import pager.ScrollCallback;

import parcel.BaseProxy;

import profile.InstallCallback;

import remote.RemoteCall;

import results.QueryResult;

import runnables.MenuTask;

import service.TelemetryClient;

import splash.DismissCallback;
import splash.OpenAdManager;

import tasks.TaskSource;

import telemetry.TelemetryData;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewInsets;
import viewcompat.WindowInsetsState;

public class ActivityEventRouter implements
        InstallCallback,
        K3,
        ParamsWriter,
        InsetsListener,
        MenuCallback,
        DrawerToggleDelegate,
        zy,
        HoverListener,
        PresenterCallback,
        PageListener,
        ScrollCallback,
        NativeAdListener,
        DismissCallback,
        RemoteCall {

    /**
     * Starts loading an ad for the request and reports through loadCallback. Both if conditions
     * unbox a cast Boolean, so a null value from either check would throw NullPointerException
     * instead of falling through to the direct load.
     */
    public static void loadAd(
            Context context,
            AdLoadRequest adRequest,
            LoadCallback loadCallback
    ) {
        // Called first on every path, including the background one, so it always runs on the
        // caller's thread before any task is queued.
        B7.a(context);
        // Load on the background executor when both flags allow it.
        if ((Boolean) b8.j.r()) {
            if ((Boolean) ClientSettings.shared.flags.a(B7.ia)) {
                // The task receives the same context, request and callback. The return keeps the
                // direct load below from also running, which would load the same request twice.
                AdExecutors.background.execute(
                        new LoadTask(context, adRequest, loadCallback));
                return;
            }
        }
        // Reached when either check is false. A null request is passed on as null rather than
        // dereferenced, so this path accepts a null adRequest; the background path hands the
        // request over as is.
        new dc(context, 1, adRequest == null ? null : adRequest.request, null).f(loadCallback);
    }

    /**
     * The owner each callback acts on. Its declared type is Object, so every method casts it, and
     * the cast used depends only on which callback is invoked (and on kind where that matters),
     * never on a runtime type check.
     */
    public final Object target;

    // Selects which owner and behaviour this instance serves.
    public final int kind;

    /**
     * Binds the owner and branch selector. Neither can change afterwards, so each owner needs its
     * own instance.
     */
    public ActivityEventRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Uses a new empty ConcurrentHashMap as owner and sets kind to 2. In the methods here, 2
     * matches no explicit case, so any call that switches on kind takes its default branch.
     */
    public ActivityEventRouter() {
        this.target = new ConcurrentHashMap<>();
        this.kind = 2;
    }

    /**
     * Sets the accessibility description of the home button from a string resource id. It does
     * nothing when the activity has no framework action bar.
     */
    @Override
    public final void setHomeDescription(int i) {
        ActionBar actionBar = ((Activity) target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    /**
     * Prefers the action bar's themed context so resources resolve with the bar's theme, and falls
     * back to the activity itself when there is no bar.
     */
    @Override
    public final Context getThemedContext() {
        Activity activity = (Activity) target;
        android.app.ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    /**
     * Reads homeAsUpIndicator as styled by the action bar style, from the themed context so the
     * bar's theme applies. Returns null when the theme defines no such attribute.
     */
    @Override
    public final Drawable getUpIndicator() {
        Context themedContext = getThemedContext();
        TypedArray obtainStyledAttributes = themedContext.obtainStyledAttributes(
                null, new int[]{android.R.attr.homeAsUpIndicator},
                android.R.attr.actionBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        // TypedArray instances are pooled, and recycling hands this one back, so it must not be
        // read after this line; the drawable was already taken out.
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public final boolean isHomeEnabled() {
        ActionBar actionBar = ((Activity) target).getActionBar();
        // Without an action bar this is false.
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /**
     * Installs the arrow drawable as home indicator and updates the description in the same step,
     * so the spoken label matches the shown icon. With no action bar, nothing changes.
     */
    @Override
    public final void setUpIndicator(ArrowDrawable indicator, int i) {
        ActionBar actionBar = ((Activity) target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(indicator);
            actionBar.setHomeActionContentDescription(i);
        }
    }

    /**
     * Pager scroll offsets, index changes and scroll-state changes are all accepted and ignored by
     * the three handlers here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    /**
     * Kind 7 handles navigation drawer items for the menu page. Every other kind treats target as
     * an action menu view and offers the item first to the toolbar's menu providers, then to the
     * window callback. Returns false when the relevant listener is absent.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        switch (kind) {
            case 7: {
                ItemSelectedListener listener = ((NavigationView) target).n;
                // No listener registered: the item is reported as not handled and none of the
                // actions below run.
                if (listener == null) {
                    return false;
                }
                // The listener must be the menu page activity itself; any other listener type
                // throws ClassCastException here.
                MenuPageActivity activity = (MenuPageActivity) listener;
                int itemId = item.getItemId();
                if (itemId == R.id.nav_share) {
                    // Share sends plain text whose body is a store listing link built from the
                    // running package name, so the link follows the installed package id.
                    Intent Sharingintent = new Intent("android.intent.action.SEND");
                    Sharingintent.setType("text/plain");
                    String pakeName = activity.getPackageName();
                    String pakeNameLink = "https://play.google.com/store/apps/details?id=" + pakeName;
                    Sharingintent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                    Sharingintent.putExtra("android.intent.extra.TEXT", pakeNameLink);
                    // Wrapping the intent in a chooser makes the system show the picker every time
                    // instead of reusing a default sharing app.
                    activity.startActivity(Intent.createChooser(Sharingintent, "Share via"));
                } else if (itemId == R.id.nav_more_apps) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                    }
                } else if (itemId == R.id.nav_blog) {
                    // Opens a fixed web address in whatever app handles VIEW for it.
                    Intent browserIntent = new Intent("android.intent.action.VIEW");
                    browserIntent.setData(Uri.parse("https://blog.example/"));
                    activity.startActivity(browserIntent);
                } else if (itemId == R.id.nav_rate) {
                    // Tries the store app's market scheme first. If no activity handles it, the
                    // same listing is opened through a web address built from the same package
                    // name.
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                }

                // Reached for any item id, matched or not. So once a listener exists, the drawer
                // lookup and call below run and true is returned even for ids none of the branches
                // know.
                DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
                drawer.d();
                return true;
            }
            default: {
                // Default branch: target is an action menu view, and its click listener must be
                // the toolbar's own listener type, since it is cast to reach the toolbar.
                MenuItemClickListener clickListener = ((ActionMenuView) target).E;
                if (clickListener == null) {
                    return false;
                }
                Toolbar toolbar = ((ToolbarMenuListener) clickListener).toolbar;
                boolean handled = false;

                // Providers are asked in iteration order, and the first to claim the selection
                // ends the loop, so later providers never see an item an earlier one took.
                Iterator iterator = toolbar.K.menuProviders.iterator();
                while (iterator.hasNext()) {
                    ProviderHolder customAction = (ProviderHolder) iterator.next();
                    if (customAction.provider.handleSelection()) {
                        handled = true;
                        break;
                    }
                }
                // The window callback, for the options panel, is asked only when no provider handled
                // the item.
                if (!handled) {
                    // A null callback leaves handled false rather than throwing.
                    MenuSelectionCallback mMenuBuilderCallback = toolbar.M;
                    handled = mMenuBuilderCallback != null
                            && ((ToolbarMenuCallback) mMenuBuilderCallback).delegate.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                }
                return handled;
            }
        }
    }

    /**
     * For kind 7 the change is dropped. Otherwise it is forwarded to the action menu view's
     * callback when one is set.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (kind) {
            case 7:
                break;
            default: {
                MenuCallback menuCallback = ((ActionMenuView) target).z;
                if (menuCallback != null) {
                    menuCallback.onMenuModeChange(menu);
                }
                break;
            }
        }
    }

    /**
     * Ignores kind and always treats target as an action presenter. Closing a submenu first closes
     * the whole menu tree from its root, with false passed to close. Then the presenter's own
     * callback, if any, gets the original arguments.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((ActionPresenter) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Records which submenu is open and leaves the decision to the presenter's callback. Returns
     * false when there is no callback.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        boolean handled = false;
        ActionPresenter actionMenuPresenter = (ActionPresenter) target;
        // The presenter's own root menu is not a submenu, so it is refused here, before the cast
        // below, which would otherwise fail with ClassCastException.
        if (menu == actionMenuPresenter.menu) {
            return false;
        }
        // Stored before the callback is asked, so it stays set even when the callback returns
        // false.
        actionMenuPresenter.openSubMenuId = ((SubMenuModel) menu).item.id;
        PresenterCallback mCallback = actionMenuPresenter.callback;
        if (mCallback != null) {
            handled = mCallback.onOpenSubMenu(menu);
        }
        return handled;
    }

    /**
     * Schedules delayed handling of a hovered entry in a cascading popup, passing along the menu
     * shown right after the hovered one.
     */
    @Override
    public void onItemHoverEnter(final MenuModel curMenu, final MenuEntry item) {

        final int HOVER_DELAY_MS = 200;

        CascadingPopup popup = (CascadingPopup) target;
        // A null token removes every pending callback and message on the handler, not just those
        // for this menu, so only the latest hover is ever pending.
        popup.handler.removeCallbacksAndMessages(null);

        int menuIndex = -1;

        ArrayList<MenuInfo> items = popup.shownMenus;
        int count = items.size();

        // Identity search for the hovered menu among the menus currently shown; the first match
        // wins.
        for (int x = 0; x < count; x++) {
            if (curMenu == items.get(x).menu) {
                menuIndex = x;
                break;
            }
        }

        // If the menu is not among those shown, nothing is scheduled, though earlier pending work
        // was already cleared above.
        if (menuIndex != -1) {
            int nextIndex = menuIndex + 1;
            // The next menu is the one stacked after the hovered menu. With three shown menus and
            // a hover in the last one (index 2), index 3 is out of range and null is passed.
            final MenuInfo nextInfo = nextIndex < items.size() ? items.get(nextIndex) : null;

            // The hovered entry is handled after a short delay, tagged with the menu.
            MenuTask task = new MenuTask(this, nextInfo, item, curMenu, 6);
            // postAtTime takes an absolute time on the uptime clock, so the deadline is
            // uptimeMillis() plus 200: at 5000 ms uptime the task runs at or after 5200 ms. The
            // curMenu token is what lets onItemHoverExit cancel it.
            popup.handler.postAtTime(
                    task, curMenu, SystemClock.uptimeMillis() + HOVER_DELAY_MS);
        }
    }

    /**
     * Cancels only work tagged with this menu, matching the token used in onItemHoverEnter;
     * pending work for other menus stays in place.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Applies system window insets to the navigation view. It records them in the frame, pads the
     * menu list, forwards the insets to the header and then consumes them.
     */
    @Override
    public WindowInsetsState onApplyWindowInsetsListener(View v, WindowInsetsState insets) {
        InsetsFrame frame = (InsetsFrame) target;

        // The rect is created once and reused on later inset passes instead of being allocated on
        // each one.
        if (frame.insetsRect == null) {
            frame.insetsRect = new Rect();
        }
        frame.insetsRect.set(
                insets.getLeft(),
                insets.getTop(),
                insets.getRight(),
                insets.getBottom());

        // The frame is cast to NavigationView, so this listener works only for a frame that is a
        // navigation view.
        NavMenuPresenter presenter = ((NavigationView) frame).m;
        int top = insets.getTop();
        // Top padding is recomputed only when the top inset changes. It is zero when the header
        // has children or the menu is not drawn behind the status bar. Otherwise it equals the
        // inset: no header, drawn behind the status bar and a 63 px inset give 63 px of top
        // padding.
        if (presenter.topInset != top) {
            presenter.topInset = top;
            int topPadding = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar ? 0 : presenter.topInset;
            View menuView = presenter.menuView;
            menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
        }
        View menuView = presenter.menuView;
        // Bottom padding is reset on every pass, keeping the current top padding, so the list
        // always clears the latest bottom inset.
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottom());
        // The header gets the insets before they are consumed, since consumption happens only at
        // the return.
        ViewInsets.dispatchApplyWindowInsets(presenter.headerLayout, insets);

        InsetsImpl insetsImpl = insets.impl;
        // Drawing is skipped when there is no inset to paint or no foreground to paint with. The
        // frame draws only when both are present.
        frame.setWillNotDraw(
                insetsImpl.getSystemWindowInsets().equals(InsetValues.NONE)
                        || frame.insetForeground == null);
        // Schedules a redraw on the next animation frame so the new inset state shows.
        frame.postInvalidateOnAnimation();
        // Returning consumed insets keeps them from being applied again further down the view
        // tree.
        return insetsImpl.consumeSystemWindowInsets();
    }

    /**
     * Maps a profile installer result code to its name, logs it and then, for every code, passes
     * the code on to the receiver. Codes not listed, such as 0 or 9, map to an empty string and
     * are logged at debug level.
     */
    @Override
    public void onResultCode(int resultCode, Object result) {
        String TAG = "ProfileInstaller";
        String diagnosticCode;
        switch (resultCode) {
            case 1:
                diagnosticCode = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                diagnosticCode = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                diagnosticCode = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                diagnosticCode = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                diagnosticCode = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                diagnosticCode = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                diagnosticCode = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                diagnosticCode = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                diagnosticCode = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                diagnosticCode = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                diagnosticCode = "";
        }

        // Codes 6, 7 and 8 log at error level with result attached as the throwable. For them,
        // result must be a Throwable or null; any other object throws ClassCastException before
        // the receiver is updated.
        switch (resultCode) {
            case 6:
            case 7:
            case 8:
                Log.e(TAG, diagnosticCode, (Throwable) result);
                break;
            default:
                Log.d(TAG, diagnosticCode);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    /**
     * Hands the event unchanged to the owner's c, with no filtering.
     */
    @Override
    public void i(M3 event) {
        ((Rd) target).c(event);
    }

    /**
     * Runs the owner's deferred action once per completion callback; the owner must be a
     * DeferredAction.
     */
    @Override
    public void onComplete() {
        ((DeferredAction) target).execute();
    }

    /**
     * Binds a newly loaded native ad into one of three screens. Each branch first calls a.w() on
     * the screen's earlier ad, if any, and stores the new ad. It then inflates the shared
     * ad_unified layout, registers its asset views, fills or hides each asset, attaches the ad to
     * the view and swaps it into the container. Kind 20 targets the main screen, 21 the menu page,
     * and any other kind the themes-applied screen.
     */
    @Override
    public void populateNativeAd(Jb nativeAd) {
        ViewGroup frameLayout;
        NativeAdView nativeAdView;

        switch (kind) {
            case 20: {
                MainActivity activity = ((MainActivity) target);

                // An earlier ad stored on the activity has a.w() called before it is replaced. A
                // RemoteException from that call is logged and not rethrown, so binding the new ad
                // continues.
                NativeAdHandle previousAd = activity.nativeAd;
                if (previousAd != null) {
                    Jb oldAd = (Jb) previousAd;
                    try {
                        oldAd.a.w();
                    } catch (RemoteException e) {
                        AdLog.error("", e);
                    }
                }

                // Stored before any view work, so the field holds the new ad even if a later
                // requireNonNull throws.
                activity.nativeAd = nativeAd;

                frameLayout = activity.findViewById(R.id.native_ad_main);
                // Inflated with a null parent, so the root gets no layout params from its XML. It
                // takes the container's default params when added at the end.
                nativeAdView =
                        (NativeAdView)
                                activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                // Each asset view is registered with the ad view before the ad is attached at the
                // end. All ids come from ad_unified.
                nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

                View headlineView = nativeAdView.getHeadlineView();
                // Headline and media are required: a missing view or missing media content throws
                // NullPointerException and leaves the container unchanged.
                Objects.requireNonNull(headlineView);
                ((TextView) headlineView).setText(nativeAd.b());

                MediaView mediaView = nativeAdView.getMediaView();
                Objects.requireNonNull(mediaView);
                AdMediaContent mediaContent = nativeAd.e();
                Objects.requireNonNull(mediaContent);
                mediaView.setMediaContent(mediaContent);

                // Optional text assets use INVISIBLE, which keeps their space so the layout does
                // not shift. The icon below uses GONE and collapses instead.
                if (nativeAd.a() == null) {
                    View bodyView = nativeAdView.getBodyView();
                    Objects.requireNonNull(bodyView);
                    bodyView.setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getBodyView())).setText(nativeAd.a());
                }

                if (nativeAd.d() == null) {
                    View callToActionView = nativeAdView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(View.INVISIBLE);
                } else {
                    View callToActionView = nativeAdView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getCallToActionView())).setText(nativeAd.d());
                }

                // The icon comes from the field c, which is not the method c() that supplies the
                // advertiser text further down.
                hk nativeAdIcon = nativeAd.c;
                if (nativeAdIcon == null) {
                    View iconView = nativeAdView.getIconView();
                    Objects.requireNonNull(iconView);
                    iconView.setVisibility(View.GONE);
                } else {
                    View iconView = nativeAdView.getIconView();
                    Objects.requireNonNull(iconView);
                    ((ImageView) iconView).setImageDrawable((Drawable) nativeAdIcon.g);
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.f() == null) {
                    View priceView = nativeAdView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.INVISIBLE);
                } else {
                    View priceView = nativeAdView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getPriceView())).setText(nativeAd.f());
                }

                if (nativeAd.h() == null) {
                    View storeView = nativeAdView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.INVISIBLE);
                } else {
                    View storeView = nativeAdView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getStoreView())).setText(nativeAd.h());
                }

                if (nativeAd.g() == null) {
                    View starRatingView = nativeAdView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    starRatingView.setVisibility(View.INVISIBLE);
                } else {
                    View starRatingView = nativeAdView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    ((RatingBar) starRatingView).setRating(nativeAd.g().floatValue());
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.c() == null) {
                    View advertiserView = nativeAdView.getAdvertiserView();
                    Objects.requireNonNull(advertiserView);
                    advertiserView.setVisibility(View.INVISIBLE);
                } else {
                    View advertiserView = nativeAdView.getAdvertiserView();
                    Objects.requireNonNull(advertiserView);
                    ((TextView) advertiserView).setText(nativeAd.c());
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Attached only after all assets are filled in, so the ad view has the final set
                // of registered views.
                nativeAdView.setNativeAd(nativeAd);

                // Clearing first keeps just one ad view in the container when ads are reloaded.
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);

                break;
            }
            // Same steps as kind 20, but for the menu page and its native_ad_menu container.
            case 21: {

                MenuPageActivity menuPageActivity = ((MenuPageActivity) target);

                // Same handling of an earlier ad as above, on the menu page's own field.
                NativeAdHandle previousAd = menuPageActivity.nativeAd;
                if (previousAd != null) {
                    Jb oldAd = (Jb) previousAd;
                    try {
                        oldAd.a.w();
                    } catch (RemoteException e) {
                        AdLog.error("", e);
                    }
                }

                menuPageActivity.nativeAd = nativeAd;

                frameLayout = menuPageActivity.findViewById(R.id.native_ad_menu);
                nativeAdView =
                        (NativeAdView)
                                menuPageActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

                View headlineView = nativeAdView.getHeadlineView();
                Objects.requireNonNull(headlineView);
                ((TextView) headlineView).setText(nativeAd.b());

                MediaView mediaView = nativeAdView.getMediaView();
                Objects.requireNonNull(mediaView);
                AdMediaContent mediaContent = nativeAd.e();
                Objects.requireNonNull(mediaContent);
                mediaView.setMediaContent(mediaContent);

                if (nativeAd.a() == null) {
                    View bodyView = nativeAdView.getBodyView();
                    Objects.requireNonNull(bodyView);
                    bodyView.setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getBodyView())).setText(nativeAd.a());
                }

                if (nativeAd.d() == null) {
                    View callToActionView = nativeAdView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(View.INVISIBLE);
                } else {
                    View callToActionView = nativeAdView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getCallToActionView())).setText(nativeAd.d());
                }

                hk nativeAdIcon = nativeAd.c;
                if (nativeAdIcon == null) {
                    View iconView = nativeAdView.getIconView();
                    Objects.requireNonNull(iconView);
                    iconView.setVisibility(View.GONE);
                } else {
                    View iconView = nativeAdView.getIconView();
                    Objects.requireNonNull(iconView);
                    ((ImageView) iconView).setImageDrawable((Drawable) nativeAdIcon.g);
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.f() == null) {
                    View priceView = nativeAdView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.INVISIBLE);
                } else {
                    View priceView = nativeAdView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getPriceView())).setText(nativeAd.f());
                }

                if (nativeAd.h() == null) {
                    View storeView = nativeAdView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.INVISIBLE);
                } else {
                    View storeView = nativeAdView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getStoreView())).setText(nativeAd.h());
                }

                if (nativeAd.g() == null) {
                    View starRatingView = nativeAdView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    starRatingView.setVisibility(View.INVISIBLE);
                } else {
                    View starRatingView = nativeAdView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    ((RatingBar) starRatingView).setRating(nativeAd.g().floatValue());
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.c() == null) {
                    View advertiserView = nativeAdView.getAdvertiserView();
                    Objects.requireNonNull(advertiserView);
                    advertiserView.setVisibility(View.INVISIBLE);
                } else {
                    View advertiserView = nativeAdView.getAdvertiserView();
                    Objects.requireNonNull(advertiserView);
                    ((TextView) advertiserView).setText(nativeAd.c());
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                nativeAdView.setNativeAd(nativeAd);

                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);

                break;
            }
            // Any other kind, such as 2 or 7, assumes the themes-applied screen and its
            // native_ad_applied container.
            default: {
                ThemesAppliedActivity themesAppliedActivity = ((ThemesAppliedActivity) target);

                NativeAdHandle userNativeAd = themesAppliedActivity.nativeAd;
                if (userNativeAd != null) {
                    Jb oldAd = (Jb) userNativeAd;
                    try {
                        oldAd.a.w();
                    } catch (RemoteException e) {
                        AdLog.error("", e);
                    }
                }

                themesAppliedActivity.nativeAd = nativeAd;

                // This container must exist in the activity's layout; if it is absent, the null
                // throws at removeAllViews, after the ad has already been attached to the new
                // view.
                frameLayout = themesAppliedActivity.findViewById(R.id.native_ad_applied);
                nativeAdView =
                        (NativeAdView)
                                themesAppliedActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

                View headlineView = nativeAdView.getHeadlineView();
                Objects.requireNonNull(headlineView);
                ((TextView) headlineView).setText(nativeAd.b());

                MediaView mediaView = nativeAdView.getMediaView();
                Objects.requireNonNull(mediaView);
                AdMediaContent mediaContent = nativeAd.e();
                Objects.requireNonNull(mediaContent);
                mediaView.setMediaContent(mediaContent);

                if (nativeAd.a() == null) {
                    View bodyView = nativeAdView.getBodyView();
                    Objects.requireNonNull(bodyView);
                    bodyView.setVisibility(View.INVISIBLE);
                } else {
                    nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getBodyView())).setText(nativeAd.a());
                }

                if (nativeAd.d() == null) {
                    View callToActionView = nativeAdView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(View.INVISIBLE);
                } else {
                    View callToActionView = nativeAdView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    callToActionView.setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getCallToActionView())).setText(nativeAd.d());
                }

                hk nativeAdIcon = nativeAd.c;
                if (nativeAdIcon == null) {
                    View iconView = nativeAdView.getIconView();
                    Objects.requireNonNull(iconView);
                    iconView.setVisibility(View.GONE);
                } else {
                    View iconView = nativeAdView.getIconView();
                    Objects.requireNonNull(iconView);
                    ((ImageView) iconView).setImageDrawable((Drawable) nativeAdIcon.g);
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.f() == null) {
                    View priceView = nativeAdView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.INVISIBLE);
                } else {
                    View priceView = nativeAdView.getPriceView();
                    Objects.requireNonNull(priceView);
                    priceView.setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getPriceView())).setText(nativeAd.f());
                }

                if (nativeAd.h() == null) {
                    View storeView = nativeAdView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.INVISIBLE);
                } else {
                    View storeView = nativeAdView.getStoreView();
                    Objects.requireNonNull(storeView);
                    storeView.setVisibility(View.VISIBLE);
                    ((TextView) (nativeAdView.getStoreView())).setText(nativeAd.h());
                }

                if (nativeAd.g() == null) {
                    View starRatingView = nativeAdView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    starRatingView.setVisibility(View.INVISIBLE);
                } else {
                    View starRatingView = nativeAdView.getStarRatingView();
                    Objects.requireNonNull(starRatingView);
                    ((RatingBar) starRatingView).setRating(nativeAd.g().floatValue());
                    nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.c() == null) {
                    View advertiserView = nativeAdView.getAdvertiserView();
                    Objects.requireNonNull(advertiserView);
                    advertiserView.setVisibility(View.INVISIBLE);
                } else {
                    View advertiserView = nativeAdView.getAdvertiserView();
                    Objects.requireNonNull(advertiserView);
                    ((TextView) advertiserView).setText(nativeAd.c());
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                nativeAdView.setNativeAd(nativeAd);

                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        }
    }

    /**
     * Casts the result, wraps it with 23 in a new Zp and passes it to t1 while holding the owner's
     * monitor. Holding that monitor serializes it with E below, which locks the same object.
     */
    @Override
    public void j(Object query) {
        Qj qj = (Qj) target;
        QueryResult result = (QueryResult) query;
        synchronized (qj) {
            qj.t1(new Zp(result, 23));
        }
    }

    /**
     * Logs a fixed diagnostic under the same tag as the result codes.
     */
    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Writes a params object holding either the Base64 body or its digest, plus the raw byte
     * length. The target must be a byte array; a null target throws NullPointerException when the
     * length is read.
     */
    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {

        String b64, md5;
        // Opens the nested object that endObject closes at the end; an IOException between the two
        // leaves the JSON unbalanced.
        jsonWriter.name("params").beginObject();

        byte[] bytes = (byte[]) target;
        int length = bytes.length;

        // Base64.DEFAULT inserts line breaks in the output. The digest below is taken over this
        // encoded text, line breaks included, not over the raw bytes.
        b64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        // Large bodies are sent as a digest instead of the full content.
        if (length < 10000) {
            // Bodies under 10000 bytes are sent inline. For example, 3 bytes encode to 4 Base64
            // characters plus the trailing line break.
            jsonWriter.name("body").value(b64);
        } else {
            // At 10000 bytes or more, only the digest is written. If the hashing helper returns
            // null, neither body nor digest appears.
            md5 = Hashing.digest(b64, "MD5");
            if (md5 != null) {
                jsonWriter.name("bodydigest").value(md5);
            }
        }
        // Always written, and counts raw bytes, not encoded characters: 3 input bytes give a
        // bodylength of 3, and 12000 bytes give 12000.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Passes the throwable's message, which may be null, wrapped with 9 in a new pz to t1 under
     * the owner's lock, the same lock j takes.
     */
    @Override
    public void E(Throwable th) {
        Qj qj = (Qj) target;
        String message = th.getMessage();
        synchronized (qj) {
            qj.t1(new pz(message, 9));
        }
    }

    /**
     * Leaves the splash screen for the main screen. Finishing right after starting removes the
     * splash activity from the back stack, so back does not return to it.
     */
    @Override
    public void openMain() {
        SplashActivityOpenAd activity = ((OpenAdManager) target).activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * Writes the interface token, then a presence flag (0 for null, 1 for present), then the
     * parcelable itself only when present. The receiving side must read the same flag before
     * reading the object. The first transaction code is sent with a null reply parcel and
     * IBinder.FLAG_ONEWAY, so no reply is expected.
     */
    @Override
    public void sendParcel(ApiClient client, final TaskSource resultFuture) {
        // Any failure, including a RemoteException from the transaction, escapes through
        // rethrowUnchecked, so resultFuture is left unset on error.
        try {
            BaseProxy proxy = ((TelemetryClient) client).getService();
            Parcel parcel = Parcel.obtain();

            parcel.writeInterfaceToken(proxy.descriptor);
            // The owner is the data to send. Casting a null target succeeds, and the null case is
            // written as a 0 flag with no object.
            Parcelable data = (TelemetryData) target;
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }

            try {
                // With the one-way flag, transact returns without waiting for the remote side to
                // run the call. The finally recycles the parcel whether or not it throws.
                proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
            // Completes the task with null only after transact has returned without throwing.
            resultFuture.task.setResult(null);
        } catch (Throwable throwable) {
            // Written as throw so the compiler treats this path as ending; the helper does the
            // actual throwing and never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so no ClassCastException occurs and the original
        // throwable, checked or not, is thrown as is. T is inferred as RuntimeException at the
        // call site, which needs no throws clause.
        throw (T) thrown;
    }
}
