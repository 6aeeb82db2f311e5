/*
 * Abstract binding for a goal-entry layout holding one auto-fitting RecyclerView and a view model
 * whose binding is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.widgets.AutoFitRecyclerView;

public abstract class GoalEntryBinding2 extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final AutoFitRecyclerView recyclerView;

    public GoalEntryViewModel viewModel;

    static {
        LAYOUT_ID = 0;
    }

    public GoalEntryBinding2(Object obj, View view, AutoFitRecyclerView recyclerView2) {
        // Reserves three local observer slots for subclasses.
        super(obj, view, 3);
        this.recyclerView = recyclerView2;
    }

    public abstract void setViewModel(GoalEntryViewModel goalEntryViewModel);
}
