/*
 * Abstract base binding for the goal-entry success layout. It keeps the five views and the three
 * variables that a subclass fills in through the abstract setters, and it inflates the layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.goal.entry.success.GoalEntrySuccessViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;

public abstract class GoalEntrySuccessBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final Re21Button closeButton;
  public final Re21TextView titleText;
  public final Re21PriceTextView primaryAmountText;
  public final Re21PriceTextView secondaryAmountText;
  public final Re21TextView descriptionText;

  /**
   * These fields hold only what the subclass setters store; the base reads just mViewModel, in
   * getViewModel.
   */
  public MiddlewareUser mMiddlewareUser;
  public GoalEntrySuccessViewModel mViewModel;
  public SavingGoal mSavingGoal;

  public GoalEntrySuccessBinding(Object bindingComponent, View root,
      Re21Button closeButton, Re21TextView titleText,
      Re21PriceTextView primaryAmountText, Re21PriceTextView secondaryAmountText,
      Re21TextView descriptionText) {
    // The 0 matches LOCAL_FIELD_COUNT: this layout observes no fields or LiveData of its own.
    super(bindingComponent, root, 0);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.primaryAmountText = primaryAmountText;
    this.secondaryAmountText = secondaryAmountText;
    this.descriptionText = descriptionText;
  }

  public abstract void setMiddlewareUser(MiddlewareUser middlewareUser);

  public abstract void setViewModel(GoalEntrySuccessViewModel viewModel);

  public abstract void setResource(Resource resource);

  public abstract void setSavingGoal(SavingGoal savingGoal);


  /**
   * attachToRoot decides whether the inflated view is added to root; the returned object is the
   * binding registered for goal_entry_success_fragment.
   */
  public static GoalEntrySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, io.re21.R.layout.goal_entry_success_fragment, root, attachToRoot);
  }

  public GoalEntrySuccessViewModel getViewModel() {
    return mViewModel;
  }

  /** The signed-in user the success screen greets, as its result observer sets it. */
  public void setUser(MiddlewareUser user) {
    // setUser is only a second name for setMiddlewareUser, so both names share one implementation.
    setMiddlewareUser(user);
  }
}
