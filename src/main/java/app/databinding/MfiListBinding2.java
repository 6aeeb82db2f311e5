/*
 * Binds a list screen's loading-state view to a resource and turns a click on the selection input
 * into a navigation event on the list view model. Setting the view model raises bit 0x1, setting
 * the resource raises 0x2, and invalidateAll sets 0x4. executeBindings refreshes the loading state
 * when the resource changed or on a full refresh, and attaches the click listener only on a full
 * refresh. Clicks go through an IndexClickListener built with index 1, which calls back
 * onIndexClick on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingBindings;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import app.mfi.NavAction;

import io.re21.R;
import io.re21.features.mfi.presentation.MfiListViewModel;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.ui.widgets.edittexts.Re21SelectionInputEditText;
import io.re21.vo.Resource;

public final class MfiListBinding2 extends MfiListBinding implements IndexClickListener.IndexCallback {
  public static final SparseIntArray VIEW_INDICES;

  /**
   * Created once in the constructor and attached to the selection input whenever a full refresh
   * runs.
   */
  public final IndexClickListener clickListener;

  public long dirtyFlags = -1;

  public MfiListBinding2(final DataBindingComponent bindingComponent, final View root) {
    // Seven slots: the root, the tagged selection input and loading view, and the four ids from
    // VIEW_INDICES at 3 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDICES));
  }

  private MfiListBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[6], (Re21LoadingStateView) bindings[2],
        (Re21SelectionInputEditText) bindings[1]);
    // Fails construction early when the binding component cannot supply LoadingBindings, which
    // executeBindings reads from it.
    ensureBindingComponentIsNotNull(LoadingBindings.class);
    this.re21LoadingStateView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.selectionInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4L;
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
    // 68 and 46 match the ids the two setters pass to notifyPropertyChanged.
    if (68 == variableId) {
      setMfiListViewModel((MfiListViewModel) variable);
    }
    else if (46 == variableId) {
      setResource((Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setMfiListViewModel(final MfiListViewModel mfiListViewModel) {
    this.mfiListViewModel = mfiListViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public final void setResource(final Resource resource) {
    this.resource = resource;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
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

    final Resource resource = this.resource;
    // Mask 0x6 reacts to a new resource or a full refresh; a view-model change alone (0x1) leaves
    // the loading view untouched.
    if ((dirtyFlags & (0x6L)) != 0) {
      final LoadingBindings bindingAdapters = this.mBindingComponent.getLoadingBindings();
      LoadingBindings.bindLoadingState(this.re21LoadingStateView, resource, false);
    }
    // Runs only on a full refresh, so resource updates do not reattach the listener.
    if ((dirtyFlags & 0x4L) != 0) {
      this.selectionInput.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onIndexClick(final int index) {
    final MfiListViewModel mfiListViewModel = this.mfiListViewModel;
    // A click with no view model set does nothing.
    final boolean androidxDatabindingViewDataBindingSafeUnboxMfiListViewModelJavaLangObjectNull = (mfiListViewModel) != (null);
    if (androidxDatabindingViewDataBindingSafeUnboxMfiListViewModelJavaLangObjectNull) {





      // Each click posts a fresh Event wrapping the default navigation action.
      mfiListViewModel.navigationEvent.setValue(new Event<>(NavAction.DefaultNavAction.INSTANCE));
    }
  }
  static {
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.app_bar, 3);
    VIEW_INDICES.put(R.id.toolbar, 4);
    VIEW_INDICES.put(R.id.search_input_layout, 5);
    VIEW_INDICES.put(R.id.list, 6);
  }
}
