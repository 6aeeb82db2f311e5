/*
 * Declares the goal list screen binding's shape: three views handed in by a concrete subclass, and
 * viewModel, resource and isLoading variables that subclasses store through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.ui.goal.list.GoalListViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.vo.Resource;

public abstract class GoalListBindingBase extends ViewDataBinding {
  /**
   * Slot 0 is the only observable slot, matching the count of 1 passed to super.
   */
  public static final int sLocalFieldId = 0;

  public GoalListViewModel mViewModel;

  public Resource mResource;

  public boolean mIsLoading;

  public final Re21Button mAddGoalButton;

  public final RecyclerView mGoalList;

  public final Re21LoadingStateView mLoadingStateView;

  public GoalListBindingBase(Object bindingComponent, View root, Re21Button addGoalButton,
      RecyclerView goalList, Re21LoadingStateView loadingStateView) {
    // The last argument is the number of observable field slots this binding reserves.
    super(bindingComponent, root, 1);
    this.mAddGoalButton = addGoalButton;
    this.mGoalList = goalList;
    this.mLoadingStateView = loadingStateView;
  }

  public static GoalListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil creates the binding class registered for the goal_list_fragment layout;
    // attachToRoot has the usual LayoutInflater meaning.
    return DataBindingUtil.inflate(inflater, io.re21.R.layout.goal_list_fragment, root, attachToRoot);
  }

  public GoalListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoading(boolean isLoading);

  public abstract void setResource(Resource resource);

  public abstract void setViewModel(GoalListViewModel viewModel);
}
