/*
 * Shows the menu page and wires its two buttons to the wallpaper and widget screens. It fills the
 * navigation view from R.menu.drawer and sets a three-bar indicator through a router. The home
 * button opens the drawer. Like the other screens, it builds a dc with its own router index, 21
 * here.
 */
package com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import adload.LoadCallback;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.ActivityEventRouter;

import com.google.android.gms.internal.ads.dc;
import com.google.android.material.navigation.NavigationView;

import graphics.ArrowDrawable;

import nativead.NativeAdHandle;

import navigation.ItemSelectedListener;

/**
 * The menu page: wallpapers, widgets, and a drawer with share, more apps, blog and rate.
 */
public class MenuPageActivity extends Activity implements ItemSelectedListener {
    public NativeAdHandle nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_page);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.drawer);
        navigationView.n = this;
        findViewById(R.id.btn_wallpapers).setOnClickListener(
                v -> startActivity(new Intent(this, WallpaperSettingWallpaperActivity.class)));
        findViewById(R.id.btn_widgets).setOnClickListener(
                v -> startActivity(new Intent(this, WallpaperWidgetActivity.class)));
        // Needs a theme with an action bar: getActionBar returns null otherwise and this line
        // throws.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        new ActivityEventRouter(this, 0).setUpIndicator(new ArrowDrawable(), R.string.open_drawer);
        new dc(this, 2, null, new ActivityEventRouter(this, 21)).f(new LoadCallback());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the drawer instead of navigating up. Returning true consumes the
        // press so the base class never sees it; other items fall through.
        if (item.getItemId() == android.R.id.home) {
            ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
