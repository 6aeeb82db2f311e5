/*
 * Abstract binding for a tutorial screen with a title, a ViewPager2 pager and a CircleIndicator3
 * page indicator. A subclass supplies setTutorial for the current TutorialItem and the
 * onActionClicked handler.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.TutorialItem;

import me.relex.circleindicator.CircleIndicator3;

public abstract class TutorialBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CircleIndicator3 indicator;

  public final Re21TextView titleView;

  public final ViewPager2 pager;

  public TutorialItem tutorial;

  static {
    DEFAULT_VALUE = 0;
  }

  public TutorialBinding(final Object _bindingComponent, final View _root,
      final CircleIndicator3 indicator, final Re21TextView titleView, final ViewPager2 pager) {
    // Zero observable local fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.titleView = titleView;
    this.pager = pager;
  }

  public abstract void setTutorial(final TutorialItem tutorial);

  public abstract void onActionClicked();
}
