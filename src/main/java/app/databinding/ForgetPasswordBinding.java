/*
 * Binds the forgot-password form to its view model and a Resource. executeBindings reads the view
 * model's error-message and helper-text LiveData and the resource's status, then pushes them into
 * the input layout, the submit button and an included loading-state binding. Each source of change
 * sets its own bit in mDirtyFlags, and a pass redraws only what those bits cover. The submit
 * button and the keyboard action both post the same submit event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hbb20.CountryCodePicker;

import app.binding.InputLayoutBindings;
import app.binding.TextInputBindings;
import app.binding.ViewBindings;
import app.ui.callbacks.ActionSource;
import app.ui.callbacks.IndexClickListener;
import app.forgetpassword.ForgetPasswordAction;
import io.re21.R;
import io.re21.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;
import io.re21.vo.Status;
import app.net.Event;
import app.net.SingleEventLiveData;

public final class ForgetPasswordBinding extends AbstractForgetPasswordBinding implements IndexClickListener.IndexCallback, ActionSource.Action {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ResourceTitleBindingBase loadingStateBinding;
    public final IndexClickListener mCallback19;
    public final ActionSource mCallback20;
    public long mDirtyFlags;

    static {
        // Nine view slots; slot 1, the LinearLayout, includes single_line_loading_state, whose
        // binding lands in slot 5.
        INCLUDES = new IncludedLayouts(9);
        String[] strArr = new String[]{"single_line_loading_state"};
        IncludedLayouts includedLayouts = INCLUDES;
        includedLayouts.setIncludes(1, strArr, new int[]{5}, new int[]{R.layout.single_line_loading_state});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 6);
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
        // Slots 2 to 4 are not in this map; they hold the tagged input layout, input field and
        // submit button.
        VIEWS_WITH_IDS.put(R.id.country_code_picker, 8);
    }

    public ForgetPasswordBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ForgetPasswordBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(view, (CountryCodePicker) mapBindings[8], (Re21Button) mapBindings[4], (Re21TextInputEditText) mapBindings[3], (Re21TextInputLayout) mapBindings[2], dataBindingComponent);
        this.mDirtyFlags = -1;
        // Fails during construction if no DataBindingComponent was given, rather than later when
        // executeBindings asks it for adapters.
        ensureBindingComponentIsNotNull(InputLayoutBindings.class);
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        this.submitButton.setTag(null);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        this.loadingStateBinding = (ResourceTitleBindingBase) mapBindings[5];
        ResourceTitleBindingBase resourceTitleBindingBase = this.loadingStateBinding;
        if (resourceTitleBindingBase != null) {
            // Registers the included binding as contained, so its rebind requests are routed
            // through this binding.
            setContainedBinding(resourceTitleBindingBase);
        }
        view.setTag(R.id.dataBinding, this);
        // The button listener and the editor-action source below are both built with this binding
        // as their callback and are attached on the first full rebind.
        this.mCallback19 = new IndexClickListener(this, 2);
        this.mCallback20 = new ActionSource(this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        String str;
        Integer num;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgetPasswordViewModel forgetPasswordViewModel = this.viewModel;
        Resource resource = this.resource;
        // Bits: 1 is a new error message, 2 is new helper text, 4 is a new view model, 8 is a new
        // resource and 16 is a full rebind. Mask 23 covers everything read from the view model, 21
        // covers the error message and 22 the helper text. For example, j=1 rereads the message
        // and sets the title, but leaves the helper text alone.
        if ((j & 23) != 0) {
            if ((j & 21) != 0) {
                SingleEventLiveData<String> singleEventLiveData = forgetPasswordViewModel != null ? forgetPasswordViewModel.errorMessage : null;
                // Observes the LiveData under local field id 0, so its changes reach onFieldChange
                // with i == 0; a null value drops the previous observer.
                updateLiveDataRegistration(0, singleEventLiveData);
                if (singleEventLiveData != null) {
                    str = singleEventLiveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 22) != 0) {
                androidx.lifecycle.MediatorLiveData helperTextResLiveData = forgetPasswordViewModel != null ? forgetPasswordViewModel.helperTextResLiveData : null;
                // Same registration under field id 1, which onFieldChange maps to the helper-text
                // bit.
                updateLiveDataRegistration(1, helperTextResLiveData);
                if (helperTextResLiveData != null) {
                    num = (Integer) helperTextResLiveData.getValue();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
        } else {
            str = null;
            num = null;
        }
        // Mask 24 is a new resource or a full rebind; a LOADING status gives z=false, so the
        // button is hidden while the loading view shows the resource.
        if ((j & 24) != 0) {
            // A missing resource counts as not loading
            Status status = resource != null ? resource.getStatus() : null;
            z = status != Status.LOADING;
        } else {
            z = false;
        }
        // Bit 16 is only set by invalidateAll(), so listeners and the fixed subtitle are installed once per
        // rebind-all.
        if ((j & 16) != 0) {
            TextInputBindings inputBindings = mBindingComponent.getTextInputBindings();
            inputBindings.setEditorActionListener(this.inputField, this.mCallback20);
            this.submitButton.setOnClickListener(this.mCallback19);
            this.loadingStateBinding.setSubtitle(getRoot().getResources().getString(R.string.label_processing));
        }
        if ((j & 22) != 0) {
            InputLayoutBindings inputLayoutBindings = mBindingComponent.getInputLayoutBindings();
            // Passes num even when it is null, as after the view model is set to null with bit 4.
            inputLayoutBindings.setHelperTextRes(this.inputLayout, num);
        }
        if ((j & 24) != 0) {
            ViewBindings viewBindings = mBindingComponent.getViewBindings();
            viewBindings.setVisible(this.submitButton, Boolean.valueOf(z));
            this.loadingStateBinding.setResource(resource);
        }
        if ((j & 21) != 0) {
            // Runs only for bits 1, 4 or 16; a resource change alone leaves the title as it was.
            this.loadingStateBinding.setTitle(str);
        }
        // Runs the included binding now, so the title, subtitle and resource set above take effect
        // in this pass.
        executeBindingsOn(this.loadingStateBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // Also marks the included binding fully dirty so it redraws along with this one.
        this.loadingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids match the registrations in executeBindings: 0 is the error message and 1 is
        // the helper text; any other id is ignored.
        if (i == 0) {
            return onChangeViewModelErrorMessage((SingleEventLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelHelperTextResLiveData((LiveData) obj, i2);
    }

    private boolean onChangeViewModelErrorMessage(SingleEventLiveData<String> singleEventLiveData, int i) {
        // Only the plain value-change event, id 0, sets the bit; returning true makes the
        // framework schedule a rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelperTextResLiveData(LiveData<Integer> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's LiveData observers follow the same
        // lifecycle.
        this.loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 68 is the id that setViewModel notifies and 46 the one that setResource notifies; any
        // other id returns false.
        if (68 == i) {
            setViewModel((ForgetPasswordViewModel) obj);
        } else if (46 != i) {
            return false;
        } else {
            setResource((Resource) obj);
        }
        return true;
    }

    @Override
    public final void setViewModel(ForgetPasswordViewModel forgetPasswordViewModel) {
        this.viewModel = forgetPasswordViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-register both LiveData fields against the new view
            // model and reread them.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            // Bit 8 redraws only the submit button and the loading-state binding.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void onIndexClick(int i) {
        ForgetPasswordViewModel forgetPasswordViewModel = this.viewModel;
        boolean z = false;
        if (forgetPasswordViewModel != null) {
            z = true;
        }
        if (z) {
            forgetPasswordViewModel.actionEvent.setValue(new Event<>(ForgetPasswordAction.SubmitAction.instance));
        }
    }

    @Override
    public final void run() {
        ForgetPasswordViewModel forgetPasswordViewModel = this.viewModel;
        boolean z = false;
        if (forgetPasswordViewModel != null) {
            z = true;
        }
        if (z) {
            forgetPasswordViewModel.actionEvent.setValue(new Event<>(ForgetPasswordAction.SubmitAction.instance));
        }
    }
}
