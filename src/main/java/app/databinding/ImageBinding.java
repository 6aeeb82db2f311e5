/*
 * Binds a layout whose single mapped view is an ImageView, handed to DividerBinding as divider.
 * There are no variables, so executeBindings only clears the dirty flag, and setVariable accepts
 * every id without storing anything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.R;

public final class ImageBinding extends DividerBinding {
  public long dirtyFlags;

  public ImageBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings is asked for one view, and index 0 is cast to ImageView.
    super(bindingComponent, view, ((ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]));
    this.dirtyFlags = -1L;
    ((ImageView) this.divider).setTag(null);
    view.setTag(R.id.dataBinding, this);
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
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; it makes hasPendingBindings report true until the next
      // executeBindings.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

}
