/*
 * Binds a view for one expense category group: the group's label as text, its icon tinted in its
 * color, and a link button. Setting the category group or the listener raises dirty bits and
 * requests a rebind. executeBindings redraws the text and the icon when the group bit or a full
 * invalidation is pending. The link button's click goes through onIndexClick to the listener's
 * onHeaderClick, and the listener is looked up at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.ui.callbacks.IndexClickListener;
import app.text.Summary;
import io.re21.R;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;

public final class TrackerSummaryExpenseBinding extends TrackerExpenseDetailBinding implements IndexClickListener.IndexCallback {
    /**
     * Views found by id: the category container goes into slot 4 and the list into slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 category group, 2 expense listener, 4 invalidateAll.
     */
    public long mDirtyFlags;

    public final Re21ImageView iconView;

    public final IndexClickListener mClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_item_container, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    public TrackerSummaryExpenseBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 the NestedScrollView, 1 the icon, 2 the total text, 3 the link button, and 4
        // and 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TrackerSummaryExpenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21LinkButton) bindings[3], (LinearLayout) bindings[4], (Re21TextView) bindings[2], (RecyclerView) bindings[5], (NestedScrollView) bindings[0]);
        this.mDirtyFlags = -1L;
        // Checks up front that the binding component provides ImageBindings, which the tint step
        // in executeBindings uses.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.linkButton.setTag(null);
        this.total.setTag(null);
        this.iconView = (Re21ImageView) bindings[1];
        this.iconView.setTag(null);
        this.transactionListScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mClickListener = new IndexClickListener(this, 1);
        // Sets the flags to 4, which is inside mask 5, so the first pass binds the group values
        // and the listener together.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the category group id and 7 the listener id, both sent through their setters. Other
        // ids return false.
        if (6 == variableId) {
            setCategoryGroup((TransactionCategoryGroup) variable);
        }
        else if (7 == variableId) {
            setExpenseDetail((io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView.ExpenseDetailListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCategoryGroup(TransactionCategoryGroup CategoryGroup) {
        this.categoryGroup = CategoryGroup;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setExpenseDetail(io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView.ExpenseDetailListener ExpenseDetail) {
        this.expenseDetail = ExpenseDetail;
        synchronized(this) {
            // Bit 2 is outside masks 5 and 4, so a new listener changes no view. onIndexClick
            // reads the field when the button is clicked.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryGroupColor = 0;
        String categoryGroupLabelToLocaleString = null;
        Re21Icon categoryGroupIcon = null;
        Summary categoryGroupLabel = null;
        TransactionCategoryGroup categoryGroup = this.categoryGroup;
        int categoryGroupIconResourceId = 0;
        // Mask 5 is group (1) or full rebind (4). Example: setCategoryGroup alone leaves flags 1,
        // so the label, icon and tint are rebound and the listener is not reattached.
        if ((dirtyFlags & 5) != 0) {

            // With no group, the color and the icon resource id stay 0 and the label stays null
            // before conversion. These defaults are still bound below.
            if (categoryGroup != null) {
                // read categoryGroup.icon
                categoryGroupIcon = categoryGroup.getIcon();
                // read categoryGroup.label
                categoryGroupLabel = categoryGroup.getLabel();
                // read categoryGroup.color
                categoryGroupColor = categoryGroup.getColor();
            }


            if (categoryGroupIcon != null) {
                // read categoryGroup.icon.resourceId
                categoryGroupIconResourceId = categoryGroupIcon.getResourceId();
            }
            // read categoryGroup.label as text, using the root view's context
            categoryGroupLabelToLocaleString = androidx.fragment.app.c1_2.c(categoryGroupLabel, getRoot().getContext());
        }
        // Bit 4 is set only by invalidateAll, so the link button's listener is attached once per
        // full invalidation.
        if ((dirtyFlags & 4) != 0) {

            this.linkButton.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 5) != 0) {

            // The converted label goes into the total text view and the icon resource into
            // iconView. The color, an int passed to setImageTintRes, tints the icon.
            TextViewBindingAdapter.setText(this.total, categoryGroupLabelToLocaleString);
            this.iconView.setImageResource(categoryGroupIconResourceId);
            ImageBindings imageBindings = this.mBindingComponent.getImageBindings();
            imageBindings.setImageTintRes(this.iconView, categoryGroupColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId) {
        // Listener 1:
        {
            // Read from:expenseDetail
            TrackerSummaryExpenseDetailView.ExpenseDetailListener localExpenseDetail = this.expenseDetail;
            // Expression: expenseDetail != null
            boolean expenseDetailJavaLangObjectNull = false;
            // Source expression: expenseDetail != null
            expenseDetailJavaLangObjectNull = (localExpenseDetail) != (null);
            // expenseDetail != null
            boolean expenseDetailJavaLangObjectNullExpenseDetailNull = false;
            expenseDetailJavaLangObjectNullExpenseDetailNull = (expenseDetailJavaLangObjectNull) ? (true) : (false);
            // There is one listener id, so sourceId is not checked. With no listener set, the
            // click is dropped.
            if (expenseDetailJavaLangObjectNullExpenseDetailNull) {

                // call expenseDetail.onHeaderClick()
                localExpenseDetail.onHeaderClick();
            }
        }
    }
}
