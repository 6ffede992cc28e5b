/*
 * An entry known only by a fixed int id; SubMenuModel keeps the entry it opened from.
 */
package menus;

public final class MenuEntry {
    public final int id;

    public MenuEntry(int id) {
        this.id = id;
    }
}
