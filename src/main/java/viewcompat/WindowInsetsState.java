/*
 * Wraps one InsetsImpl. Each getter reads the wrapped platform insets, in pixels, at call time
 * instead of caching them.
 */
package viewcompat;

import android.view.WindowInsets;

/**
 * Window insets as the app's listeners see them; the getters give the system-window insets.
 */
public final class WindowInsetsState {
    public final InsetsImpl impl;

    public WindowInsetsState(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }
}
