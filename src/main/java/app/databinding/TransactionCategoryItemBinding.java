/*
 * Binds an ExpenseSummaryUseCase.SummaryByCategoryGroup to a row of title, icon and price views.
 * setVariable stores the value in priceTag and sets bit 0x1, and invalidateAll sets 0x2. When
 * either bit is set, executeBindings reads the category group and subtotal and resolves the label
 * and the transaction-type color against the root view's context. It then writes text, icon, tint,
 * price and price color in one pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.tracker.flows.ExpenseSummaryUseCase;
import app.text.Summary;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;

import java.math.BigDecimal;

public final class TransactionCategoryItemBinding extends ProductPriceBinding {

    /**
     * Bits: 0x1 for a new priceTag, 0x2 for a full rebind. -1 holds only until invalidateAll runs
     * in the constructor.
     */
    public long mDirtyFlags = -1L;

    public TransactionCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the icon, title and price at 1 to 3. No view is looked up by
        // id, hence the null map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TransactionCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes title, icon, price in that order, which is slots 2, 1, 3 of the
        // array.
        super(bindingComponent, root, (Re21TextView) bindings[2], (Re21ImageView) bindings[1], (Re21PriceTextView) bindings[3]);
        // Fails early when the binding component provides no ImageBindings, which the
        // setImageTintRes call below needs.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ConstraintLayout 
        
         root0 = (ConstraintLayout) bindings[0];
        root0.setTag(null);
        this.priceView.setTag(null);
        // Tags the root with this binding under R.id.dataBinding so DataBindingUtil.getBinding can
        // find it.
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit, which is inside the 0x3 mask, so the
                // next pass writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the priceTag variable id, matching notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (11 == variableId) {
            this.priceTag = (ExpenseSummaryUseCase.SummaryByCategoryGroup) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpenseSummaryUseCase.SummaryByCategoryGroup priceTag = this.priceTag;
        Summary breakdownToTransactionCategoryGroupText = null;
        java.lang.String breakdownToTransactionCategoryGroupTextToStringContext = null;
        int priceTagCategoryGroupGetIconGetResourceId = 0;
        // 0x3 joins both bits, so a new priceTag and a full rebind both take the read path below.
        long priceTagDirtyFlags = dirtyFlags & 0x3L;
        BigDecimal priceTagSubtotal;
        int priceTagCategoryGroupGetColor;
        int resolvedTransactionTypeColor;

        if (priceTagDirtyFlags != 0) {
            TransactionCategoryGroup priceTagCategoryGroup;
            if (priceTag != null) {
                // read priceTag.categoryGroup
                priceTagCategoryGroup = priceTag.categoryGroup;
                // read priceTag.subtotal
                priceTagSubtotal = priceTag.subtotal;
            }
            else {
                priceTagCategoryGroup = null;
                priceTagSubtotal = null;
            }
            int priceTagCategoryGroupGetTransactionTypeColor;
            Re21Icon priceTagCategoryGroupGetIcon;
            if (priceTagCategoryGroup != null) {
                // Two separate colors come from the group. getTransactionTypeColor becomes the
                // price text color through ContextCompat. getColor goes straight to
                // setImageTintRes for the icon.
                priceTagCategoryGroupGetTransactionTypeColor = priceTagCategoryGroup.getTransactionTypeColor();
                // read priceTag.categoryGroup.getLabel()
                breakdownToTransactionCategoryGroupText = priceTagCategoryGroup.getLabel();
                // read priceTag.categoryGroup.getIcon()
                priceTagCategoryGroupGetIcon = priceTagCategoryGroup.getIcon();
                priceTagCategoryGroupGetColor = priceTagCategoryGroup.getColor();
            }
            else {
                priceTagCategoryGroupGetIcon = null;
                priceTagCategoryGroupGetColor = 0;
                priceTagCategoryGroupGetTransactionTypeColor = 0;
            }


                // ContextCompat.getColor turns the resource id into an ARGB int using the root
                // view's context, so the result follows that context's configuration.
                resolvedTransactionTypeColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), priceTagCategoryGroupGetTransactionTypeColor);


                // label text resolved against the root view's context
                breakdownToTransactionCategoryGroupTextToStringContext = androidx.fragment.app.c1_2.c(breakdownToTransactionCategoryGroupText, getRoot().getContext());


            // With no icon the resource id stays 0.
            if (priceTagCategoryGroupGetIcon != null) {
                // read priceTag.categoryGroup.getIcon().getResourceId()
                priceTagCategoryGroupGetIconGetResourceId = priceTagCategoryGroupGetIcon.getResourceId();
            }
        }
        else {
            // When neither bit is set, these defaults only satisfy Java's definite-assignment
            // rule. The write block below is skipped under the same condition.
            priceTagSubtotal = null;
            priceTagCategoryGroupGetColor = 0;
            resolvedTransactionTypeColor = 0;
        }
        if (priceTagDirtyFlags != 0) {

            // Every view write depends on the same 0x3 condition, so all five properties change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, breakdownToTransactionCategoryGroupTextToStringContext);
            // Sets the icon resource first, after which setImageTintRes is applied using the
            // group color, so these two calls run in this order.
            this.iconView.setImageResource(priceTagCategoryGroupGetIconGetResourceId);
            ImageBindings.setImageTintRes(this.iconView, priceTagCategoryGroupGetColor);
            // setPrice takes the subtotal BigDecimal, and setTextColor takes the resolved ARGB
            // int, not the resource id.
            this.priceView.setPrice(priceTagSubtotal);
            this.priceView.setTextColor(resolvedTransactionTypeColor);
        }
    }
}
