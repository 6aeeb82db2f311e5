/*
 * Binds a phone-number sign-up page: a phone input whose helper text comes from the view model,
 * two included loading-state layouts, and a submit button. The button is shown only while neither
 * request resource is loading. The keyboard's editor action and a tap on the button both post the
 * same SubmitPhone event to the view model. Plain variables set bits 8 to 128; three LiveData
 * values from the view model set bits 1 to 4 through onFieldChange; bit 256 marks a full refresh.
 * executeBindings takes and clears the bits, re-registers each LiveData it reads, rebinds only
 * what changed, then runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.hbb20.CountryCodePicker;

import app.binding.InputLayoutBindings;
import app.ui.callbacks.ActionSource;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import app.net.SingleEventLiveData;
import io.re21.R;
import io.re21.ui.authentication.signup.phone.SignupPhoneViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.Status;
import signup.phone.SignupPhoneAction;

public final class SignupPhoneBinding2 extends SignupPhoneBinding implements ActionSource.Action, IndexClickListener.IndexCallback {

    /**
     * Two single_line_loading_state layouts are included inside the inner LinearLayout at slot 3,
     * landing in slots 5 and 6 of the 11 slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Ids with no binding expressions are mapped to slots 7 to 10; slots 8, 9 and 10 are passed to
     * the superclass.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * phoneLoadingState (slot 5) shows the info message, codeMessage and phoneResource;
     * loadingState (slot 6) shows the error message, phoneNumber and resource.
     */
    public final ResourceTitleBindingBase phoneLoadingState;
    public final ResourceTitleBindingBase loadingState;
    /**
     * Both listeners lead to the same SubmitPhone event: the editor action calls run(), and the
     * button click calls onIndexClick.
     */
    public final ActionSource editorActionListener;
    public final IndexClickListener clickListener;
    /**
     * Bits: 1, 2 and 4 are the error-message, phone-instruction and info-message LiveData (slots 0
     * to 2); 8 codeMessage, 16 resource, 32 phoneResource, 64 phoneNumber, 128 viewModel, 256 full
     * refresh; 512/1024 mean phone resource loading / not loading.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES = includedLayouts;
        String[] layoutNames = {"single_line_loading_state", "single_line_loading_state"};
        includedLayouts.setIncludes(3, layoutNames, new int[]{5, 6}, new int[]{R.layout.single_line_loading_state, R.layout.single_line_loading_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.page_indicator_container, 7);
        sparseIntArray.put(R.id.page_number_indicator, 8);
        sparseIntArray.put(R.id.page_number_text_view, 9);
        sparseIntArray.put(R.id.country_code_picker, 10);
    }

    public SignupPhoneBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, INCLUDES, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass.
    private SignupPhoneBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CountryCodePicker) bindings[10], (LinearProgressIndicator) bindings[8], (Re21TextView) bindings[9], (Re21Button) bindings[4], (Re21TextInputEditText) bindings[2], (Re21TextInputLayout) bindings[1]);
        // Starts with all bits set; invalidateAll at the end narrows this to bit 256.
        this.dirtyFlags = -1;
        // Fails early when no binding component was supplied; the input-layout, text-input and
        // view adapters used in executeBindings all come from it.
        ensureBindingComponentIsNotNull(InputLayoutBindings.class);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ResourceTitleBindingBase resourceTitleBindingBase = (ResourceTitleBindingBase) bindings[5];
        this.phoneLoadingState = resourceTitleBindingBase;
        if (resourceTitleBindingBase != null) {
            setContainedBinding(resourceTitleBindingBase);
        }
        ResourceTitleBindingBase resourceTitleBindingBase2 = (ResourceTitleBindingBase) bindings[6];
        this.loadingState = resourceTitleBindingBase2;
        if (resourceTitleBindingBase2 != null) {
            setContainedBinding(resourceTitleBindingBase2);
        }
        this.submitButton.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneInputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.editorActionListener = new ActionSource(this);
        // onIndexClick ignores this index and submits for any value.
        this.clickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String codeMessage = this.codeMessage;
        Resource resource = this.resource;
        Resource phoneResource = this.phoneResource;
        String phoneNumber = this.phoneNumber;
        SignupPhoneViewModel signupPhoneViewModel = this.viewModel;
        // Mask 304 is refresh 256, phoneResource 32 and resource 16, as the submit button's
        // visibility depends on both resources.
        long submitFlags = flags & 304;
        boolean phoneNotLoading;
        if (submitFlags != 0) {
            // A null phoneResource has no status and so counts as not loading.
            phoneNotLoading = (phoneResource != null ? phoneResource.getStatus() : null) != Status.LOADING;
            if (submitFlags != 0) {
                // Bit 1024 (not loading) lets the resource check below run only when the phone
                // resource is idle.
                flags |= phoneNotLoading ? 1024 : 512;
            }
        } else {
            phoneNotLoading = false;
        }
        long subtitleFlags = flags & 320;
        String loadingTitle;
        Integer helperTextRes;
        String countryCodeTitle;
        // Mask 391 covers the view model (128), the three LiveData bits and refresh. Each LiveData
        // is re-read only when the view model or that LiveData changed (masks 385, 386 and 388).
        if ((flags & 391) != 0) {
            if ((flags & 385) != 0) {
                SingleEventLiveData<String> loadingTitleData = signupPhoneViewModel != null ? signupPhoneViewModel.getErrorMessage() : null;
                // Registering at slot 0 sends later changes of this LiveData to onFieldChange with
                // local id 0, which sets bit 1; passing null removes any earlier observation.
                updateLiveDataRegistration(0, loadingTitleData);
                if (loadingTitleData != null) {
                    loadingTitle = loadingTitleData.getValue();
                } else {
                    loadingTitle = null;
                }
            } else {
                loadingTitle = null;
            }
            if ((flags & 386) != 0) {
                androidx.lifecycle.LiveData helperTextData = signupPhoneViewModel != null ? signupPhoneViewModel.getPhoneInstruction() : null;
                updateLiveDataRegistration(1, helperTextData);
                if (helperTextData != null) {
                    // The helper text is a string resource id held as an Integer; it stays null
                    // without a view model or LiveData.
                    helperTextRes = (Integer) helperTextData.getValue();
                } else {
                    helperTextRes = null;
                }
            } else {
                helperTextRes = null;
            }
            if ((flags & 388) != 0) {
                SingleEventLiveData<String> countryCodeData = signupPhoneViewModel != null ? signupPhoneViewModel.getInfoMessage() : null;
                updateLiveDataRegistration(2, countryCodeData);
                if (countryCodeData != null) {
                    countryCodeTitle = countryCodeData.getValue();
                } else {
                    countryCodeTitle = null;
                }
            } else {
                countryCodeTitle = null;
            }
        } else {
            countryCodeTitle = null;
            helperTextRes = null;
            loadingTitle = null;
        }
        // True only when bit 1024 was set in this pass and resource is not LOADING; a null
        // resource counts as not loading.
        boolean resourceNotLoading = (flags & 1024) != 0 && (resource != null ? resource.getStatus() : null) != Status.LOADING;
        long visibilityFlags = flags & 304;
        // For example, phoneResource SUCCESS with resource LOADING gives phoneNotLoading true and
        // resourceNotLoading false, so the button is hidden; both idle shows it.
        boolean submitVisible = visibilityFlags != 0 && phoneNotLoading ? resourceNotLoading : false;
        if ((flags & 388) != 0) {
            // Each loading-state property is set only when its own input or refresh changed: 388
            // info message, 264 codeMessage, 288 phoneResource, 385 error message, 320
            // phoneNumber, 272 resource.
            this.phoneLoadingState.setTitle(countryCodeTitle);
        }
        if ((flags & 264) != 0) {
            this.phoneLoadingState.setSubtitle(codeMessage);
        }
        if ((flags & 288) != 0) {
            this.phoneLoadingState.setResource(phoneResource);
        }
        if ((flags & 385) != 0) {
            this.loadingState.setTitle(loadingTitle);
        }
        if (subtitleFlags != 0) {
            this.loadingState.setSubtitle(phoneNumber);
        }
        if ((flags & 272) != 0) {
            this.loadingState.setResource(resource);
        }
        if ((flags & 256) != 0) {
            // Listeners depend on no variable, so they are attached only on a full refresh.
            this.submitButton.setOnClickListener(this.clickListener);
            mBindingComponent.getTextInputBindings().setEditorActionListener(this.phoneEditText, this.editorActionListener);
        }
        if (visibilityFlags != 0) {
            mBindingComponent.getViewBindings().setVisible(this.submitButton, Boolean.valueOf(submitVisible));
        }
        if ((flags & 386) != 0) {
            // The helper text follows either the phone-instruction LiveData or a change of view
            // model.
            mBindingComponent.getInputLayoutBindings().setHelperTextRes(this.phoneInputLayout, helperTextRes);
        }
        // Both included bindings apply their pending changes in the same pass, after their
        // properties were set above.
        executeBindingsOn(this.phoneLoadingState);
        executeBindingsOn(this.loadingState);
    }

    @Override // app.ui.callbacks.ActionSource.Action
    public final void run() {
        SignupPhoneViewModel signupPhoneViewModel = this.viewModel;
        if (signupPhoneViewModel != null) {
            signupPhoneViewModel.mutableRegistrationResult.setValue(new Event<>(SignupPhoneAction.SubmitPhone.INSTANCE));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding has bits set.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.phoneLoadingState.hasPendingBindings()) {
            return true;
        }
        return this.loadingState.hasPendingBindings();
    }

    @Override // app.ui.callbacks.IndexClickListener.IndexCallback
    public final void onIndexClick(int i) {
        SignupPhoneViewModel signupPhoneViewModel = this.viewModel;
        if (signupPhoneViewModel != null) {
            signupPhoneViewModel.mutableRegistrationResult.setValue(new Event<>(SignupPhoneAction.SubmitPhone.INSTANCE));
        }
    }

    @Override // app.databinding.SignupPhoneBinding, androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings, so everything is recomputed; both
            // includes are invalidated as well.
            this.dirtyFlags = 256;
        }
        this.phoneLoadingState.invalidateAll();
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override // app.databinding.SignupPhoneBinding, androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For LiveData slots 0, 1 and 2, a change reported with fieldId 0 sets bit 1, 2 or 4 and
        // returns true so a rebind follows; any other combination returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 2) {
            return false;
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
    }

    @Override // app.databinding.SignupPhoneBinding, androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner, which the LiveData registrations
        // also rely on.
        this.phoneLoadingState.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.SignupPhoneBinding, androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids map as follows: 52 sets codeMessage (bit 8), 42 resource (bit 16), 53 phoneResource
        // through setResource, 43 phoneNumber (bit 64), 68 viewModel. Each path stores the value,
        // sets its bit under the lock, notifies and requests a rebind; other ids return false.
        if (52 == variableId) {
            this.codeMessage = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(52);
            requestRebind();
        } else if (42 == variableId) {
            this.resource = (Resource) variable;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else if (53 == variableId) {
            setResource((Resource) variable);
        } else if (43 == variableId) {
            this.phoneNumber = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(43);
            requestRebind();
        } else if (68 != variableId) {
            return false;
        } else {
            setViewModel((SignupPhoneViewModel) variable);
        }
        return true;
    }

    @Override // app.databinding.SignupPhoneBinding
    public final void setResource(Resource phoneResource) {
        // Stores phoneResource rather than resource, sets bit 32 and notifies id 53.
        this.phoneResource = phoneResource;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override // app.databinding.SignupPhoneBinding
    public final void setViewModel(SignupPhoneViewModel signupPhoneViewModel) {
        this.viewModel = signupPhoneViewModel;
        // Bit 128 makes executeBindings re-read and re-register all three LiveData values from the
        // new view model.
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
