/*
 * Declares the views of a category budget row (spent and remaining price texts, icon, category
 * name and progress bar) together with fields for its four variables. Concrete subclasses
 * implement the setters that receive those values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.expense.planner.ElneLio;

import java.math.BigDecimal;

public abstract class BudgetItemBindingBase extends ViewDataBinding {

    public boolean mIsOverBudget;
    public ElneLio.CategoryBudget mCategoryBudget;
    public BigDecimal mSpentAmount;
    public BigDecimal mBudgetAmount;
    public final Re21PriceTextView spentPriceText;
    public final Re21ImageView iconImage;
    public final Re21TextView categoryNameText;
    public final LinearProgressIndicator progressBar;
    public final Re21PriceTextView remainingPriceText;

    public BudgetItemBindingBase(Object localBindingComponent, View root, Re21PriceTextView spentPriceText,
            Re21ImageView iconImage, Re21TextView categoryNameText, LinearProgressIndicator progressBar,
            Re21PriceTextView remainingPriceText) {
        // Zero local field slots means the row observes no LiveData, so its values change only
        // through the setters.
        super(localBindingComponent, root, 0);
        this.spentPriceText = spentPriceText;
        this.iconImage = iconImage;
        this.categoryNameText = categoryNameText;
        this.progressBar = progressBar;
        this.remainingPriceText = remainingPriceText;
    }

    public abstract void setIsOverBudget(boolean isOverBudget);

    public abstract void setCategoryBudget(ElneLio.CategoryBudget categoryBudget);

    public abstract void setSpentAmount(BigDecimal spentAmount);

    public abstract void setBudgetAmount(BigDecimal budgetAmount);
}
