/*
 * getRootMenu returns this menu unless overridden, as SubMenuModel does. close calls the
 * presenters in list order and does nothing when the list is empty.
 */
package menus;

import java.util.ArrayList;

/**
 * A menu and the presenters it is shown through.
 */
public class MenuModel {
    public final ArrayList<PresenterCallback> presenters = new ArrayList<>();

    public MenuModel getRootMenu() {
        return this;
    }

    /**
     * Tells every presenter that this menu closes.
     */
    public void close(boolean allMenusAreClosing) {
        for (PresenterCallback presenter : presenters) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }
}
