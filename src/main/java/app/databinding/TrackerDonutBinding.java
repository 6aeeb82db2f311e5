/*
 * Abstract binding for a tracker summary layout with four frame layouts and a donut chart view. It
 * also has public slots for a list of donut sections and a BigDecimal total, with an abstract
 * setter for the total. The static inflate builds it from the tracker_summary_income_view layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.futured.donut.DonutProgressView;

import app.futured.donut.DonutSection;

import java.math.BigDecimal;
import java.util.List;

public abstract class TrackerDonutBinding extends ViewDataBinding {

  public static final int NONE;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final FrameLayout thirdFrame;

  public final FrameLayout fourthFrame;

  public final DonutProgressView donutView;

  public List<DonutSection> segments;

  public BigDecimal total;

  static {
    NONE = 0;
  }

  public TrackerDonutBinding(Object _bindingComponent, View _root,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
      FrameLayout fourthFrame, DonutProgressView donutView) {
    // 0 observable fields, so the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    // The frames are stored in parameter order; all four share one type, so swapped arguments
    // still compile.
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.donutView = donutView;
  }

  public abstract void setTotal(BigDecimal total);

    public static TrackerDonutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.tracker_summary_income_view, root, attachToRoot);
    }
}
