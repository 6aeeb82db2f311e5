/*
 * Binds a tutorial completion screen that shows a points line only when the resource reports
 * success and points are present. It turns the OK button click into a FinishTutorialAction event
 * on the view model. Setters set bits in dirtyFlags (points 0x2, view model 0x4, resource 0x8,
 * full rebind 0x10) and request a rebind; executeBindings reads and clears those bits and updates
 * the points views. No LiveData is observed, so onFieldChange has nothing to handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import formatting.PointsFormatter;
import io.re21.R;
import io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.dfl.DflItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.dfl.tutorial.DflTutorialAction;

public final class TutorialCompleteBinding extends DflTutorialCompleteBinding implements IndexClickListener.IndexCallback {

  public static final SparseIntArray sViewsWithIds;

  static {

    // The image and the message view are mapped by id only, at indices 4 and 5, after the root and
    // the three tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.message_text_view, 5);
  }

  public long dirtyFlags = -1L;
  public final IndexClickListener okClickListener;

  public TutorialCompleteBinding(DataBindingComponent bindingComponent, View root) {
    // The layout has no includes, so null is passed for the include table; the array has 6 slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private TutorialCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Re21Button) bindings[1], (Re21TextView) bindings[2], (Re21TextView) bindings[3]);
    // views that get no field of their own are only type-checked
    Re21ImageView image = (Re21ImageView) bindings[4];
    Re21TextView messageTextView = (Re21TextView) bindings[5];
    ensureBindingComponentIsNotNull(ViewBindings.class);
    this.okBtn.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.pointsContainer.setTag(null);
    this.pointsTextView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is passed, but onIndexClick does not read it, because this layout has one
    // clickable view.
    okClickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Double points = this.points;
    String pointsText = null;
    Resource resource = this.resource;
    boolean hasPoints = true;
    boolean showPoints = false;
    // Mask 0x12 means points or full rebind; the point string resource is filled with the
    // formatted points.
    if ((dirtyFlags & 0x12L) != 0L) {
      String formattedPoints = PointsFormatter.format(points);
      pointsText = this.pointsTextView.getResources().getString(R.string.point, formattedPoints);
    }
    long resourceFlags = dirtyFlags & 0x1aL;
    boolean resourceSuccess;
    // Mask 0x1a (points, resource, full rebind) decides whether visibility is recomputed, and a
    // null resource counts as unsuccessful; the view model bit 0x4 is in no mask, since the view
    // model is read only at click time.
    if (resourceFlags != 0L) {
      if (resource != null) {
        resourceSuccess = resource.isSuccess();
      } else {
        resourceSuccess = false;
      }
      if (resourceFlags != 0L) {
        if (resourceSuccess) {
          // 0x40 and 0x20 mark the success and failure branches on the local copy only.
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    } else {
      resourceSuccess = false;
    }
    // hasPoints is true only when the resource succeeded in this pass and points is non-null:
    // success with 12.0 points shows both views, while an unsuccessful resource or null points
    // hides them.
    if ((dirtyFlags & 0x40L) == 0L || points == null) {
      hasPoints = false;
    }
    long visibilityFlags = 0x1aL & dirtyFlags;
    if (visibilityFlags != 0L && resourceSuccess) {
      showPoints = hasPoints;
    }

    if ((dirtyFlags & 0x10L) != 0L) {
      // The listener is attached only on a full rebind.
      this.okBtn.setOnClickListener(okClickListener);
    }
    if (visibilityFlags != 0L) {
      mBindingComponent.getViewBindings().setVisible(this.pointsContainer, showPoints);
      mBindingComponent.getViewBindings().setVisible(this.pointsTextView, showPoints);
    }
    if ((dirtyFlags & 0x12L) != 0L) {
      TextViewBindingAdapter.setText(this.pointsTextView, pointsText);
    }
  }

  @Override
  public final void onIndexClick(int sourceId) {

    DflTutorialCompleteViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // Without a view model, the click does nothing.
      viewModel.mutableActions.setValue(new Event<>(DflTutorialAction.FinishTutorialAction.INSTANCE));
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false is correct here, because no observable registrations exist that could report
    // changes.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting 0x10 alone is enough, since every input mask checked in executeBindings includes
        // it.
        this.dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      DflItem item = (DflItem) variable;
    } else if (39 == variableId) {
      setPoints((Double) variable);
    } else if (68 == variableId) {
      setViewModel((DflTutorialCompleteViewModel) variable);
    } else if (38 == variableId) {
      setResource((Resource) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public final void setPoints(Double Points) {
      this.points = Points;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(39);
      requestRebind();
    }

    @Override
    public final void setViewModel(DflTutorialCompleteViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(68);
      requestRebind();
    }

    @Override
    public final void setResource(Resource Resource) {
      this.resource = Resource;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(38);
      requestRebind();
    }
}
