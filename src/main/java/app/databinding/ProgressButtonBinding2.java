/*
 * Shows a resource's state through a message text, a progress spinner and a retry button, and
 * forwards button clicks to a presenter. Each setter stores its value, ORs in a dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then reads status,
 * error and content visibility only if the resource bit or the initial bit is set. The click
 * listener is created once in the constructor and attached only on the initial pass. A click goes
 * through IndexClickListener into onIndexClick, which calls whatever presenter is set at that
 * moment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import app.widget.ActionCallback;
import io.re21.ui.widgets.Re21Button;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import io.re21.vo.Status;

public final class ProgressButtonBinding2 extends ProgressButtonBinding implements IndexClickListener.IndexCallback {

  // flags: 0x1 presenter, 0x2 resource, 0x4 initial bind
  public long mDirtyFlags = -1L;

  /**
   * Root view at index 0; its visibility follows resource.isContentVisible.
   */
  public final LinearLayout mboundView0;

  /**
   * Created once with index 1, which onIndexClick ignores.
   */
  public final IndexClickListener mCallback5;

  public ProgressButtonBinding2(DataBindingComponent bindingComponent, View root) {
    // Four slots, the root plus three children; with no id table, the views are found through
    // their binding tags alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ProgressButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (CircularProgressIndicator) bindings[1]
        , (Re21Button) bindings[3]);
    // Fails at construction if no binding component was supplied, naming ViewBindings in the
    // error.
    ensureBindingComponentIsNotNull(ViewBindings.class);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The binding tags are no longer needed once the views are mapped, so they are cleared.
    this.mboundView0.setTag(null);
    this.messageText.setTag(null);
    this.progressIndicator.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new IndexClickListener(this, 1);
    // Sets only the initial bit 0x4, so the first pass attaches the click listener and also passes
    // the 0x6 test, which binds the resource views even if setResource was never called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Id 3 goes to setPresenter and id 46 to setResource, and any other id returns false; a value
    // of the wrong type throws at the cast.
    boolean variableSet = true;
    if (3 == variableId) {
      setPresenter((ActionCallback) variable);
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
  public final void setPresenter(ActionCallback Presenter) {
    // Bit 0x1 lies outside both masks in executeBindings, so a new presenter redraws nothing;
    // onIndexClick reads mPresenter when the click happens.
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void setResource(Resource Resource) {
    // Bit 0x2 falls inside the 0x6 mask, so the next pass reads every resource field again.
    this.mResource = Resource;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object o, int i1) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean resourceIsLoading = false;
    java.lang.String resourceErrorMessage = null;
    java.lang.Boolean resourceIsContentVisible = false;
    java.lang.Boolean resourceIsError = false;
    ResourceError resourceError = null;
    Resource resource = mResource;
    Status resourceStatus = null;

    // 0x6 covers the resource bit 0x2 and the initial bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null resource the defaults stay: no message and a null status, so isError and
        // isLoading are false and every bound view, the root included, is hidden.
        if (resource != null) {
            // read resource.isContentVisible
            resourceIsContentVisible = resource.isContentVisible();
            // read resource.error
            resourceError = resource.getError();
            // read resource.status
            resourceStatus = resource.getStatus();
        }

        if (resourceError != null) {
            // read resource.error.message
            resourceErrorMessage = resourceError.getMessage();
        }
        // read resource.isError
        resourceIsError = (resourceStatus) == (Status.ERROR);
        // read resource.isLoading
        resourceIsLoading = (resourceStatus) == (Status.LOADING);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.messageText, resourceErrorMessage);
        ViewBindings.setVisible(this.messageText, resourceIsError);
        ViewBindings.setVisible(this.mboundView0, resourceIsContentVisible);
        ViewBindings.setVisible(this.progressIndicator, resourceIsLoading);
        ViewBindings.setVisible(this.actionButton, resourceIsError);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener object never changes, so attaching it once on the initial pass is enough.
        this.actionButton.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void onIndexClick(int callbackArg_0) {
    ActionCallback presenter = mPresenter;
    // A click before any presenter is set does nothing.
    boolean presenterOnCustomActionJavaLangObject = (presenter != null);
    if (presenterOnCustomActionJavaLangObject) {
      presenter.run();
    }
  }
}
