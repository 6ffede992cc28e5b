/*
 * shownMenus holds MenuInfo entries, and the handler posts to the main looper, so posted work such
 * as MenuTask runs on the main thread.
 */
package menus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A popup that shows submenus beside each other, in the order they opened.
 */
public final class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuInfo> shownMenus = new ArrayList<>();
}
