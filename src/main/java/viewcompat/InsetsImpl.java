/*
 * Wraps platform WindowInsets. getSystemWindowInsets copies the four system-window sizes into an
 * InsetValues. consumeSystemWindowInsets wraps the platform's consumed copy in a new
 * WindowInsetsState and leaves this one as it was.
 */
package viewcompat;

import android.view.WindowInsets;

import geometry.InsetValues;

public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues getSystemWindowInsets() {
        return new InsetValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public WindowInsetsState consumeSystemWindowInsets() {
        return new WindowInsetsState(insets.consumeSystemWindowInsets());
    }
}
