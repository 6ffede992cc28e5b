// Stand-in for androidx.appcompat's ActionMenuView: only the two listeners the app reads.
package androidx.appcompat.widget;

import menus.MenuCallback;

import menuwidget.MenuItemClickListener;

/**
 * Not a View here, unlike androidx, where ActionMenuView is a LinearLayoutCompat.
 */
public class ActionMenuView {
    public MenuItemClickListener E;
    public MenuCallback z;
}
