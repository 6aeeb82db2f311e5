/*
 * Binds a forget-password PIN screen to ForgetPasswordPinViewModel and a Resource. The view
 * model's title, pin and confirmPin LiveData flow into an included loading layout and two edit
 * texts, and edits in those fields flow back through inverse listeners. Setters and LiveData
 * observers only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose bits are set. Both
 * the submit click and the PIN field's editor action call submit() on the view model, and the
 * submit button is hidden while the resource reports LOADING.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.TextInputBindings;
import app.ui.callbacks.ActionSource;
import app.ui.callbacks.IndexClickListener;
import io.re21.BR;
import io.re21.R;
import io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;
import io.re21.vo.Status;
import app.net.SingleEventLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the forget password PIN layout and its view model.
 */
public final class ForgetPasswordPinBinding2 extends ForgetPasswordPinBinding
        implements ActionSource.Action, IndexClickListener.IndexCallback {

    /**
     * Declares that binding slot 1 includes the single_line_loading_state layout, whose binding is
     * placed in slot 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that have no binding expressions to slots 6 to 9 so mapBindings can locate
     * them.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Binding of the included loading layout; executeBindings sets its title, subtitle and
     * resource, and it is invalidated, rebound and given the lifecycle owner together with this
     * binding.
     */
    public final ResourceTitleBindingBase loadingLayout;

    @NonNull
    public final Re21Button submitButton;
    // callbacks
    public final IndexClickListener submitClickListener;

    /**
     * Built with this binding as its ActionSource.Action, whose run() submits; executeBindings
     * sets it as the PIN field's editor action listener.
     */
    public final ActionSource pinCallback;

    /**
     * Inverse listener that copies PIN edits back into viewModel.pin; it is attached as the
     * field's text watcher on a full refresh.
     */
    public ForgetPasswordPinBinding2.PinTextListener pinTextListener = new ForgetPasswordPinBinding2.PinTextListener();

    public ForgetPasswordPinBinding2.ConfirmPinTextListener confirmPinTextListener = new ForgetPasswordPinBinding2.ConfirmPinTextListener();

    /**
     * Bit set of pending changes: 0x1 title, 0x2 pin, 0x4 confirmPin, 0x8 view model, 0x10
     * resource, 0x20 full refresh. It is guarded by synchronized(this), and the constructor's
     * invalidateAll replaces this initial -1 with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        // Ten binding slots in total, matching the count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(10);
        final String[] inc = new String[]{"single_line_loading_state"};
        includes.setIncludes(1, inc,
                new int[]{5},
                new int[]{R.layout.single_line_loading_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 6);
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.forget_password_pin_text_input_layout, 8);
        viewsWithIds.put(R.id.forget_password_pin_confirm_input_layout, 9);
    }

    public ForgetPasswordPinBinding2(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree and returns the ten slots that the private constructor
        // casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
        }

    private ForgetPasswordPinBinding2(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
            // Slots 9 and 8 are the confirm and PIN input layouts from viewsWithIds; slots 3 and 2
            // are the two edit texts.
            super(bindingComponent, root,
                    (Re21TextInputLayout) bindings[9],
                    (Re21TextInputEditText) bindings[3],
                    (Re21TextInputEditText) bindings[2],
                    (Re21TextInputLayout) bindings[8]);
        final AppBarLayout appBar = (AppBarLayout) bindings[6];
        final MaterialToolbar toolbar = (MaterialToolbar) bindings[7];
        // Fails early when no binding component is supplied, since executeBindings reaches the
        // text input and view bindings through it.
        ensureBindingComponentIsNotNull(TextInputBindings.class);
        // Clears the tags that mapBindings used to locate these views.
        pinEditText.setTag(null);
        confirmPinEditText.setTag(null);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        final LinearLayout container = (LinearLayout) bindings[1];
        container.setTag(null);
        loadingLayout = (ResourceTitleBindingBase) bindings[5];
        setContainedBinding(loadingLayout);
        submitButton = (Re21Button) bindings[4];
        submitButton.setTag(null);
        // Lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        pinCallback = new ActionSource(this);
        submitClickListener = new IndexClickListener(this, 2);
        // Marks everything dirty and requests the first rebind; loadingLayout must already be
        // assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ForgetPasswordPinViewModel viewModel = mViewModel;
        final Resource resourceValue = resource;
        String viewModelPin = null;
        String viewModelTitle = null;
        SingleEventLiveData<String> viewModelTitle1 = null;
        MutableLiveData<String> viewModelPin1 = null;
        MutableLiveData<String> viewModelPin2 = null;
        String viewModelConfirmPin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStateValueResourceStatusLOADING = false;

        // 0x2f combines the view model bit, the full-refresh bit and the three LiveData bits, so
        // all reads are skipped when only the resource changed (0x10).
        if ((dirtyFlags & 0x2fL) != 0) {
        // 0x29 means title, view model or full refresh; for example, after setViewModel alone
        // (0x8), this block, the pin block and the confirm block all run.
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle1 = viewModel.title;
            }
            // Observes the title in slot 0 so its changes reach onFieldChange case 0; with a null
            // view model, null is passed and slot 0 observes nothing.
            updateLiveDataRegistration(0, viewModelTitle1);


            if (viewModelTitle1 != null) {
                // read viewModel.title.getValue()
                viewModelTitle = viewModelTitle1.getValue();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                // read viewModel.pin
                viewModelPin1 = viewModel.pin;
            }
            // Slot 1 observes pin, and onChangeViewModelPin maps its changes to bit 0x2.
            updateLiveDataRegistration(1, viewModelPin1);


            if (viewModelPin1 != null) {
                // read viewModel.pin.getValue()
                viewModelPin = viewModelPin1.getValue();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (viewModel != null) {
                // read viewModel.confirmPin
                viewModelConfirmPin = null;
                viewModelPin2 = viewModel.confirmPin;
            }
            // Slot 2 observes confirmPin, whose changes map to bit 0x4.
            updateLiveDataRegistration(2, viewModelPin2);


            if (viewModelPin2 != null) {
                // read viewModel.confirmPin.getValue()
                viewModelConfirmPin = viewModelPin2.getValue();
            }
        }
        }
        // 0x30 means resource or full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            // the submit button stays visible unless the resource is loading
            Status status = resourceValue != null ? resourceValue.getStatus() : null;
            // A null resource gives a null status, which is not LOADING, so the button stays
            // visible.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStateValueResourceStatusLOADING = status != Status.LOADING;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches, so the round trip from pinTextListener does not loop.
            TextViewBindingAdapter.setText(this.pinEditText, viewModelPin);
        }
        // Listeners, the loading subtitle and the click listener are installed only when the
        // full-refresh bit set by invalidateAll is present, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mBindingComponent.getTextInputBindings().setEditorActionListener(this.pinEditText, this.pinCallback);
            TextViewBindingAdapter.setTextWatcher(this.pinEditText, null, null, null, this.pinTextListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPinEditText, null, null, null, this.confirmPinTextListener);
            this.loadingLayout.setSubtitle(getRoot().getResources().getString(R.string.label_saving_pin));
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.confirmPinEditText, viewModelConfirmPin);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null view model or title passes null to the included layout.
            this.loadingLayout.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.loadingLayout.setResource(resourceValue);
            this.mBindingComponent.getViewBindings().setVisible(this.submitButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStateValueResourceStatusLOADING);
        }
        // Flushes the included layout's pending changes after its variables were set above.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included layout has changes not yet
        // applied.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        // Editor action callback from pinCallback; it does nothing when no view model is set.
        ForgetPasswordPinViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    @Override
    public void onIndexClick(int position) {
        // Click callback from submitClickListener; position is ignored, so it behaves the same as
        // run().
        ForgetPasswordPinViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x20 alone matches every mask in
            // executeBindings, so every view is refreshed.
            dirtyFlags = 0x20L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner to observe its own LiveData.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /*
     * Will try to match the value passed into variableId to field in the class
     * */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this binding does not handle, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (68 == variableId) {
            setViewModel((ForgetPasswordPinViewModel) variable);
        } else if (46 == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        this.resource = Resource;
        synchronized (this) {
            // Bit 0x10 triggers only the resource block; the LiveData reads are skipped.
            dirtyFlags |= 0x10L;
        }
        // Notifies with the same id that setVariable maps to the resource.
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ForgetPasswordPinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 forces all three LiveData reads, so the observers move to the new view
            // model's fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; a true result asks the
        // framework to rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((SingleEventLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPin((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelConfirmPin((MutableLiveData<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelTitle(SingleEventLiveData<String> viewModelTitle, int fieldId) {
        // Only BR._all marks the title dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPin(MutableLiveData<String> viewModelPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPin(MutableLiveData<String> viewModelConfirmPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private class PinTextListener implements InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            String value = TextViewBindingAdapter.getTextString(pinEditText);
            // Edits made before a view model is set, or while pin is null, are dropped.
            ForgetPasswordPinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> pin = viewModel.pin;
                if (pin != null) {
                    pin.setValue(value);
                }
            }
        }
    }

    private class ConfirmPinTextListener implements InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPin
            //         is viewModel.confirmPin.setValue((java.lang.String) callbackArg_0)
            String value = TextViewBindingAdapter.getTextString(confirmPinEditText);
            // Follows the same rule as PinTextListener, applied to confirmPin.
            ForgetPasswordPinViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> confirmPin = viewModel.confirmPin;
                if (confirmPin != null) {
                    confirmPin.setValue(value);
                }
            }
        }
    }
}
