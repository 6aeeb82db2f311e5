/*
 * Fills a category row from an IncomeSummaryUseCase.SummaryByCategory. The category name goes to
 * the title, its icon resource to the image, its group colour to the icon tint, and the subtotal
 * to the price view, coloured by the group's transaction-type colour. setVariable with id 11 sets
 * bit 1 and invalidateAll sets bit 2, and executeBindings reads everything and writes all five
 * view properties together when either bit is set. No LiveData is observed, so a changed item
 * needs a new setVariable call.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.tracker.flows.IncomeSummaryUseCase;
import app.tracker.model.TransactionCategory;
import androidx.core.content.ContextCompat;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;

import java.math.BigDecimal;

public final class TransactionCategoryBinding2 extends PriceItemBinding2 {

    public long mDirtyFlags = -1L;

    public TransactionCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by tag: the root ConstraintLayout in 0, the image in 1, the title
        // in 2 and the price in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TransactionCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21TextView) bindings[2], (Re21ImageView) bindings[1],
                (Re21PriceTextView) bindings[3]);
        // executeBindings calls getImageBindings for the icon tint, so the binding component must
        // supply it.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IncomeSummaryUseCase.SummaryByCategory item = this.item;
        TransactionCategoryGroup categoryGroup = null;
        String itemCategoryName = null;
        int itemCategoryIconResourceId = 0;
        // Both bits share one mask, so every view property is rewritten whenever either bit is
        // set.
        long changed = dirtyFlags & 3L;
        BigDecimal itemSubtotal;
        int categoryGroupColor;
        int priceColor;
        if (changed != 0L) {
            TransactionCategory itemCategory;
            // Each null along the item → category → group or icon chain leaves the values derived
            // from it null or 0.
            if (item != null) {
                itemCategory = item.category;
                itemSubtotal = item.subtotal;
            } else {
                itemCategory = null;
                itemSubtotal = null;
            }
            Re21Icon itemCategoryIcon;
            if (itemCategory != null) {
                categoryGroup = itemCategory.categoryGroup;
                itemCategoryName = itemCategory.name;
                itemCategoryIcon = itemCategory.icon;
            } else {
                itemCategoryIcon = null;
                itemCategoryName = null;
            }
            int categoryGroupTransactionTypeColor;
            if (categoryGroup != null) {
                categoryGroupTransactionTypeColor = categoryGroup.getTransactionTypeColor();
                categoryGroupColor = categoryGroup.getColor();
            } else {
                categoryGroupTransactionTypeColor = 0;
                categoryGroupColor = 0;
            }
            if (itemCategoryIcon != null) {
                itemCategoryIconResourceId = itemCategoryIcon.getResourceId();
            }
            // getTransactionTypeColor is treated as a colour resource id and resolved against the
            // root's context, while the value from getColor is passed to setIconColor as it is.
            priceColor = ContextCompat.getColor(getRoot().getContext(), categoryGroupTransactionTypeColor);
        } else {
            itemSubtotal = null;
            priceColor = 0;
            categoryGroupColor = 0;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.titleView, itemCategoryName);
            this.imageView.setImageResource(itemCategoryIconResourceId);
            mBindingComponent.getImageBindings().setIconColor(this.imageView, categoryGroupColor);
            this.priceView.setPrice(itemSubtotal);
            this.priceView.setTextColor(priceColor);
        }
    }

    /**
     * @return true if {@link #invalidateAll()} or {@link #setVariable(int, Object)} has been called
     * since the last time {@link #executeBindings()} was called.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 11 is handled inline: the item is stored, bit 1 is set under the lock, the property
        // change is announced and a rebind is requested.
        if (11 == variableId) {
            item = (IncomeSummaryUseCase.SummaryByCategory) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
