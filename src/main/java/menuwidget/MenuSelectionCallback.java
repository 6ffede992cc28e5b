/*
 * A type without methods that ToolbarMenuCallback implements.
 */
package menuwidget;

public interface MenuSelectionCallback {
}
