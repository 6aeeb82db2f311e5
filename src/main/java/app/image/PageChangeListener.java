/*
 * Holds a source position, a target position and the ViewPager2 they refer to, all fixed when the
 * object is constructed.
 */
package app.image;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener implements ViewPager2.i_2 {
    public final int sourcePosition;

    public final int targetPosition;

    public final ViewPager2 pager;

    public PageChangeListener(int sourcePosition, int targetPosition, ViewPager2 pager) {
        this.sourcePosition = sourcePosition;
        this.targetPosition = targetPosition;
        this.pager = pager;
    }
}
