/*
 * List adapter for Saving entries, built on BindingListAdapter with the given executors and a
 * SavingDiffCallback. createBinding inflates the saving_list_item layout through data binding and
 * sets the compact flag and click callback once on each new binding. bind only swaps in the Saving
 * for the row.
 */
package app.savings;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SavingGoalBinding2;

import app.di.ExecutorProvider;

import io.re21.R;
import io.re21.vo.goal.Saving;

import kotlin.jvm.internal.Intrinsics;

import app.widget.BindingListAdapter;

public final class SavingsAdapter extends BindingListAdapter {

  // Adapter properties:

  public interface OnSavingClickListener {
    void onClick(Saving saving);
  }

  public final boolean compact;
  public final OnSavingClickListener clickCallback;

  public SavingsAdapter(
      ExecutorProvider appExecutors,
      boolean compact,
      OnSavingClickListener clickCallback) {
    super(appExecutors, new SavingDiffCallback());
    this.compact = compact;
    this.clickCallback = clickCallback;
  }

  @Override
  public final ViewDataBinding createBinding(RecyclerView parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    // attachToParent is false because the RecyclerView adds the row view itself.
    ViewDataBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(
            parent.getContext()
        ),
        R.layout.saving_list_item,
        parent,
        false,
        DataBindingUtil.getDefaultComponent());

    SavingGoalBinding2 binding1 = (SavingGoalBinding2) binding;
    // Both values are final and are set only when a binding is created, so changing them requires
    // a new adapter.
    binding1.setSelected(compact);
    binding1.setFilter(clickCallback);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate<SavingListItemBi…itemClickCallback\n      }");

    return (SavingGoalBinding2) binding;
  }

  @Override
  public final void bind(ViewDataBinding binding, Object item) {
    SavingGoalBinding2 savingBinding = (SavingGoalBinding2) binding;
    Intrinsics.checkNotNullParameter(savingBinding, "binding");
    Intrinsics.checkNotNullParameter((Saving) item, "item");
    // Recycled rows keep the values set in createBinding; only the Saving shown changes here.
    savingBinding.setGoal((Saving) item);
  }
}
