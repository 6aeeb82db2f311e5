/*
 * Binds a card of three text views that carry no data expressions, so the binding only tracks
 * whether a pass is pending. invalidateAll sets a single flag and requests a rebind, and
 * executeBindings just clears it; no variable or observable is read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.re21.ui.widgets.Re21TextView;

public final class SpendingSummaryBinding extends ThreeTextViewsBinding {
  /**
   * Ids of the three text views map to slots 1 to 3; slot 0 is the card root.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    VIEW_ID_MAP.put(io.re21.R.id.total_expense_recorded_days_text_view, 1);
    VIEW_ID_MAP.put(io.re21.R.id.total_saved_amount_text_view, 2);
    VIEW_ID_MAP.put(io.re21.R.id.most_spent_category_text_view, 3);
  }

  public SpendingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }

  private SpendingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go to the parent in the order 3, 1, 2 to match its parameter order.
    super(bindingComponent, root, (Re21TextView) bindings[3], (Re21TextView) bindings[1], (Re21TextView) bindings[2]);
    ((MaterialCardView) bindings[0]).setTag(null);
    root.setTag(io.re21.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
          // Zeroing the flag is the whole pass, and it is what turns hasPendingBindings false
          // afterwards.
          dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
              if (dirtyFlags != 0 ) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // One bit is enough, since the only state is pending or not.
          dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
          // No observable is registered, so no field change ever needs a rebind.
          return false;
  }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored.
        return true;
  }
}
