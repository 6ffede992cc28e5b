/*
 * Holds a kind and the menu shown after the hovered one. run passes false to close, so that menu's
 * presenters are told the other menus are not closing.
 */
package runnables;

import app.ads.ActivityEventRouter;

import menus.MenuEntry;
import menus.MenuInfo;
import menus.MenuModel;

/**
 * A menu step run later on the popup's handler; kind picks the step.
 */
public final class MenuTask implements Runnable {
    /**
     * Null when no later menu is shown; run then does nothing.
     */
    public final MenuInfo next;
    public final int kind;

    /**
     * The router, the hovered entry and its menu come with every task; no step reads them.
     */
    public MenuTask(ActivityEventRouter router, MenuInfo next, MenuEntry item, MenuModel menu, int kind) {
        this.next = next;
        this.kind = kind;
    }

    /**
     * kind 6 closes the menu shown after the hovered one, if there is one.
     */
    @Override
    public void run() {
        if (kind == 6 && next != null) {
            next.menu.close(false);
        }
    }
}
