/*
 * The start screen shows activity_main and sends its start button to MenuPageActivity. It also
 * builds a dc with this activity and a router of index 20, and hands it a LoadCallback that
 * ignores both outcomes.
 */
package com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import adload.LoadCallback;

import app.ads.ActivityEventRouter;

import com.google.android.gms.internal.ads.dc;

import nativead.NativeAdHandle;

public class MainActivity extends Activity {
    public NativeAdHandle nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_start).setOnClickListener(
                v -> startActivity(new Intent(this, MenuPageActivity.class)));
        new dc(this, 2, null, new ActivityEventRouter(this, 20)).f(new LoadCallback());
    }
}
