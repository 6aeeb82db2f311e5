/*
 * Binds one expense summary row for a transaction category group. The row shows the group's label
 * as title, its icon tinted with the group color, and the subtotal as a price in the color of the
 * group's transaction type. Setting the item through setVariable with id 11 stores it, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the
 * flags under the lock and, when either bit is set, reads every value before writing the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import androidx.core.content.ContextCompat;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import app.text.Summary;
import app.tracker.flows.ExpenseSummaryUseCase;

import java.math.BigDecimal;

public final class TransactionCategoryBinding extends PriceItemBinding {

    public long mDirtyFlags = -1;

    @SuppressWarnings({"unchecked", "deprecation"})
    public TransactionCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come from binding tags: 0 is the container, 1 the image, 2 the title and 3
        // the price view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TransactionCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21TextView) bindings[2], (Re21ImageView) bindings[1], (Re21PriceTextView) bindings[3]);
        // executeBindings calls getImageBindings on the binding component, so construction fails
        // right away when none is given.
        this.ensureBindingComponentIsNotNull(ImageBindings.class);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        // Container View
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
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
        ExpenseSummaryUseCase.SummaryByCategoryGroup item = mItem;
        Summary summaryLabel = null;
        int categoryGroupIcon = 0;
        java.lang.String summaryLabelAndroidStringTrackerTransactionCategoryGroupAll = null;
        BigDecimal subtotal = null;
        TransactionCategoryGroup categoryGroup = null;
        int resolveCategoryGroupTransactionTypeColor = 0;
        Re21Icon categoryGroupIcon1 = null;
        int colorColor = 0;

        // With a null item or group the values keep their defaults: a null subtotal, icon id 0,
        // color ids 0 and a null label.
        if ((dirtyFlags & 0x3L) != 0) {
            // Summary By Category Group
            if (item != null) {
                // Category Group
                categoryGroup = item.categoryGroup;
                // Subtotal
                subtotal = item.subtotal;
            }
            // Transaction Category Group
            if (categoryGroup != null) {
                // Category Group Color
                colorColor = categoryGroup.getColor();
                // Category Group Transaction Type Color
                resolveCategoryGroupTransactionTypeColor = categoryGroup.getTransactionTypeColor();
                // Category Group Label
                summaryLabel = categoryGroup.getLabel();
                // Category Group Icon
                categoryGroupIcon1 = categoryGroup.getIcon();
            }

            // Category Group Icon ResId
            if (categoryGroupIcon1 != null) {
                categoryGroupIcon = categoryGroupIcon1.getResourceId();
            }
            // Resolve Category Group Transaction Type Color
            resolveCategoryGroupTransactionTypeColor = ContextCompat.getColor(getRoot().getContext(), resolveCategoryGroupTransactionTypeColor);
            // Category Group Label String
            summaryLabelAndroidStringTrackerTransactionCategoryGroupAll = androidx.fragment.app.c1_2.c(summaryLabel, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Set Title Text Text
            TextViewBindingAdapter.setText(this.titleView, summaryLabelAndroidStringTrackerTransactionCategoryGroupAll);

            // Icon id 0 is passed when the group has no icon.
            this.imageView.setImageResource(categoryGroupIcon);

            // The group color is handed to the ImageBindings tint helper as it is, while the
            // transaction type color was first resolved through ContextCompat.getColor.
            mBindingComponent.getImageBindings().setImageTintRes(this.imageView, colorColor);
            // Set Subtotal
            this.priceView.setPrice(subtotal);
            // The transaction type color id was resolved through ContextCompat.getColor with the
            // root's context into the color value that setTextColor takes, and it is set after
            // setPrice.
            this.priceView.setTextColor(resolveCategoryGroupTransactionTypeColor);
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
            // Bit 0x2 marks a full refresh, and the 0x3 mask in executeBindings covers it together
            // with the item bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The setter is inlined here: only id 11 is handled, by storing the item, marking bit 0x1
        // and notifying property 11; any other id returns false.
        boolean variableSet = true;
        // item
        if (11 == variableId) {
            this.mItem = (ExpenseSummaryUseCase.SummaryByCategoryGroup) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
