/*
 * Builds seventeen buttons into R.id.buttons at run time: sixteen numbered previews and one apply
 * button. Each button gets a WallpaperClickListener holding this activity and the button's index.
 * ivLeft and tvPos are found before any button is built.
 */
package com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wallpaper.WallpaperClickListener;

/**
 * Sixteen wallpaper previews and an apply button.
 */
public class WallpaperSettingWallpaperActivity extends Activity {
    public ImageView ivLeft;
    public TextView tvPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        ivLeft = findViewById(R.id.iv_left);
        tvPos = findViewById(R.id.tv_pos);
        ViewGroup buttons = findViewById(R.id.buttons);
        // Button i uses listener index i: 9 applies, the others preview.
        for (int i = 0; i <= 16; i++) {
            Button button = new Button(this);
            // Labels skip the apply slot: index 8 reads "9", index 9 reads the apply text and
            // index 10 reads "10", so the numbers run 1 to 16 with no gap.
            button.setText(i == 9 ? getString(R.string.apply) : String.valueOf(i < 9 ? i + 1 : i));
            button.setOnClickListener(new WallpaperClickListener(this, i));
            buttons.addView(button);
        }
    }
}
