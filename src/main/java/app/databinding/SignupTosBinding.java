/*
 * Binding for a terms-of-service screen built on the web-view-with-progress base. It maps five
 * slots and passes the progress indicator and web view to the parent, but binds no values.
 * executeBindings only clears the dirty flags, the view model given to setVariable is cast and not
 * kept, and refreshWebView does nothing. invalidateAll still sets 0x2 and requests a rebind, so
 * hasPendingBindings reports true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.R;
import io.re21.ui.authentication.signup.tos.SignupTosViewModel;
import io.re21.ui.widgets.Re21WebView;

public final class SignupTosBinding extends WebViewProgressBinding {
  public static final SparseIntArray VIEW_INDICES;

  public long dirtyFlags = -1;

  public SignupTosBinding(final DataBindingComponent bindingComponent, final View root) {
    // Five slots: the root at 0 and the four ids from VIEW_INDICES at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDICES));
  }

  private SignupTosBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (LinearProgressIndicator) bindings[3], (Re21WebView) bindings[4]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
    // Accepting id 68 returns true to the caller, while a value of the wrong type throws
    // ClassCastException at the cast.
    if (68 == variableId) {
      final SignupTosViewModel viewModel = (SignupTosViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
    synchronized(this) {
      // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }

  }

  @Override
  public final void refreshWebView() {
  }

  static {
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.app_bar, 1);
    VIEW_INDICES.put(R.id.toolbar, 2);
    VIEW_INDICES.put(R.id.progress_indicator, 3);
    VIEW_INDICES.put(R.id.webview, 4);
  }

}
