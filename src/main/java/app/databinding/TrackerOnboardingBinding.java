/*
 * Binds the tracker onboarding layout's two buttons to a handler variable through two
 * IndexClickListener instances. setHandler stores the handler and sets bit 0x1, while
 * invalidateAll sets 0x2; executeBindings attaches both listeners only when 0x2 is set. Each click
 * reads the current handler when it happens, so a later handler change needs no rebind. The fab's
 * clicks reach onPrimaryClick and the skip button's reach onSecondaryClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.callbacks.IndexClickListener;
import io.re21.features.tracker.presentation.summary.TrackerSummaryOnboardingView;
import io.re21.ui.widgets.Re21LinkButton;

public final class TrackerOnboardingBinding extends TrackerSummaryOnboardingBinding implements IndexClickListener.IndexCallback {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at all ones; the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  /**
   * Index 2 listener; executeBindings attaches it to the fab, so fab clicks reach case 2.
   */
  public final IndexClickListener skipListener;

  /**
   * Index 1 listener, attached to skipButton, so its clicks reach case 1.
   */
  public final IndexClickListener nextListener;

  static {
    VIEW_ID_MAP.put(io.re21.R.id.illustration, 3);
    VIEW_ID_MAP.put(io.re21.R.id.message_text_view, 4);
  }

  public TrackerOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root, the two buttons and the two ids in VIEW_ID_MAP.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
  }

  private TrackerOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 1 are passed in the parent's fab, skipButton order.
    super(bindingComponent, root, (FloatingActionButton) bindings[2], (Re21LinkButton) bindings[1]);
    fab.setTag(null);
    skipButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(io.re21.R.id.dataBinding, this);
    skipListener = new IndexClickListener(this, 2);
    nextListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Only 0x2, set by invalidateAll, attaches listeners; setHandler alone sets 0x1 and changes no
    // view, because the listeners read handler when clicked.
    if ((dirtyFlags & 0x2L) != 0) {

      this.fab.setOnClickListener(skipListener);
      this.skipButton.setOnClickListener(nextListener);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 7 is accepted and other ids return false; a value that is not a handler fails the
    // cast.
    if (7 == variableId) {
      setHandler((TrackerSummaryOnboardingView.OnboardingClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHandler(TrackerSummaryOnboardingView.OnboardingClickListener handler) {
    // notifyPropertyChanged below uses 7, the same id setVariable accepts for this variable.
    this.handler = handler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
          // No observable field is registered here, so there is never a change to report.
          return false;
  }

  @Override
  public final void onIndexClick(int sourceId) {
    // A null handler makes either click do nothing, and any other id matches no case.
    switch(sourceId) {
      case 2: {
        TrackerSummaryOnboardingView.OnboardingClickListener handler = this.handler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onPrimaryClick();
        }
        break;
      }
      case 1: {
        TrackerSummaryOnboardingView.OnboardingClickListener handler = this.handler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onSecondaryClick();
        }
        break;
      }
    }
  }
}
