/*
 * Binds a language settings layout made of a toolbar and a list, passing the list to the base
 * class as its recycler view. No expressions are bound, so the dirty flag only records that a pass
 * is due, and bindData is an empty hook.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.R;

public final class LanguageSettingBinding extends RecyclerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar and the list take slots 1 and 2 after the root at slot 0, giving three entries
    // in total.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.list, 2);
  }
  public long dirtyFlags = -1;

  public LanguageSettingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LanguageSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
      // Any nonzero value marks a pending pass; executeBindings sets it back to zero.
      dirtyFlags = 0x2L;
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
    // Id 68 is reported as handled although the value is not kept; every other id returns false.
    if (68 == variableId) {
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void bindData() {
  }
}
