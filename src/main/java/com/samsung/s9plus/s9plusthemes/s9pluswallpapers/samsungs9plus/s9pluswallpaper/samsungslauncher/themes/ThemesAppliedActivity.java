/*
 * Shows activity_themes_applied and builds a dc with a router of its own index, 22, passing a
 * LoadCallback that ignores both outcomes. WallpaperApplier opens this screen once the wallpaper
 * dialog closes.
 */
package com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes;

import android.app.Activity;
import android.os.Bundle;

import adload.LoadCallback;

import app.ads.ActivityEventRouter;

import com.google.android.gms.internal.ads.dc;

import nativead.NativeAdHandle;

/**
 * Shown once a wallpaper is applied.
 */
public class ThemesAppliedActivity extends Activity {
    public NativeAdHandle nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes_applied);
        new dc(this, 2, null, new ActivityEventRouter(this, 22)).f(new LoadCallback());
    }
}
