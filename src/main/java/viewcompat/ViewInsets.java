/*
 * dispatchApplyWindowInsets unwraps a WindowInsetsState and hands the platform insets to the view.
 * Setting a listener replaces any the view had and wraps each incoming WindowInsets for it.
 */
package viewcompat;

import android.view.View;

public final class ViewInsets {
    public static void dispatchApplyWindowInsets(View view, WindowInsetsState insets) {
        view.dispatchApplyWindowInsets(insets.impl.insets);
    }

    /**
     * The view's window insets reach the listener, and what it returns goes back to the view.
     */
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsetsListener(v, new WindowInsetsState(insets)).impl.insets);
    }
}
