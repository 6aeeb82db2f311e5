/*
 * Moves the tab indicator drawable from the start title's rectangle toward the end title's as
 * offset goes from 0 to 1. The leading edge eases with sine and the trailing edge with one minus
 * cosine, so the indicator first stretches and then contracts.
 */
package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public final class TabIndicatorInterpolator extends a_2 {
    @Override // com.google.android.material.tabs.a_2
    public void b(TabLayout tabs, View startTitle, View endTitle, float offset, Drawable tabIndicator) {
        RectF startIndicator = a_2.a(tabs, startTitle);
        RectF endIndicator = a_2.a(tabs, endTitle);

        float left;
        float right;

        if (startIndicator.left < endIndicator.left) {
            // Scrolling to the right, indicator end edge should scroll faster
            left = (float) (1 - Math.cos(offset * Math.PI / 2));
            right = (float) Math.sin(offset * Math.PI / 2);
        } else {
            // Scrolling to the left, indicator start edge should scroll faster
            left = (float) Math.sin(offset * Math.PI / 2);
            right = (float) (1 - Math.cos(offset * Math.PI / 2));
        }
        int startLeft = (int) startIndicator.left;
        int startRight = (int) startIndicator.right;
        // At offset 0.5 moving right, for example, the left edge covers 29% of its distance and
        // the right edge 71%; at offset 1 both reach the end rectangle, while top and bottom stay
        // unchanged.
        tabIndicator.setBounds(
                Math.round(left * ((int) endIndicator.left - startLeft)) + startLeft,
                tabIndicator.getBounds().top,
                Math.round(right * ((int) endIndicator.right - startRight)) + startRight,
                tabIndicator.getBounds().bottom
        );
    }
}
