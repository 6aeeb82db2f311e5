/*
 * Binds a tabbed planner screen whose only bound behaviour is turning off swipe paging on the view
 * pager. The constructor maps seven view slots, invalidateAll sets bit 2, and the next
 * executeBindings pass applies the setting. No shown setter sets a bit, so this runs only after
 * construction and after each later invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.re21.R;
import io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.Re21Toolbar;

public final class PlannerBinding extends TabsBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // Slots 2 to 6 are found by view id. Slot 0, the root coordinator layout, and slot 1, the
        // view pager, are found by binding tag.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar, 2);
        VIEW_ID_MAP.put(R.id.toolbar, 3);
        VIEW_ID_MAP.put(R.id.filter_button, 4);
        VIEW_ID_MAP.put(R.id.planner_title, 5);
        VIEW_ID_MAP.put(R.id.tab_layout, 6);
    }

    public PlannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private PlannerBinding(DataBindingComponent bindingComponent, View root, Object[] outBindings) {
        super(bindingComponent, root
                , (Re21Button) outBindings[4]
                , (Re21TextView) outBindings[5]
                , (TabLayout) outBindings[6]
                , (ViewPager2) outBindings[1]
        );
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = ((AppBarLayout) (outBindings[2]));
        Re21Toolbar toolbar = ((Re21Toolbar) (outBindings[3]));
        ((CoordinatorLayout) outBindings[0]).setTag(null);
        this.viewPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 is used. With it set, the pager ignores swipes, so pages change only when
        // code selects them.
        if ((dirtyFlags & 2L) != 0L) {
            this.viewPager.setUserInputEnabled(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so there are no change events to handle.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 68 is accepted; any other id returns false.
        if (68 == variableId) {
            ExpenseTrackerPlannerViewModel viewModel = (ExpenseTrackerPlannerViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onInvalidate() {}
}
