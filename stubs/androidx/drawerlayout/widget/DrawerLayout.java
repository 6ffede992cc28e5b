// Stand-in for androidx's DrawerLayout: the second child is the drawer, shown over the first while
// open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows child 1 at once, with no gravity argument or slide, unlike androidx.
     */
    public void openDrawer() {
        getChildAt(1).setVisibility(View.VISIBLE);
    }

    // Closes the drawer.
    public void d() {
        getChildAt(1).setVisibility(View.GONE);
    }
}
