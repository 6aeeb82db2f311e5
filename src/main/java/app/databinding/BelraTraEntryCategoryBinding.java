/*
 * Binds the expense planner's entry-category layout. The constructor keeps the layout's
 * RecyclerView, and subclasses implement the three abstract setters that feed the resource and the
 * two view models into it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel;
import io.re21.vo.Resource;

public abstract class BelraTraEntryCategoryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public BelraTraEntryCategoryViewModel mCategoryViewModel;
    public Resource mResource;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BelraTraEntryCategoryBinding(Object bindingComponent, View root,

            RecyclerView recyclerView

            ) {
        // The 1 tells ViewDataBinding that this layout has one local field slot, id 0, for a
        // subclass to register an observable in.
        super(bindingComponent, root, 1);


        this.recyclerView = recyclerView;

    }

	public abstract void setResource(Resource resource);


	public abstract void setCategoryViewModel(BelraTraEntryCategoryViewModel categoryViewModel);


	public abstract void setEntryViewModel(BelraTraEntryViewModel entryViewModel);


    public static BelraTraEntryCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.expense_planner_entry_category_fragment, root, attachToRoot);
    }
}
