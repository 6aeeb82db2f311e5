/*
 * Declares the binding base for the expense-tracker-planner layout, exposing its button, title,
 * tab strip and ViewPager2, along with a view model stored in a plain field. The static inflate
 * method is how callers get a concrete instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.re21.R;
import io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;

public abstract class TabsBinding extends ViewDataBinding {
    public static final int NONE;
    public final Re21Button button;
    public final Re21TextView title;

    static {
        NONE = 0;
    }

    public TabsBinding(Object _bindingComponent, View _root, Re21Button button, Re21TextView title, TabLayout tabLayout, ViewPager2 viewPager) {
        // Zero means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.title = title;
        // The final fields tabLayout and viewPager are declared below the constructor but are
        // still assigned here, as Java allows.
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public abstract void onInvalidate();

    protected ExpenseTrackerPlannerViewModel mViewModel;

    public ExpenseTrackerPlannerViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ExpenseTrackerPlannerViewModel viewModel) {
        // Only the field is stored, and no property change is notified or rebind requested, so
        // bound views do not update from this call alone.
        mViewModel = viewModel;
    }

    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the generated binding for expense_tracker_planner_fragment, which
        // is returned as this base type.
        return DataBindingUtil.inflate(inflater, R.layout.expense_tracker_planner_fragment, root, attachToRoot);
    }

}
