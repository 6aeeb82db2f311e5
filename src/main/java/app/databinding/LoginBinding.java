/*
 * Binds a phone login screen. A phone input, a submit button and an included loading-state layout
 * are driven by the view model's message and helper-text LiveData and by a Resource. Dirty bits:
 * 0x1 message changed, 0x2 helper text changed, 0x4 view model set, 0x8 resource set, 0x10 full
 * invalidation. Each section of executeBindings runs only when its mask shares a bit with the
 * snapshot. Pressing the keyboard action or the submit button posts the same Init action to the
 * view model. The included binding is invalidated, checked and executed together with this one,
 * and shares its lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.hbb20.CountryCodePicker;

import app.binding.InputLayoutBindings;
import app.ui.callbacks.ActionSource;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import app.net.SingleEventLiveData;
import io.re21.ui.authentication.login.LoginViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;
import io.re21.vo.Status;
import app.ui.login.LoginAction;

public final class LoginBinding extends LoginBindingBase implements ActionSource.Action, IndexClickListener.IndexCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots in all. The loading layout included inside the view in slot 1 is stored in
        // slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        String[] layouts0 = {"single_line_loading_state"};
        int[] resources0 = {io.re21.R.layout.single_line_loading_state};
        INCLUDES.setIncludes(1, layouts0, new int[]{5}, resources0);
        // The app bar, toolbar and country picker carry ids but no expressions; the picker in slot
        // 8 is passed to the base constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(io.re21.R.id.app_bar, 6);
        VIEW_IDS.put(io.re21.R.id.toolbar, 7);
        VIEW_IDS.put(io.re21.R.id.country_code_picker, 8);
    }

    public long dirtyFlags = -1L;
    public final IndexClickListener buttonClickListener;
    public final ActionSource editTextListener;
    public final ResourceTitleBindingBase loadingBinding;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, ((CountryCodePicker) bindings[8]), ((Re21Button) bindings[4]), ((Re21TextInputEditText) bindings[3]), ((Re21TextInputLayout) bindings[2]), bindingComponent);

        // Throws at construction if the binding component cannot supply the input layout bindings
        // used later in executeBindings.
        ensureBindingComponentIsNotNull(InputLayoutBindings.class);
        submitButton.setTag(null);
        phoneEditText.setTag(null);
        phoneInputLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // setContainedBinding links the included binding to this one, so its rebind requests go
        // through this binding.
        loadingBinding = ((ResourceTitleBindingBase) bindings[5]);
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }

        root.setTag(io.re21.R.id.dataBinding, this);

        // The editor-action listener calls run() and the button listener calls onIndexClick with
        // index 2; both read the view model when they fire.
        editTextListener = new ActionSource(this);
        buttonClickListener = new IndexClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LoginViewModel viewModel = this.loginViewModel;
        String error = null;
        Resource resource = this.resource;
        Integer emailError = null;
        boolean loading = false;

        // The 0x15 mask matches full invalidation (0x10), a new view model (0x4) or a message
        // change (0x1). Example: a message update sets 0x1, and 0x1 & 0x15 is nonzero, so the
        // title is re-read.
        if ((dirtyFlags & 0x15L) != 0) {
            SingleEventLiveData<String> data = viewModel != null ? viewModel.message : null;
            // Observes the message LiveData in local slot 0, and changes arrive through
            // onFieldChange case 0. With a null view model the observer is dropped and the error
            // stays null.
            updateLiveDataRegistration(0, data);
            error = data != null ? data.getValue() : null;
        }

        // The 0x16 mask matches full invalidation, a new view model or a helper-text change (0x2).
        // Slot 1 observes helperTextRes the same way slot 0 observes the message.
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<Integer> data = viewModel != null ? viewModel.helperTextRes : null;
            updateLiveDataRegistration(1, data);
            emailError = data != null ? data.getValue() : null;
        }

        // true while the resource is not loading
        if ((dirtyFlags & 0x18L) != 0) {
            // A null resource yields a null status, which is not LOADING, so the submit button
            // stays visible until a loading resource is set.
            loading = (resource != null ? resource.getStatus() : null) != Status.LOADING;
        }

        // One-time wiring on full invalidation: the click and editor-action listeners and the
        // loading subtitle.
        if ((dirtyFlags & 0x10L) != 0) {
            submitButton.setOnClickListener(buttonClickListener);
            mBindingComponent.getTextInputBindings().setEditorActionListener(phoneEditText, editTextListener);
            loadingBinding.setSubtitle(getRoot().getResources().getString(io.re21.R.string.label_processing));
        }

        // resource
        if ((dirtyFlags & 0x18L) != 0) {
            mBindingComponent.getViewBindings().setVisible(submitButton, loading);
            loadingBinding.setResource(resource);
        }

        if ((dirtyFlags & 0x16L) != 0) {
            mBindingComponent.getInputLayoutBindings().setHelperTextRes(phoneInputLayout, emailError);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            loadingBinding.setTitle(error);
        }

        // Runs the included binding's pending work in this same pass, so its title and resource
        // apply together with this layout.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }

        // Invalidates the included binding too, so a full rebind also refreshes the loading
        // layout.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work when either this binding or the included one has dirty bits.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, because the included binding observes its own LiveData only while
        // it has an owner.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelMessage((SingleEventLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelHelperTextRes((LiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelMessage(SingleEventLiveData<String> messageLiveData, int fieldId) {
        // Only fieldId 0 marks the message bit; any other id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelperTextRes(LiveData<Integer> helperTextResLiveData, int fieldId) {
        // Same rule as the message handler, but it marks the helper-text bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 46 maps to resource and 68 to view model; any other id returns false.
        if (46 == variableId) {
            setResource((Resource) variable);
        } else if (68 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setLoginViewModel(LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void run() {
        final LoginViewModel viewModel = this.loginViewModel;
        if (viewModel != null) {
            viewModel.actions.setValue(new Event<>(LoginAction.Init.INSTANCE));
        }
    }

    @Override
    public final void onIndexClick(int index) {
        final LoginViewModel viewModel = this.loginViewModel;
        if (viewModel != null) {
            viewModel.actions.setValue(new Event<>(LoginAction.Init.INSTANCE));
        }
    }
}
