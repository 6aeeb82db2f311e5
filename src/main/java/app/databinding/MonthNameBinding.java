/*
 * Binding for a FrameLayout root holding the month name text view. That view is mapped by id to
 * slot 1 and handed to the parent class. No data is bound, so executeBindings only clears the
 * pending flag set by invalidateAll and never writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21TextView;

public final class MonthNameBinding extends SingleTextBinding3 {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  public MonthNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root and 1 for the month name view from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private MonthNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Re21TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(io.re21.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks the one pending full pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(io.re21.R.id.month_name, 1);
  }
}
