/*
 * A screen implements these so a toggle can read its themed context, current up indicator and home
 * state, and can set a description and an indicator.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import graphics.ArrowDrawable;

/**
 * What a drawer toggle needs from the screen that shows it.
 */
public interface DrawerToggleDelegate {
    void setHomeDescription(int i);

    Context getThemedContext();

    Drawable getUpIndicator();

    boolean isHomeEnabled();

    void setUpIndicator(ArrowDrawable indicator, int i);
}
