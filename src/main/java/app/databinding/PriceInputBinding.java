/*
 * Abstract base binding for a price input: it exposes the edit text and its layout, and holds a
 * category budget that a subclass sets through setCategoryBudget.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;
import io.re21.vo.expense.planner.ElneLio;

public abstract class PriceInputBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final Re21PriceInputEditText priceInput;
  public final Re21PriceInputLayout priceInputLayout;

  public ElneLio.CategoryBudget mCategoryBudget;

  public PriceInputBinding(Object bindingComponent, View root,
      Re21PriceInputEditText priceInput, Re21PriceInputLayout priceInputLayout) {
    // Zero observed local fields, as LOCAL_FIELD_COUNT states.
    super(bindingComponent, root, 0);
    this.priceInput = priceInput;
    this.priceInputLayout = priceInputLayout;
  }

  public abstract void setCategoryBudget(ElneLio.CategoryBudget categoryBudget);

}
