/*
 * Abstract binding for a featured-goal suggestion item, inflated from the first-time
 * suggest-category item layout through DataBindingUtil. The featured goal lives in mViewModel2,
 * which getViewModel reads back and a subclass's setViewModel supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.goal.list.GoalListViewModel;

public abstract class GoalListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public GoalListViewModel.FeaturedGoal mViewModel2;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes the root before the component, the reverse of the order passed on to the parent
   * constructor.
   */
  public GoalListBinding(final View _root, final Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public static GoalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, io.re21.R.layout.goal_list_first_time_suggest_category_item_view, root, attachToRoot);
  }

  public GoalListViewModel.FeaturedGoal getViewModel() {
    return mViewModel2;
  }

  public abstract void setViewModel(final GoalListViewModel.FeaturedGoal viewModel2);
}
