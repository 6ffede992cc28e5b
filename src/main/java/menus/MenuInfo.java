/*
 * Wraps the MenuModel that CascadingPopup lists and that MenuTask may close.
 */
package menus;

/**
 * One menu shown by a CascadingPopup.
 */
public final class MenuInfo {
    public final MenuModel menu;

    public MenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
