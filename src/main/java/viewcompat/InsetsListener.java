/*
 * Must not return null, because ViewInsets reads impl from the result.
 */
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState onApplyWindowInsetsListener(View v, WindowInsetsState insets);
}
