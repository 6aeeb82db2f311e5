/*
 * Abstract base for the expired-goal detail binding. It stores the action and link buttons and the
 * amount, title and price views it is given, plus the savingGoal and viewModel fields, which
 * subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.goal.detail.expired.ExpiredGoalDetailViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;

public abstract class ExpiredGoalDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SavingGoal savingGoal;

  public ExpiredGoalDetailViewModel viewModel;

  public final Re21Button actionButton;

  public final Re21LinkButton linkButton;

  public final Re21PriceTextView amountView;

  public final Re21TextView titleView;

  public final Re21PriceTextView priceView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ExpiredGoalDetailBinding(Object bindingComponent, View root,
      Re21Button actionButton, Re21LinkButton linkButton, Re21PriceTextView amountView,
      Re21TextView titleView, Re21PriceTextView priceView) {
    // The trailing 0 tells ViewDataBinding that this layout observes no local fields.
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.linkButton = linkButton;
    this.amountView = amountView;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  public abstract void setSavingGoal(SavingGoal savingGoal);

  /**
   * Unlike savingGoal and viewModel, no field here holds the resource; what happens to it is up to
   * the subclass.
   */
  public abstract void setResource(Resource resource);

  public abstract void setViewModel(ExpiredGoalDetailViewModel viewModel);
}
