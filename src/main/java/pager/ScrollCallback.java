/*
 * Told of scroll state changes and when a scroll completes.
 */
package pager;

public interface ScrollCallback {
    void onPageScrollStateChanged(int position);

    void onComplete();
}
