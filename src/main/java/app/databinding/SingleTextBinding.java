/*
 * Binds a single text view that has no variables: the constructor clears its tag and marks it
 * dirty, and executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21TextView;

public final class SingleTextBinding extends TextViewBindingBase {
  public long mDirtyFlags = -1L;

  public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills one slot, and slot 0 is the text view handed to the base.
    super(bindingComponent, root, (Re21TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1,  null, null)[0]);
    mTitleView.setTag(null);
    root.setTag(io.re21.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
    synchronized(this) {
     // Bit 1 is the only dirty bit this binding uses.
     mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Every variable id is reported as accepted, and none is stored.
    return true;
  }
}
