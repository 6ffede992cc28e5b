/*
 * Mutable fields for a menu, its presenter callback and the id of an open submenu.
 */
package menuwidget;

import menus.MenuModel;
import menus.PresenterCallback;

/**
 * Presents a menu as action buttons.
 */
public final class ActionPresenter {
    public MenuModel menu;
    public int openSubMenuId;
    public PresenterCallback callback;
}
