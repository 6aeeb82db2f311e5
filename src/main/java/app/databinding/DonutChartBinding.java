/*
 * Holds the views of a donut chart layout, one DonutProgressView and four FrameLayout segments,
 * with the chart total and its section list kept as public fields. Subclasses implement setTotal.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.futured.donut.DonutProgressView;

import java.math.BigDecimal;
import java.util.List;

public abstract class DonutChartBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public BigDecimal total;
    public final DonutProgressView donutView;
    public final FrameLayout segmentFour;
    public final FrameLayout segmentOne;
    public final FrameLayout segmentThree;
    public final FrameLayout segmentTwo;
    public List<app.futured.donut.DonutSection> slices;

    /**
     * Parameters map in order to segments one to four and then the donut view; swapping two frames
     * would bind the wrong segment.
     */
    public DonutChartBinding(Object bindingComponent, View root, FrameLayout frameLayout,
            FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, DonutProgressView donutProgressView) {
        super(bindingComponent, root, 0);
        this.segmentOne = frameLayout;
        this.segmentTwo = frameLayout2;
        this.segmentThree = frameLayout3;
        this.segmentFour = frameLayout4;
        this.donutView = donutProgressView;
    }

    public abstract void setTotal(BigDecimal total);
}
