/*
 * Keeps its parent and the entry it opened from; getRootMenu follows parent links, so a submenu
 * two levels down returns the top MenuModel.
 */
package menus;

/**
 * A menu opened from an entry of another menu.
 */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuEntry item;

    public SubMenuModel(MenuModel parentMenu, MenuEntry item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
