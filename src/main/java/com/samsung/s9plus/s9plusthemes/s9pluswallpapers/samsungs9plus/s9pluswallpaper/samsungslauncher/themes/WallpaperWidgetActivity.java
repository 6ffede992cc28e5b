/*
 * Builds sixteen buttons into R.id.buttons, labeled 1 to 16, each with a
 * WallpaperWidgetClickListener holding this activity and the button's zero-based index.
 */
package com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import wallpaper.WallpaperWidgetClickListener;

/**
 * Sixteen widget previews.
 */
public class WallpaperWidgetActivity extends Activity {
    public ImageView ivLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget);
        ivLeft = findViewById(R.id.iv_left);
        ViewGroup buttons = findViewById(R.id.buttons);
        for (int i = 0; i < 16; i++) {
            Button button = new Button(this);
            button.setText(String.valueOf(i + 1));
            // The listener gets the index, not the label: the button marked "1" passes 0 and "16"
            // passes 15.
            button.setOnClickListener(new WallpaperWidgetClickListener(this, i));
            buttons.addView(button);
        }
    }
}
