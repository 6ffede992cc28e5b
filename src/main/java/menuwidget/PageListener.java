/*
 * Receives scroll progress for a page position and changes of index.
 */
package menuwidget;

public interface PageListener {
    void onPageScrolled(int position, float positionOffset);

    void onIndexChanged(int i);
}
