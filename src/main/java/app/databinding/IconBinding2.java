/*
 * Shows one icon in an image view by turning the bound icon into a drawable resource id. setIcon
 * stores the icon, raises bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full
 * refresh. executeBindings snapshots and clears the flags, then writes the resource id when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.R;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.widgets.Re21ImageView;

public final class IconBinding2 extends IconBinding {
  public static final SparseIntArray VIEW_INDICES;

  public long dirtyFlags = -1;

  /**
   * Slot 1 of the mapped array; slot 0 is the root frame and slot 2 the icon frame from
   * VIEW_INDICES.
   */
  public final Re21ImageView iconView;

  public IconBinding2(final DataBindingComponent bindingComponent, final View root) {
    // Three slots: the root, the tagged image view and the icon frame.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
  }

  private IconBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root);
    ((FrameLayout) bindings[0]).setTag(null);
    this.iconView = (Re21ImageView) bindings[1];
    this.iconView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // 20 is the only id handled; any other id returns false so the caller knows it was not set.
    if (20 == variableId) {
      setIcon((Re21Icon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setIcon(final Re21Icon icon) {
    this.icon = icon;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Re21Icon icon = this.icon;
    int iconIcon = 0;

    if ((dirtyFlags & (0x3L)) != 0) {



      // A null icon yields resource id 0.
      iconIcon = icon != null ? icon.getResourceId() : 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.iconView.setImageResource(iconIcon);
    }
  }
  static {
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.icon_frame, 2);
  }

}
