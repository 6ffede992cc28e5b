/*
 * Mutable fields for a navigation view's header layout, menu view, top inset and a status-bar
 * flag.
 */
package navinternal;

import android.view.View;
import android.view.ViewGroup;

/**
 * The header and the menu list of a navigation view.
 */
public final class NavMenuPresenter {
    public int topInset;
    public ViewGroup headerLayout;
    public boolean behindStatusBar;
    public View menuView;
}
