/*
 * Exercises ActivityEventRouter against the project's menu, popup, navigation and action-bar
 * classes, wiring each collaborator's fields directly in the test. The router is built around one
 * target plus an integer, and each test checks which callback that pairing reaches and what it
 * changes. The areas covered are toolbar menu providers and the window callback, presenter submenu
 * opening and closing, delayed hover closing of cascading menus, window-inset padding on
 * NavigationView, and the drawer toggle's use of the action bar. Recorder captures presenter and
 * callback calls as flat lists so whole sequences compare in one assertEquals.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.ads.ActivityEventRouter;
import app.ads.ProviderHolder;

import com.google.android.material.navigation.NavigationView;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.MenuPageActivity;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.R;

import compat.ToolbarMenuCallback;

import graphics.ArrowDrawable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import menus.CascadingPopup;
import menus.MenuCallback;
import menus.MenuEntry;
import menus.MenuInfo;
import menus.MenuModel;
import menus.PresenterCallback;
import menus.SubMenuModel;

import menuwidget.ActionPresenter;
import menuwidget.ToolbarMenuListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The router's menu, hover, insets and drawer-toggle callbacks on the project's own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /** Records each call as the menu it got, then what came with it. */
    static class Recorder implements PresenterCallback, MenuCallback {
        /**
         * Each recorded call appends two entries, the menu and then a flag or tag, so one call
         * gives a list of two and two calls a list of four.
         */
        final List<Object> calls = new ArrayList<>();
        /**
         * Returned by onOpenSubMenu and onMenuItemSelected; it is false by default, so a fresh
         * Recorder declines both.
         */
        boolean answer;

        public void onCloseMenu(MenuModel menu, boolean all) {
            calls.addAll(Arrays.asList(menu, all));
        }

        public boolean onOpenSubMenu(MenuModel menu) {
            calls.addAll(Arrays.asList(menu, "open"));
            return answer;
        }

        /**
         * Records nothing, so item selections never appear in calls.
         */
        public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
            return answer;
        }

        public void onMenuModeChange(MenuModel menu) {
            calls.addAll(Arrays.asList(menu, "mode"));
        }
    }

    @Test
    public void toolbarProvidersThenWindowCallback() {
        MenuPageActivity activity = Robolectric.setupActivity(MenuPageActivity.class);
        Toolbar toolbar = new Toolbar();
        ActionMenuView actionMenu = new ActionMenuView();
        ActivityEventRouter router = new ActivityEventRouter(actionMenu, 0);
        MenuItem home = new RoboMenuItem(android.R.id.home);
        // With nothing yet assigned to actionMenu.E, the home item is reported as not handled.
        assertFalse(router.onMenuItemSelected(null, home));

        actionMenu.E = new ToolbarMenuListener(toolbar);
        List<Integer> asked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int index = i;
            // Each provider logs its index and claims the item only at index 1. Selection
            // therefore asks 0, then 1, and stops, so asked ends as [0, 1] and provider 2 is never
            // asked.
            toolbar.K.menuProviders.add(new ProviderHolder(() -> asked.add(index) && index == 1));
        }
        assertTrue(router.onMenuItemSelected(null, home));
        assertEquals(Arrays.asList(0, 1), asked);

        toolbar.K.menuProviders.remove(1);
        // With index 1 removed, only providers 0 and 2 remain and both answer false; with no
        // toolbar.M set yet, the result is false.
        assertFalse(router.onMenuItemSelected(null, home));
        // The window callback is the activity: home opens its drawer.
        toolbar.M = new ToolbarMenuCallback(activity.getWindow().getCallback());
        assertTrue(router.onMenuItemSelected(null, home));
        // Home reaching the activity's own window callback opens the navigation drawer, seen as
        // the nav view becoming visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        // An item id the activity does not handle gives false through the same path.
        assertFalse(router.onMenuItemSelected(null, new RoboMenuItem(1)));

        MenuModel menu = new MenuModel();
        Recorder modes = new Recorder();
        actionMenu.z = modes;
        // A router built with 7 passes nothing to actionMenu.z; only the one built with 0 does,
        // which is why modes.calls holds a single pair.
        new ActivityEventRouter(actionMenu, 7).onMenuModeChange(menu);
        router.onMenuModeChange(menu);
        assertEquals(Arrays.asList(menu, "mode"), modes.calls);
    }

    @Test
    public void presenterOpensAndClosesSubmenus() {
        ActionPresenter presenter = new ActionPresenter();
        presenter.menu = new MenuModel();
        ActivityEventRouter router = new ActivityEventRouter(presenter, 0);
        // Two nested submenus: the inner one hangs off the root menu through entry 3, and sub
        // hangs off the inner one through entry 5.
        SubMenuModel sub = new SubMenuModel(new SubMenuModel(presenter.menu, new MenuEntry(3)), new MenuEntry(5));
        assertFalse(router.onOpenSubMenu(sub));
        // With no callback the open is declined, but the presenter still records the id of sub's
        // own entry, 5, not its parent's 3.
        assertEquals(5, presenter.openSubMenuId);

        Recorder callback = new Recorder();
        Recorder rootPresenter = new Recorder();
        presenter.callback = callback;
        presenter.menu.presenters.add(rootPresenter);
        callback.answer = true;
        // Opening the root menu itself returns false and reaches no callback even though answer is
        // true; the root menu is not passed to the callback.
        assertFalse(router.onOpenSubMenu(presenter.menu));
        assertTrue(router.onOpenSubMenu(sub));
        assertEquals(Arrays.asList(sub, "open"), callback.calls);

        callback.calls.clear();
        router.onCloseMenu(sub, true);
        // Closing a submenu with all=true closes the root menu through its presenters with
        // all=false. It also passes the submenu and the original flag to the callback.
        assertEquals(Arrays.asList(presenter.menu, false), rootPresenter.calls);
        assertEquals(Arrays.asList(sub, true), callback.calls);

        rootPresenter.calls.clear();
        router.onCloseMenu(presenter.menu, false);
        // Closing the root menu skips the root presenters and only calls the callback, which adds
        // root and false after the two entries left from the previous close.
        assertTrue(rootPresenter.calls.isEmpty());
        assertEquals(4, callback.calls.size());
    }

    @Test
    public void hoverClosesTheNextMenuAfterDelay() {
        CascadingPopup popup = new CascadingPopup();
        ActivityEventRouter router = new ActivityEventRouter(popup, 0);
        List<Recorder> presenters = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MenuModel menu = new MenuModel();
            presenters.add(new Recorder());
            menu.presenters.add(presenters.get(i));
            // Three shown menus in order, each with its own Recorder as presenter, so a close of
            // any one shows up in that recorder alone.
            popup.shownMenus.add(new MenuInfo(menu));
        }
        MenuModel first = popup.shownMenus.get(0).menu;
        MenuModel second = popup.shownMenus.get(1).menu;
        MenuModel last = popup.shownMenus.get(2).menu;
        MenuEntry entry = new MenuEntry(1);

        router.onItemHoverEnter(new MenuModel(), entry);
        // Hovering a menu that is not among the shown menus queues nothing on the popup's handler.
        assertFalse(popup.handler.hasMessages(0));
        router.onItemHoverEnter(last, entry);
        // The last menu has no menu after it to close. Idling past the delay lets anything queued
        // by this hover run before the next steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        router.onItemHoverEnter(first, entry);
        router.onItemHoverEnter(second, entry);
        // Hovering second schedules a close of the menu after it, last. The exit on first leaves
        // that close in place, so after the delay last is closed with all=false and second stays
        // open.
        router.onItemHoverExit(first, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        // At 199 ms nothing has run, because the close fires only once the full 200 ms has passed.
        assertTrue(presenters.get(2).calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList(last, false), presenters.get(2).calls);
        assertTrue(presenters.get(1).calls.isEmpty());

        router.onItemHoverEnter(first, entry);
        router.onItemHoverExit(first, null);
        // Entering and leaving first with no other hover in between cancels the close it
        // scheduled, so second is still open after the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(presenters.get(1).calls.isEmpty());
    }

    @Test
    public void navigationViewTakesWindowInsets() {
        MenuPageActivity activity = Robolectric.setupActivity(MenuPageActivity.class);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        View menuView = nav.m.menuView;
        List<WindowInsets> headerGot = new ArrayList<>();
        nav.m.headerLayout.setOnApplyWindowInsetsListener((v, insets) -> {
            headerGot.add(insets);
            return insets;
        });
        // System window insets of 24 at the top and 48 at the bottom, with no side insets.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build();

        WindowInsets back = nav.dispatchApplyWindowInsets(insets);
        // The view consumes the system insets, so the returned set has nothing left at top or
        // bottom.
        assertEquals(0, back.getSystemWindowInsetTop() + back.getSystemWindowInsetBottom());
        assertEquals("Rect(0, 24 - 0, 48)", nav.insetsRect.toString());
        assertEquals(24, menuView.getPaddingTop());
        assertEquals(48, menuView.getPaddingBottom());
        // The header still receives the full insets, including the bottom 48 that the menu list
        // also takes as padding.
        assertEquals(48, headerGot.get(0).getSystemWindowInsetBottom());
        // No inset foreground is set yet, so the view still skips drawing.
        assertTrue(nav.willNotDraw());

        // Same top inset: the top padding is left alone; the bottom is set again.
        menuView.setPadding(0, 5, 0, 0);
        nav.insetForeground = new ArrowDrawable();
        nav.dispatchApplyWindowInsets(insets);
        assertEquals(5, menuView.getPaddingTop());
        assertEquals(48, menuView.getPaddingBottom());
        // With insetForeground set and non-empty insets, drawing is turned back on.
        assertFalse(nav.willNotDraw());

        nav.m.headerLayout.addView(new TextView(activity));
        nav.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 30, 0, 0)).build());
        // With a child in the header, the changed top inset of 30 sets the menu list's top padding
        // to 0, not 30.
        assertEquals(0, menuView.getPaddingTop());
        nav.m.headerLayout.removeAllViews();
        nav.m.behindStatusBar = false;
        nav.dispatchApplyWindowInsets(insets);
        // With the header empty again and behindStatusBar false, the changed top inset of 24 still
        // gives a top padding of 0.
        assertEquals(0, menuView.getPaddingTop());
        nav.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        // Empty insets turn drawing off again, even though the foreground is still set.
        assertTrue(nav.willNotDraw());
    }

    /**
     * Depth-first, pre-order search of a view tree for the first platform Toolbar, returning null
     * when none is found. The test uses it to reach the platform Toolbar in the decor view, a
     * different class from the androidx Toolbar imported above.
     */
    static android.widget.Toolbar barOf(View view) {
        if (view instanceof android.widget.Toolbar) {
            return (android.widget.Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.Toolbar found = barOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void drawerToggleUsesTheActionBar() {
        MenuPageActivity activity = Robolectric.setupActivity(MenuPageActivity.class);
        ActivityEventRouter router = new ActivityEventRouter(activity, 0);
        // With an action bar present, the router hands out that bar's themed context and a
        // non-null up indicator.
        assertSame(activity.getActionBar().getThemedContext(), router.getThemedContext());
        assertNotNull(router.getUpIndicator());
        assertTrue(router.isHomeEnabled());
        android.widget.Toolbar bar = barOf(activity.getWindow().getDecorView());
        assertTrue(bar.getNavigationIcon() instanceof ArrowDrawable);
        // The bar's navigation icon is an ArrowDrawable and its description is the open-drawer
        // text until setHomeDescription replaces it.
        assertEquals("Open drawer", bar.getNavigationContentDescription());
        router.setHomeDescription(R.string.blog);
        assertEquals("Blog", bar.getNavigationContentDescription());
        activity.getActionBar().setDisplayHomeAsUpEnabled(false);
        // isHomeEnabled follows the action bar's display options, so turning home-as-up off makes
        // it false.
        assertFalse(router.isHomeEnabled());

        ActivityController<Activity> plain = Robolectric.buildActivity(Activity.class);
        plain.get().setTheme(android.R.style.Theme_Material_NoActionBar);
        // The theme is set before setup creates the window, so the activity comes up without an
        // action bar.
        Activity noBar = plain.setup().get();
        router = new ActivityEventRouter(noBar, 0);
        // Without an action bar, the router gives the activity itself as its themed context and
        // reports home as disabled.
        assertSame(noBar, router.getThemedContext());
        assertFalse(router.isHomeEnabled());
        // Both setters must cope with a missing action bar; this part passes as long as neither
        // call throws.
        router.setUpIndicator(new ArrowDrawable(), R.string.open_drawer);
        router.setHomeDescription(R.string.blog);
    }
}
