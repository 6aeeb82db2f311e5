package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.goal.list.GoalListViewModel;

/**
 * Base binding for a goal list row; it declares no view fields, so the layout has no views
 * referenced by id.
 */
public abstract class GoalListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public GoalListViewModel.Item mViewModel2;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The 0 passed to the superclass is the number of observable fields this binding watches, so the
   * row listens to none.
   */
  public GoalListBinding(final View _root, final Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(final GoalListViewModel.Item viewModel2);
}
