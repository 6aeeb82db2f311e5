/*
 * Binds a category budget row: icon, category name, two price texts and a progress bar whose
 * colour shows whether the budget is exceeded. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings then updates only the views whose inputs changed,
 * testing each variable's bit together with the full-rebind bit 0x20. Amounts are converted to
 * ints by DecimalConversions for the progress bar. The indicator colour goes through the
 * LoadingBindings adapter of the binding component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.binding.LoadingBindings;
import numbers.DecimalConversions;
import io.re21.R;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21PriceTextView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.expense.planner.ElneLio;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.math.BigDecimal;

public final class CategoryBudgetBinding extends BudgetItemBindingBase {

  /**
   * Puts the spent and budget labels at slots 6 and 7 of the eight-slot array, found by id;
   * neither label carries a binding.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spent_label, 6);
    sViewsWithIds.put(R.id.budget_label, 7);
  }

  /**
   * Pending-change bits: 0x1 isOverBudget, 0x2 categoryBudget, 0x4 spentAmount, 0x8 budgetAmount,
   * and 0x20 for the full rebind set by invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public CategoryBudgetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CategoryBudgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Re21PriceTextView) bindings[5], (Re21ImageView) bindings[1],
        (Re21TextView) bindings[2], (LinearProgressIndicator) bindings[3], (Re21PriceTextView) bindings[4]);
    Re21TextView budgetLabel = (Re21TextView) bindings[7];
    Re21TextView spentLabel = (Re21TextView) bindings[6];
    // Fails during construction if no binding component exists, since the indicator colour is
    // applied through getLoadingBindings.
    ensureBindingComponentIsNotNull(LoadingBindings.class);
    this.spentPriceText.setTag(null);
    this.iconImage.setTag(null);
    this.categoryNameText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.remainingPriceText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      // The cast is unboxed into a boolean parameter, so a null variable here throws a
      // NullPointerException.
      setIsOverBudget((Boolean) variable);
    }
    else if (27 == variableId) {
      setCategoryBudget((ElneLio.CategoryBudget) variable);
    }
    else if (32 == variableId) {
      setSpentAmount((BigDecimal) variable);
    }
    else if (40 == variableId) {
      setBudgetAmount((BigDecimal) variable);
    }
    else if (23 == variableId) {
      BigDecimal amount = (BigDecimal) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setIsOverBudget(boolean isOverBudget) {
    this.mIsOverBudget = isOverBudget;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  @Override
  public final void setCategoryBudget(ElneLio.CategoryBudget categoryBudget) {
    this.mCategoryBudget = categoryBudget;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final void setSpentAmount(BigDecimal spentAmount) {
    this.mSpentAmount = spentAmount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }

  @Override
  public final void setBudgetAmount(BigDecimal budgetAmount) {
    this.mBudgetAmount = budgetAmount;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock so a setter arriving mid-bind schedules another
    // pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isOverBudget = mIsOverBudget;
    ElneLio.CategoryBudget categoryBudget = mCategoryBudget;
    BigDecimal spentAmount = mSpentAmount;
    BigDecimal budgetAmount = mBudgetAmount;
    int progress = 0;
    int stateColor = 0;
    // Mask 0x21 means the over-budget flag changed or a full rebind is pending. Example:
    // isOverBudget true picks R.color.color_red and false picks R.color.color_positive, resolved
    // through the progress bar.
    if ((dirtyFlags & 0x21L) != 0) {
      if ((dirtyFlags & 0x21L) != 0) {
        dirtyFlags |= isOverBudget ? 0x80L : 0x40L;
      }
      stateColor = getColorFromResource(this.progressBar, isOverBudget ? R.color.color_red : R.color.color_positive);
    }
    Re21Icon categoryIcon = null;
    String categoryBudgetGetCategoryName = null;
    BigDecimal categoryBudgetGetAmount = null;
    BigDecimal categoryBudgetGetExpense = null;
    int categoryBudgetGetCategoryIconGetResourceId = 0;
    // A null categoryBudget leaves the name and both amounts null and the icon id 0; a budget
    // without an icon also yields resource id 0.
    if ((dirtyFlags & 0x22L) != 0) {
      if (categoryBudget != null) {
        categoryIcon = categoryBudget.getCategoryIcon();
        categoryBudgetGetCategoryName = categoryBudget.getCategoryName();
        categoryBudgetGetAmount = categoryBudget.getAmount();
        categoryBudgetGetExpense = categoryBudget.getExpense();
      }
      if (categoryIcon != null) {
        categoryBudgetGetCategoryIconGetResourceId = categoryIcon.getResourceId();
      }
    }
    // The bar's max and progress are recomputed only when their own amount bit (0x4 or 0x8) or the
    // full-rebind bit is set; otherwise they stay 0 and are not written.
    int max = (dirtyFlags & 0x24L) != 0 ? DecimalConversions.toInt(spentAmount) : 0;
    if ((dirtyFlags & 0x28L) != 0) {
      progress = DecimalConversions.toInt(budgetAmount);
    }
    // Views are written only after every value is computed, each group behind the same mask that
    // produced its values, so a view whose inputs did not change keeps its current state.
    if ((dirtyFlags & 0x22L) != 0) {
      this.spentPriceText.setPrice(categoryBudgetGetAmount);
      this.iconImage.setImageResource(categoryBudgetGetCategoryIconGetResourceId);
      TextViewBindingAdapter.setText(this.categoryNameText, categoryBudgetGetCategoryName);
      this.remainingPriceText.setPrice(categoryBudgetGetExpense);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.progressBar.setMax(max);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.progressBar.setProgress(progress);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // The colour goes through the component's LoadingBindings instead of being set on the
      // indicator here.
      mBindingComponent.getLoadingBindings().setIndicatorColor(this.progressBar, stateColor);
    }
  }
}
