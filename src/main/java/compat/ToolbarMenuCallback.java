/*
 * The activity's Window.Callback is wrapped once, at construction, in a Delegate; neither can be
 * replaced afterwards because both fields are final.
 */
package compat;

import android.view.Window;

import menuwidget.MenuSelectionCallback;

/**
 * Hands toolbar menu selections to the window callback of the activity that owns the toolbar.
 */
public final class ToolbarMenuCallback implements MenuSelectionCallback {
    public final Delegate delegate;

    public ToolbarMenuCallback(Window.Callback windowCallback) {
        this.delegate = new Delegate(windowCallback);
    }

    public static final class Delegate {
        public final Window.Callback windowCallback;

        Delegate(Window.Callback windowCallback) {
            this.windowCallback = windowCallback;
        }
    }
}
