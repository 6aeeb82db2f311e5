/*
 * Shows the tutorial page image whose resource id comes from the view model's imageResId LiveData,
 * observed as slot 0. Bit 0x1 marks a change of that LiveData, 0x2 a new view model and 0x4 a full
 * rebind. executeBindings clears the bits, re-registers slot 0 against the current view model's
 * LiveData and sets the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import io.re21.ui.support.tutorial.content.page.TutorialContentPageViewModel;
import io.re21.ui.widgets.Re21ZoomableImageView;

public final class TutorialContentPageBinding2 extends TutorialContentPageBinding {

    public long mDirtyFlags = -1L;

    public final Re21ZoomableImageView mImageView;

    public TutorialContentPageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TutorialContentPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((ScrollView) bindings[0]).setTag(null);
        // Slot 0 is the ScrollView root and slot 1 is the zoomable image view.
        this.mImageView = (Re21ZoomableImageView) bindings[1];
        this.mImageView.setTag(null);

        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit, included in the mask 7 that executeBindings checks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageResId((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageResId(LiveData viewModelImageResId, int fieldId) {
        // fieldId 0 means the LiveData value changed; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (68 == variableId) {
            setViewModel((TutorialContentPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TutorialContentPageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TutorialContentPageViewModel viewModel = this.mViewModel;
        int imageResId = 0;
        long bindFlags = dirtyFlags & 7L;

        if (bindFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Integer> viewModelImageResId = null;
            if (viewModel != null) {
                // read viewModel.imageResId
                viewModelImageResId = viewModel.imageResId;
            }
            // Registering null when there is no view model stops observing the previous LiveData.
            updateLiveDataRegistration(0, viewModelImageResId);

            // read viewModel.imageResId.getValue()
            imageResId = ViewDataBinding.safeUnbox(viewModelImageResId != null ? viewModelImageResId.getValue() : null);
        }

        if (bindFlags != 0L) {
            // A null view model or an unset value gives 0 through safeUnbox, which
            // setImageResource treats as no image.
            this.mImageView.setImageResource(imageResId);
        }
    }
}
