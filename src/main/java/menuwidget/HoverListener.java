/*
 * Told when the pointer enters or leaves an item of a menu.
 */
package menuwidget;

import android.view.MenuItem;

import menus.MenuEntry;
import menus.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
