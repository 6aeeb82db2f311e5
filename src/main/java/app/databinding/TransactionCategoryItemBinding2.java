/*
 * Binds one category summary row: the category name goes to the title, the icon and group color go
 * to the icon view, and the subtotal goes to the price view in the transaction-type color.
 * setVariable stores the state and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings
 * takes and clears the bits and, when either bit is set, rewrites all five view properties. A
 * missing state, category, group or icon leaves the derived text and amount null and the ids and
 * colors at 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;

import java.math.BigDecimal;

import app.binding.ImageBindings;
import app.tracker.model.TransactionCategory;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.tracker.flows.IncomeSummaryUseCase;

public final class TransactionCategoryItemBinding2 extends PriceItemBinding3 {

    public long mDirtyFlags = -1L;

    public TransactionCategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TransactionCategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21TextView) bindings[2], (Re21ImageView) bindings[1],
                (Re21PriceTextView) bindings[3]);
        // Throws at construction when no binding component is supplied.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        // Clears the binding tags that mapBindings used to locate each view.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);

        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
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
            // 0x2 is the full-rebind bit; the mask 3 in executeBindings covers it together with
            // the state bit 0x1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The state is stored directly rather than through a setter; any other id returns false.
        if (11 == variableId) {
            this.state = (IncomeSummaryUseCase.SummaryByCategory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IncomeSummaryUseCase.SummaryByCategory state = this.state;
        TransactionCategoryGroup categoryGroup = null;
        String categoryName = null;
        int iconResId = 0;
        // A new state and a full rebind both lead to the same complete rewrite.
        long bindFlags = dirtyFlags & 3L;
        BigDecimal amount;
        int groupColor;
        int priceColor;

        if (bindFlags != 0L) {
            TransactionCategory stateCategory;
            if (state != null) {
                // read state.category
                stateCategory = state.category;
                amount = state.subtotal;
            } else {
                stateCategory = null;
                amount = null;
            }
            Re21Icon icon;
            if (stateCategory != null) {
                // categoryGroup stays null unless a category is present, so a missing category
                // also zeroes both colors below.
                categoryGroup = stateCategory.categoryGroup;
                categoryName = stateCategory.name;
                icon = stateCategory.icon;
            } else {
                icon = null;
                categoryName = null;
            }

            int transactionTypeColor;
            if (categoryGroup != null) {
                transactionTypeColor = categoryGroup.getTransactionTypeColor();
                groupColor = categoryGroup.getColor();
            } else {
                transactionTypeColor = 0;
                groupColor = 0;
            }

            if (icon != null) {
                // A category without an icon keeps iconResId at 0, which setImageResource treats
                // as no image.
                iconResId = icon.getResourceId();
            }
            // transactionTypeColor is treated as a color resource id and resolved against the root
            // view's context, while groupColor is passed to setImageTintRes unresolved.
            priceColor = ContextCompat.getColor(getRoot().getContext(), transactionTypeColor);
        } else {
            amount = null;
            priceColor = 0;
            groupColor = 0;
        }

        // All five view properties are written together; none is updated on its own.
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, categoryName);
            this.iconView.setImageResource(iconResId);
            ImageBindings.setImageTintRes(this.iconView, groupColor);
            this.priceView.setPrice(amount);
            this.priceView.setTextColor(priceColor);
        }
    }
}
