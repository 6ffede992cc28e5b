/*
 * A type without methods that ToolbarMenuListener implements.
 */
package menuwidget;

public interface MenuItemClickListener {
}
