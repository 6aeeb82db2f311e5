/*
 * Binds a layout whose only view is a Space at the root. With no variables or expressions, the
 * binding tracks just whether a pass is pending: invalidateAll sets the flag and executeBindings
 * clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.R;

public final class SpaceLayoutBinding extends PlainViewBinding {
  public long dirtyFlags = -1;

  public SpaceLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, the root itself, and no id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SpaceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the root first and the component second, the reverse of this
    // class's own parameters.
    super(root, bindingComponent);
    ((Space) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
