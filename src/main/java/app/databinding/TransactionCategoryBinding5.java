/*
 * Binds one transaction category row: name, tinted icon, an amount and a linear progress bar.
 * Setters store income, expense and category and raise bits 0x2, 0x1 and 0x4. executeBindings then
 * shows the income as the amount, styles the icon, name and progress colour from the category, and
 * sets the progress to income out of expense.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.LoadingBindings;
import androidx.core.content.ContextCompat;
import io.re21.R;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;

import java.math.BigDecimal;

public final class TransactionCategoryBinding5 extends TransactionCategoryBinding4 {
    /**
     * Starts with every bit set so the first U() binds everything; bit 0x1 is expense, 0x2 income,
     * 0x4 category, 0x8 the full rebind requested by invalidateAll().
     */
    public long dirtyFlags = -1L;

    public TransactionCategoryBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes or id-mapped views, so all five views come from slots 0 to 4 of
        // mapBindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TransactionCategoryBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 3 and 1 become the amount, icon, name and progress views; slot 0 is the root
        // constraint layout.
        super(bindingComponent, root, (Re21PriceTextView) bindings[4], (Re21ImageView) bindings[2],
                (Re21TextView) bindings[3], (LinearProgressIndicator) bindings[1]);
        // executeBindings fetches LoadingBindings from the binding component, so one must be
        // supplied.
        this.ensureBindingComponentIsNotNull(LoadingBindings.class);
        this.amountView.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != (long)0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces, rather than adds to, the pending bits with the full-rebind bit 8,
            // which every mask in executeBindings includes.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 is expense, 1 income and 4 category; other ids return false.
        if (32 == variableId) {
            this.setExpense((BigDecimal) variable);
        } else if (1 == variableId) {
            this.setIncome((BigDecimal) variable);
        } else if (4 == variableId) {
            this.setCategory((UiTransactionCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIncome(@Nullable BigDecimal income) {
        this.income = income;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setCategory(@Nullable UiTransactionCategory category) {
        this.category = category;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public void setExpense(@Nullable BigDecimal expense) {
        this.expense = expense;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock; setters that run meanwhile raise bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.math.BigDecimal expense = this.expense;
        java.math.BigDecimal income = this.income;
        io.re21.features.tracker.presentation.model.UiTransactionCategory category = this.category;

        int categoryIconIconResourceId = 0;
        int categoryColor = 0;
        io.re21.ui.common.icon.Re21Icon categoryIcon = null;
        java.lang.String categoryName = null;
        int progressColorInt = 0;
        io.re21.features.tracker.domain.entities.TransactionCategoryGroup categoryCategoryGroup = null;

        // Mask 0xc is a category change or a full rebind. A null category leaves the name null and
        // the icon id and colour at 0.
        if ((dirtyFlags & 0xcL) != 0) {

            if (category != null) {
                // read category.name
                categoryName = category.getName();
                // read category.icon
                categoryIcon = category.getIcon();
                // read category.categoryGroup
                categoryCategoryGroup = category.getCategoryGroup();
            }


            if (categoryIcon != null) {
                // read category.icon.iconResourceId
                categoryIconIconResourceId = categoryIcon.getResourceId();
            }
            if (categoryCategoryGroup != null) {
                // read category.categoryGroup.color
                categoryColor = categoryCategoryGroup.getColor();
            }

            // resolve the group colour for the progress indicator
            progressColorInt = ContextCompat.getColor(getRoot().getContext(), categoryColor);
        }
        // Mask 0xa means the amount view shows the income, not the expense, and updates on an
        // income change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            amountView.setPrice(income);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.iconView.setImageResource(categoryIconIconResourceId);
            app.binding.ImageBindings imageBindings = mBindingComponent.getImageBindings();

            Re21ImageView imageBindingsImageView = iconView;
            Integer imageBindingsColor = categoryColor;
            imageBindings.getClass();
            ImageBindings.setImageTintRes(imageBindingsImageView, imageBindingsColor);

            TextViewBindingAdapter.setText(this.nameView, categoryName);

            app.binding.LoadingBindings loadingBindings = mBindingComponent.getLoadingBindings();
            LinearProgressIndicator linearProgressIndicatorCompatProgressIndicator = progressView;
            Integer linearProgressIndicatorCompatColor = progressColorInt;
            loadingBindings.getClass();
            LoadingBindings.setIndicatorColor(linearProgressIndicatorCompatProgressIndicator, linearProgressIndicatorCompatColor);
        }
        // Mask 0xb reruns this on an expense, income or full rebind. intValue drops the fraction,
        // so expense 250.75 and income 100.40 give a maximum of 250 and progress 100.
        if ((dirtyFlags & 0xbL) != 0) {
            app.binding.LoadingBindings loadingBindings = mBindingComponent.getLoadingBindings();

            LinearProgressIndicator linearProgressIndicatorCompatProgressIndicator = progressView;

            loadingBindings.getClass();
            // Throws if the progress view is null, before its values are touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearProgressIndicatorCompatProgressIndicator, "<this>");
            // If either amount is null, the bar keeps its previous maximum and progress rather
            // than being reset.
            if (expense != null && income != null) {
                linearProgressIndicatorCompatProgressIndicator.setMax(expense.intValue());
                linearProgressIndicatorCompatProgressIndicator.setProgress(income.intValue());
            }
        }
    }


}
