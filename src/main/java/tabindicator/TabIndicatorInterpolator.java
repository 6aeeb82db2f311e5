package tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorInterpolator extends com.google.android.material.tabs.TabIndicatorInterpolator {
    @Override // com.google.android.material.tabs.TabIndicatorInterpolator
    public void updateIndicatorForOffset(TabLayout tabs, View startTitle, View endTitle, float offset, Drawable tabIndicator) {
        RectF startIndicator = calculateIndicatorWidthForTab(tabs, startTitle);
        RectF endIndicator = calculateIndicatorWidthForTab(tabs, endTitle);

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
        tabIndicator.setBounds(
                Math.round(left * ((int) endIndicator.left - startLeft)) + startLeft,
                tabIndicator.getBounds().top,
                Math.round(right * ((int) endIndicator.right - startRight)) + startRight,
                tabIndicator.getBounds().bottom
        );
    }
}
