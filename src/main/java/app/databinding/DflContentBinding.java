/*
 * Binds a paged content screen that moves a view model's current index through its lesson count.
 * It shows a page label, a progress bar, previous and next buttons, and an included loading state.
 * Setters and LiveData change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. Button clicks come back through two IndexClickListener instances as onIndexClick, with
 * source id 2 for next and 1 for previous, and either move the index on the view model or post a
 * completion event.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.widget.ActionCallback;
import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import app.dfl.content.DflContentAction;
import app.net.Event;
import io.re21.R;
import io.re21.ui.dfl.content.DflContentViewModel;
import io.re21.ui.widgets.NonSwipeableViewPager;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.Re21Toolbar;
import io.re21.ui.widgets.Re21UploadingStateView;
import io.re21.vo.Resource;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DflContentBinding extends DflContentBinding3 implements IndexClickListener.IndexCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3, the FrameLayout host, receives the included loading_state layout, whose binding
    // lands at index 10 of the 16-entry bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(
        3,
        new String[] { "loading_state" },
        new int[] { 10 },
        new int[] { R.layout.loading_state });

    // Views reached only by id take indices 11 to 15, after the tagged views and the include at 0
    // to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
    sViewsWithIds.put(R.id.button_bar, 14);
    sViewsWithIds.put(R.id.loading_state_loading_view, 15);
  }

  // Bits 0x1-0x8 track the view model's live data, 0x10-0x80 the bound variables, 0x100 a full rebind.
  public long dirtyFlags = -1L;
  public final Space pageSpacerTop;
  public final Space pageSpacerBottom;
  public final Space buttonSpacer;
  public final ProgressButtonBinding loadingStateBinding;
  public final Re21UploadingStateView uploadingStateView;
  public final IndexClickListener nextClickListener;
  public final IndexClickListener previousClickListener;

  public DflContentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the views and the included binding by
    // index, which the private constructor casts into fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DflContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Re21Button) bindings[4], (Re21Button) bindings[7], (Re21TextView) bindings[2],
        (LinearProgressIndicator) bindings[1], (Re21Toolbar) bindings[12], (NonSwipeableViewPager) bindings[13]);
    // views that get no field of their own are only type-checked
    AppBarLayout appBar = (AppBarLayout) bindings[11];
    LinearLayout buttonBar = (LinearLayout) bindings[14];
    LinearLayout loadingView = (LinearLayout) bindings[15];
    ensureBindingComponentIsNotNull(ViewBindings.class);
    // Each bound view's layout tag has served its purpose once mapBindings has run, so it is reset
    // to null.
    this.previousBtn.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[3]).setTag(null);
    this.loadingStateBinding = (ProgressButtonBinding) bindings[10];
    if (loadingStateBinding != null) {
      setContainedBinding(this.loadingStateBinding);
    }
    this.pageSpacerTop = (Space) bindings[5];
    this.pageSpacerTop.setTag(null);
    this.pageSpacerBottom = (Space) bindings[6];
    this.pageSpacerBottom.setTag(null);
    this.buttonSpacer = (Space) bindings[8];
    this.buttonSpacer.setTag(null);
    this.uploadingStateView = (Re21UploadingStateView) bindings[9];
    this.uploadingStateView.setTag(null);
    this.nextBtn.setTag(null);
    this.pageNumberText.setTag(null);
    this.progressIndicator.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets it be looked up later from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // The second argument is the source id handed back to onIndexClick, so 2 and 1 must match the
    // cases there.
    nextClickListener = new IndexClickListener(this, 2);
    previousClickListener = new IndexClickListener(this, 1);
    // Starting from a full rebind makes the first executeBindings pass fill every view and attach
    // the click listeners.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Snapshotting and zeroing the flags under the lock means a change that arrives while views
    // are being updated sets fresh bits for another pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ActionCallback status = this.status;
    Resource loadingResource = this.loadingResource;
    DflContentViewModel viewModel = this.viewModel;
    Resource resource = this.resource;
    boolean cannotGoPrevious = false;
    int itemCountValue;
    int progress;
    String pageNumberString;
    Boolean canGoPreviousValue;
    String nextButtonText;

    // 0x14f is the full-rebind bit, the view model bit and all four LiveData bits; with none of
    // them set, no view-model value is read and the locals keep neutral defaults.
    if ((dirtyFlags & 0x14fL) != 0L) {
      // 0x149 covers full rebind, view model, item count and current index, which are the inputs
      // of the page label.
      if ((dirtyFlags & 0x149L) != 0L) {
        androidx.lifecycle.LiveData itemCount;
        androidx.lifecycle.LiveData currentIndex;
        if (viewModel != null) {
          itemCount = viewModel.getLessonCount();
          currentIndex = viewModel.getCurrentIndex();
        } else {
          itemCount = null;
          currentIndex = null;
        }
        // Local field ids 0 and 3 are the ones onFieldChange routes to onChangeItemCount and
        // onChangeCurrentIndex; without a view model, null is registered.
        updateLiveDataRegistration(0, itemCount);
        updateLiveDataRegistration(3, currentIndex);

        Integer itemCountGetValue;
        if (itemCount != null) {
          itemCountGetValue = (Integer) itemCount.getValue();
        } else {
          itemCountGetValue = null;
        }
        Integer currentIndexGetValue = currentIndex != null ? (Integer) currentIndex.getValue() : null;

        itemCountValue = (dirtyFlags & 0x141L) != 0L ? ViewDataBinding.safeUnbox(itemCountGetValue) : 0;
        // A missing index unboxes to 0, so the page number is one-based: index 2 with 5 items
        // gives pageNumber 3, progress 3, a progress maximum of 5, and a label formatted from 3
        // and 5.
        int pageNumber = ViewDataBinding.safeUnbox(currentIndexGetValue) + 1;
        // The max and the progress are computed only when their own LiveData, the view model or a
        // full rebind is dirty; otherwise they stay 0 and are not applied below.
        progress = (dirtyFlags & 0x148L) != 0L ? ViewDataBinding.safeUnbox(Integer.valueOf(pageNumber)) : 0;
        // The item count is passed boxed, so a null count reaches the format string as null rather
        // than 0.
        pageNumberString = String.format(
            this.pageNumberText.getResources().getString(R.string.label_dfl_content_page_number),
            Integer.valueOf(pageNumber), itemCountGetValue);
      } else {
        pageNumberString = null;
        itemCountValue = 0;
        progress = 0;
      }

      if ((dirtyFlags & 0x142L) != 0L) {
        androidx.lifecycle.LiveData canGoPrevious;
        if (viewModel != null) {
          canGoPrevious = viewModel.getCanGoPrevious();
        } else {
          canGoPrevious = null;
        }
        // Registering under id 1 makes a later canGoPrevious change set bit 0x2 through
        // onChangeCanGoPrevious.
        updateLiveDataRegistration(1, canGoPrevious);

        if (canGoPrevious != null) {
          canGoPreviousValue = (Boolean) canGoPrevious.getValue();
        } else {
          canGoPreviousValue = null;
        }
        // A null or false canGoPrevious counts as unable to go back, which later shows the bottom
        // page spacer and the button spacer.
        cannotGoPrevious = !ViewDataBinding.safeUnbox(canGoPreviousValue);
      } else {
        canGoPreviousValue = null;
      }

      long canGoNextFlags = dirtyFlags & 0x144L;
      if (canGoNextFlags != 0L) {
        androidx.lifecycle.LiveData canGoNext;
        if (viewModel != null) {
          canGoNext = viewModel.getCanGoNext();
        } else {
          canGoNext = null;
        }
        updateLiveDataRegistration(2, canGoNext);

        boolean canGoNextValue = ViewDataBinding.safeUnbox(canGoNext != null ? (Boolean) canGoNext.getValue() : null);
        if (canGoNextFlags != 0L) {
          // Bits 0x400 and 0x200 record which branch was taken, on the local copy only; they are
          // never written back to the field.
          dirtyFlags |= canGoNextValue ? 1024L : 512L;
        }
        Resources resources;
        int textId;
        // A true canGoNext labels the button with the next text; a false or null value labels it
        // with the complete text.
        if (canGoNextValue) {
          resources = this.nextBtn.getResources();
          textId = R.string.button_text_next;
        } else {
          resources = this.nextBtn.getResources();
          textId = R.string.button_text_complete;
        }
        nextButtonText = resources.getString(textId);
      } else {
        nextButtonText = null;
      }
    } else {
      cannotGoPrevious = false;
      nextButtonText = null;
      pageNumberString = null;
      itemCountValue = 0;
      progress = 0;
      canGoPreviousValue = null;
    }

    long loadingStateFlags = 0x180L & dirtyFlags;
    // Click listeners are attached only on a full rebind, because the listener objects are final
    // and do not change between passes.
    if ((dirtyFlags & 0x100L) != 0L) {
      this.previousBtn.setOnClickListener(previousClickListener);
      this.nextBtn.setOnClickListener(nextClickListener);
    }

    // The previous button and the top spacer follow canGoPrevious, while the bottom spacer and the
    // button spacer follow its inverse.
    if ((dirtyFlags & 0x142L) != 0L) {
      ViewBindings.setVisible(this.previousBtn, canGoPreviousValue);
      ViewBindings.setVisible(this.pageSpacerTop, canGoPreviousValue);
      ViewBindings.setVisible(this.pageSpacerBottom, Boolean.valueOf(cannotGoPrevious));
      ViewBindings.setVisible(this.buttonSpacer, Boolean.valueOf(cannotGoPrevious));
    }
    // The include's resource follows this binding's resource variable (bit 0x80), and its
    // presenter follows the status variable (bit 0x10).
    if (loadingStateFlags != 0L) {
      this.loadingStateBinding.setResource(resource);
    }
    if ((dirtyFlags & 0x110L) != 0L) {
      this.loadingStateBinding.setPresenter(status);
    }
    if ((dirtyFlags & 0x120L) != 0L) {
      this.uploadingStateView.setResource(loadingResource);
    }
    if ((dirtyFlags & 0x144L) != 0L) {
      TextViewBindingAdapter.setText(this.nextBtn, nextButtonText);
    }
    if ((dirtyFlags & 0x149L) != 0L) {
      TextViewBindingAdapter.setText(this.pageNumberText, pageNumberString);
    }
    if ((dirtyFlags & 0x141L) != 0L) {
      this.progressIndicator.setMax(itemCountValue);
    }
    if ((dirtyFlags & 0x148L) != 0L) {
      this.progressIndicator.setProgress(progress);
    }
    // The included binding runs its own pending updates last, after it has received the values set
    // above.
    executeBindingsOn(this.loadingStateBinding);
  }

  @Override
  public final void onIndexClick(int sourceId) {
    // Source ids come from the constructor: 2 is the next button and 1 is the previous button.
    switch (sourceId) {

      case 2: {
        DflContentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // If the view model can move on, the index goes up by one (a null index stays null) and
          // the navigation state is recomputed; otherwise a CompleteAction event is posted on the
          // view model's mutable items.
          if (viewModel.canMoveNext()) {
            androidx.lifecycle.MutableLiveData<Integer> mutableCurrentIndex = viewModel.mutableCurrentIndex;
            Integer currentIndexValue = mutableCurrentIndex.getValue();
            mutableCurrentIndex.setValue(currentIndexValue != null ? Integer.valueOf(currentIndexValue.intValue() + 1) : null);
            viewModel.updateNavigationState();
          } else {
            viewModel.getMutableItems().setValue(new Event<>(DflContentAction.CompleteAction.INSTANCE));
          }
        }
      }
      break;

      case 1: {
        DflContentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          Integer currentIndexValue = (Integer) viewModel.getCurrentIndex().getValue();
          // A null index counts as 0, and only an index above 0 is decremented: index 3 becomes 2,
          // while on the first page the click does nothing.
          if ((currentIndexValue == null ? Integer.valueOf(0) : currentIndexValue).intValue() > 0) {
            androidx.lifecycle.MutableLiveData<Integer> mutableCurrentIndex = viewModel.mutableCurrentIndex;
            Integer mutableCurrentIndexValue = mutableCurrentIndex.getValue();
            mutableCurrentIndex.setValue(mutableCurrentIndexValue != null ? Integer.valueOf(mutableCurrentIndexValue.intValue() - 1) : null);
            viewModel.updateNavigationState();
          }
        }
      }
      break;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 3 are the local field ids given to updateLiveDataRegistration in executeBindings;
    // any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemCount((LiveData) object, fieldId);
      case 1 :
        return onChangeCanGoPrevious((LiveData) object, fieldId);
      case 2 :
        return onChangeCanGoNext((LiveData) object, fieldId);
      case 3 :
        return onChangeCurrentIndex((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemCount(LiveData itemCount, int fieldId) {
    // Only field id 0 sets the LiveData bit; returning true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCanGoPrevious(LiveData canGoPrevious, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCanGoNext(LiveData canGoNext, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrentIndex(LiveData currentIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, since 0x100 is part of every mask executeBindings
        // checks.
        this.dirtyFlags = 0x100L;
    }
    // The include is invalidated as well, so both bindings rebind fully together.
    this.loadingStateBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (loadingStateBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include receives the same lifecycle owner as this binding.
    loadingStateBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Each known variable id goes to its setter; false tells the caller the id matches no variable
    // of this layout.
    if (49 == variableId) {
      setStatus((ActionCallback) variable);
    } else if (64 == variableId) {
      setLoadingResource((Resource) variable);
    } else if (68 == variableId) {
      setViewModel((DflContentViewModel) variable);
    } else if (46 == variableId) {
      setResource((Resource) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public final void setStatus(ActionCallback Status) {
      this.status = Status;
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(49);
      requestRebind();
    }

    @Override
    public final void setLoadingResource(Resource LoadingResource) {
      this.loadingResource = LoadingResource;
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(64);
      requestRebind();
    }

    @Override
    public final void setViewModel(DflContentViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(68);
      requestRebind();
    }

    @Override
    public final void setResource(Resource Resource) {
      this.resource = Resource;
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(46);
      requestRebind();
    }
}
