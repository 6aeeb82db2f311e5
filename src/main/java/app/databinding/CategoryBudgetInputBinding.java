/*
 * Binds one category budget to a price input. The edit text shows the budget amount, and the
 * surrounding input layout shows the category name as hint, the category icon as start icon and
 * the category id as its tag. Setting the budget marks dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, computes
 * every value first and only then writes the views, so a budget change and a full refresh follow
 * the same path.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;
import io.re21.vo.expense.planner.ElneLio;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public final class CategoryBudgetInputBinding extends PriceInputBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1;

    @SuppressWarnings({"unchecked", "deprecation"})
    public CategoryBudgetInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped from binding tags, with no include or id tables: index 0 holds the
        // input layout and index 1 the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CategoryBudgetInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21PriceInputEditText) bindings[1], (Re21PriceInputLayout) bindings[0]);
        // The binding-lookup tags are cleared once the views are found, and the root then carries
        // this binding under the dataBinding id; executeBindings later stores the category id in
        // the layout's tag.
        this.priceInput.setTag(null);
        this.priceInputLayout.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElneLio.CategoryBudget categoryBudget = mCategoryBudget;
        String amountString = null;
        long categoryDefaultId = 0;
        int categoryIconResId = 0;
        Re21Icon categoryIcon = null;
        java.lang.String categoryName = null;
        BigDecimal amount = null;

        // 0x3 covers both the budget bit and the full-refresh bit, so either one triggers a
        // recompute. With a null budget every value keeps its default: icon id 0, category id 0, a
        // null name and an empty amount string.
        if ((dirtyFlags & 0x3L) != 0) {
            // Category Budget
            if (categoryBudget != null) {
                // Category Icon
                categoryIcon = categoryBudget.getCategoryIcon();
                // Category ID
                categoryDefaultId = categoryBudget.getCategoryId();
                // Category Name
                categoryName = categoryBudget.getCategoryName();
                // Amount
                amount = categoryBudget.getAmount();
            }

            // Category Icon ResId
            if (categoryIcon != null) {
                categoryIconResId = categoryIcon.getResourceId();
            }
            // Amount String
            if (amount != null) {
                try {
                    // US-locale formatting groups thousands and keeps at most three fraction
                    // digits whatever the device locale is, e.g. an amount of 1234.5 becomes
                    // 1,234.5.
                    amountString = NumberFormat.getInstance(Locale.US).format(amount).toString();
                } catch (Exception e) {
                    amountString = "";
                }
            } else {
                amountString = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Set Amount Text
            TextViewBindingAdapter.setText(this.priceInput, amountString);
            // Set Category Name
            this.priceInputLayout.setHint(categoryName);
            // Set Category Icon
            this.priceInputLayout.setStartIconDrawable(categoryIconResId);

            // setTag boxes the long category id, so code that reads this tag gets a Long.
            this.priceInputLayout.setTag(categoryDefaultId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll overwrites any pending budget bit with 0x2, which loses nothing
            // because the 0x3 mask treats both bits the same.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 11 is handled; any other id returns false, so the caller can tell this layout
        // has no such variable.
        boolean variableSet = true;
        // categoryBudget
        if (11 == variableId) {
            setCategoryBudget((ElneLio.CategoryBudget) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCategoryBudget(@Nullable ElneLio.CategoryBudget CategoryBudget) {
        this.mCategoryBudget = CategoryBudget;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
