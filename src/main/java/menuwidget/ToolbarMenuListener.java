/*
 * Keeps the one toolbar it belongs to in a final field set at construction.
 */
package menuwidget;

import androidx.appcompat.widget.Toolbar;

/**
 * Listens to the action menu of one toolbar.
 */
public final class ToolbarMenuListener implements MenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
