/*
 * No layout is set. The router built around the manager serves as the DismissCallback, and its
 * openMain runs when the load ends, on success or failure.
 */
package com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.OpenSmartAd;

import android.app.Activity;
import android.os.Bundle;

import app.ads.ActivityEventRouter;

import splash.OpenAdManager;

/**
 * The launcher: loads the app-open ad, then hands over to the main screen.
 */
public class SplashActivityOpenAd extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OpenAdManager manager = new OpenAdManager(this);
        manager.showAdIfAvailable(new ActivityEventRouter(manager, 0));
    }
}
