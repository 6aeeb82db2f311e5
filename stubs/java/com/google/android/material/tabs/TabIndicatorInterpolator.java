// Stand-in for com.google.android.material.tabs.TabIndicatorInterpolator of Material Components
// 1.3+ (the served material 1.2.1 has no such class): the members the app's subclass uses.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TabIndicatorInterpolator {
    /**
     * The bounds of the tab view within the tab strip; empty for no tab.
     */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /**
     * Moves the indicator from the start tab towards the end tab by offset (0 to 1).
     */
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        RectF start = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF end = calculateIndicatorWidthForTab(tabLayout, endTitle);
        indicator.setBounds(
                Math.round(start.left + (end.left - start.left) * offset),
                indicator.getBounds().top,
                Math.round(start.right + (end.right - start.right) * offset),
                indicator.getBounds().bottom);
    }
}
