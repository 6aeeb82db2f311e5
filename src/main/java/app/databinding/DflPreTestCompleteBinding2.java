/*
 * Binds the pre-test completion screen. Three setters store the amount, resource and view model
 * and each sets its own dirty bit; executeBindings later reads and clears those bits to decide
 * which views to refresh. The points text and the two text views' visibility depend on the
 * resource succeeding with a non-null amount. The done button is wired through an index click
 * listener that posts a continue event to the view model's events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.net.Event;
import app.pretest.PreTestCompleteAction;
import app.ui.callbacks.IndexClickListener;
import io.re21.ui.dfl.test.pretest.complete.DflPreTestCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.dfl.DflItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import formatting.PointsFormatter;


public final class DflPreTestCompleteBinding2 extends DflPreTestCompleteBinding implements IndexClickListener.IndexCallback {

  /**
   * Maps the image and message views to binding slots 4 and 5 of the six slots that mapBindings
   * fills.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(io.re21.R.id.image, 4);
    sViewsWithIds.put(io.re21.R.id.message_text_view, 5);
  }

  public final IndexClickListener doneClickListener;

  /**
   * Bits: 0x2 amount, 0x4 view model, 0x8 resource, 0x10 full rebind; the constructor's
   * invalidateAll replaces the initial -1 with 0x10.
   */
  public long mDirtyFlags = -1;

  public DflPreTestCompleteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DflPreTestCompleteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 3 become the button and the two text views that the parent class keeps.
    super(bindingComponent, root, (Re21Button) bindings[1], (Re21TextView) bindings[2], (Re21TextView) bindings[3]);
    Re21ImageView image = (Re21ImageView) bindings[4];
    Re21TextView messageTextView = (Re21TextView) bindings[5];
    // Checked up front because executeBindings calls mBindingComponent for the visibility adapter.
    ensureBindingComponentIsNotNull(ViewBindings.class);
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    root.setTag(io.re21.R.id.dataBinding, this);
    // listeners
    doneClickListener = new IndexClickListener(this, 1);
    // Marks everything dirty so the first executeBindings wires the button and fills every view.
    invalidateAll();
  }

  @Override
  public final void setAmount(Double amount) {
    this.mAmount = amount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    requestRebind();
  }

  @Override
  public final void setResource(Resource resource) {
    this.mResource = resource;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

  @Override
  public final void setViewModel(DflPreTestCompleteViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(68);
    requestRebind();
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
        // Assigns rather than ORs; 0x10 alone is enough because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 39, 68 and 38 go to their setters; 27 also returns true, and any other id returns false.
    if (27 == variableId) {
      DflItem item = (DflItem) variable;
    }
    else if (39 == variableId) {
      setAmount((Double) variable);
    }
    else if (68 == variableId) {
      setViewModel((DflPreTestCompleteViewModel) variable);
    }
    else if (38 == variableId) {
      setResource((Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock so a setter racing with this pass schedules a
      // fresh rebind instead of having its bit lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Double amount = mAmount;
    java.lang.String pointsTextViewGetResourcesGetString = null;
    Resource resource = mResource;

    boolean resourceIsSuccess = false;

    boolean viewVisibleResourceIsSuccessAmount = true;

    boolean viewVisibleResourceIsSuccess = false;

    // 0x12 means the amount changed or a full rebind is pending; the text is rebuilt only then, so
    // a resource change alone keeps the old text.
    if ((dirtyFlags & 0x12L) != 0) {
      java.lang.String pointsTextViewGetResourcesGetStringPointsFormatterFormatAmount = PointsFormatter.format(amount);
      pointsTextViewGetResourcesGetString = textView2.getResources().getString(io.re21.R.string.point, pointsTextViewGetResourcesGetStringPointsFormatterFormatAmount);
    }
    // 0x1a covers amount, resource or full rebind, and a null resource counts as not successful.
    // The local bit 0x40 records success and 0x20 records failure.
    if ((dirtyFlags & 0x1aL) != 0) {
      if (resource != null) {
        resourceIsSuccess = resource.isSuccess();
      }
      if((dirtyFlags & 0x1aL) != 0) {
        if(resourceIsSuccess) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
    }

    // the points are shown only for a successful resource with a known amount
    if ((dirtyFlags & 0x40L) == 0 || amount == null) {
      viewVisibleResourceIsSuccessAmount = false;
    }
    // Example: setResource with a successful resource while an amount of 5.0 is set gives dirty
    // 0x8, so 0x40 is added, the amount is non-null and both text views become visible; with a
    // failed resource 0x20 is set instead and both are hidden.
    if ((dirtyFlags & 0x1aL) != 0 && resourceIsSuccess) {
      viewVisibleResourceIsSuccess = viewVisibleResourceIsSuccessAmount;
    }
    // The view model bit 0x4 is tested nowhere here; the view model is read only when the button
    // is clicked.
    if ((dirtyFlags & 0x10L) != 0) {
      this.button.setOnClickListener(this.doneClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      mBindingComponent.getViewBindings().setVisible(this.textView1, viewVisibleResourceIsSuccess);
      mBindingComponent.getViewBindings().setVisible(this.textView2, viewVisibleResourceIsSuccess);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.textView2, pointsTextViewGetResourcesGetString);
    }
  }

  @Override
  public final void onIndexClick(int sourceIndex) {
    // sourceIndex is not checked because the done listener, index 1, is the only one calling back
    // here; a null view model makes the click do nothing.
    final DflPreTestCompleteViewModel viewModel = this.mViewModel;
    final boolean viewModelJavaLangObjectNull = (viewModel != null);
    if (viewModelJavaLangObjectNull) {
      viewModel.getEvents().setValue(new Event<>(PreTestCompleteAction.ContinueAction.instance));
    }
  }

}
