/*
 * Abstract data-binding base for an entry layout that holds a root linear layout, a linear
 * progress indicator and two price text views for planned and spent totals. The constructor only
 * stores the views it is given. Subclasses implement the setters that assign the bindable resource
 * field and the two bindable view-model fields. The category budget list is bindable but has no
 * abstract setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmViewModel;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.vo.Resource;
import io.re21.vo.expense.planner.ElneLio;

import java.util.List;

public abstract class BelraTraEntryBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final Re21PriceTextView plannedTotalView;
    @NonNull
    public final Re21PriceTextView spentTotalView;
    @Bindable
    public Resource resource;
    @Bindable
    public List<ElneLio.CategoryBudget> categoryBudgets;
    @Bindable
    public BelraTraEntryViewModel entryViewModel;
    @Bindable
    public BelraTraEntrySummaryConfirmViewModel summaryConfirmViewModel;

    static {
        NONE = 0;
    }

    public BelraTraEntryBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, LinearProgressIndicator progressIndicator, Re21PriceTextView plannedTotalView, Re21PriceTextView spentTotalView) {
        // The 4 is the local observable field count handed to ViewDataBinding, which sizes its
        // table of observed fields, so subclasses register observables at indexes 0 to 3.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.plannedTotalView = plannedTotalView;
        this.spentTotalView = spentTotalView;
    }

    public abstract void setEntryViewModel(@Nullable BelraTraEntryViewModel entryViewModel);

    public abstract void setResource(@Nullable Resource resource);

    public abstract void setSummaryConfirmViewModel(@Nullable BelraTraEntrySummaryConfirmViewModel summaryConfirmViewModel);
}
