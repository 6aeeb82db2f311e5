/*
 * Binds the one-time-code step of sign-up: an OTP text field, a resend text and button, and two
 * included single-line loading states, fed by a view model, two Resources and two strings. Setters
 * store their value, set a dirty bit and request a rebind. Five LiveData from the view model are
 * observed in slots 0 to 4, and onFieldChange maps them to bits 0x1 to 0x10. executeBindings
 * snapshots and clears the bits under the lock, pushes only the affected values to the views and
 * includes, then runs both includes. Typed text flows back through otpTextWatcher, and the resend
 * listener calls onIndexClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;

import app.ui.callbacks.IndexClickListener;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.Status;

import signupotp.OtpAction;

import app.net.Event;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements IndexCallback so the resend listener can be built with this binding as its callback.
 */
public final class SignupOtpBinding2 extends SignupOtpBinding implements IndexClickListener.IndexCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // There are twelve slots in all. Slot 1 includes a single_line_loading_state stored in
        // slot 7 (the top one), and slot 3 includes another stored in slot 6 (the bottom one).
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1, 
            new String[] { "single_line_loading_state" },
            new int[] { 7 },
            new int[] { io.re21.R.layout.single_line_loading_state });
        INCLUDES.setIncludes(3, 
            new String[] { "single_line_loading_state" },
            new int[] { 6 },
            new int[] { io.re21.R.layout.single_line_loading_state });
        // The page indicator container, the indicator, the page number text and the input layout
        // are found by id into slots 8 to 11.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(io.re21.R.id.page_indicator_container, 8);
        VIEW_ID_MAP.put(io.re21.R.id.page_number_indicator, 9);
        VIEW_ID_MAP.put(io.re21.R.id.page_number_text_view, 10);
        VIEW_ID_MAP.put(io.re21.R.id.signup_otp_text_input_layout, 11);
    }
    // views
    @NonNull
    public final ResourceTitleBindingBase loadingStateTop;
    @NonNull
    public final ResourceTitleBindingBase loadingStateBottom;
    @NonNull
    public final io.re21.ui.widgets.Re21TextView resendTextView;
    @NonNull
    public final io.re21.ui.widgets.Re21LinkButton resendButton;
    /**
     * The resend button's listener, built with this binding as callback and source id 1.
     */
    @NonNull
    public final IndexClickListener mCallback4;
    // listeners
    public InverseBindingListener otpTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the typed code back into the view model
            String otpInputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpEditText);
            // Reads the view model when the text changes rather than when the watcher was created,
            // so it follows later setViewModel calls.
            SignupOtpViewModel controllerSignupOtpViewModel = mViewModel;
            if (controllerSignupOtpViewModel != null) {
                MutableLiveData<String> controllerSignupOtpViewModelMutableOtpInput = controllerSignupOtpViewModel.getMutableOtpInput();
                if (controllerSignupOtpViewModelMutableOtpInput != null) {
                    controllerSignupOtpViewModelMutableOtpInput.setValue(otpInputText);
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 timer text, 0x2 OTP code LiveData, 0x4 resend message, 0x8 OTP input, 0x10
     * resend enabled, 0x20 sign-up result, 0x40 verify result, 0x100 phone number, 0x200 view
     * model, 0x400 OTP code string, 0x800 full rebind. The value is -1 until the constructor's
     * invalidateAll sets 0x800.
     */
    public long mDirtyFlags = -1L;

    public SignupOtpBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into the twelve-slot array once and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }
    private SignupOtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the page number indicator and text (slots 9 and 10), the OTP
        // field (slot 2) and the input layout (slot 11).
        super(bindingComponent, root
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (io.re21.ui.widgets.Re21TextView) bindings[10]
            , (io.re21.ui.widgets.Re21TextInputEditText) bindings[2]
            , (io.re21.ui.widgets.Re21TextInputLayout) bindings[11]
            );
        LinearLayout pageIndicatorContainer = (LinearLayout) bindings[8];
        // Throws at construction if no DataBindingComponent was given, instead of later in
        // executeBindings, which calls mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindings.class);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Both includes are registered as contained, so their rebind requests go through this
        // binding.
        this.loadingStateTop = (ResourceTitleBindingBase) bindings[7];
        if (this.loadingStateTop != null) {
            setContainedBinding(this.loadingStateTop);
        }
        ((LinearLayout) bindings[3]).setTag(null);
        this.loadingStateBottom = (ResourceTitleBindingBase) bindings[6];
        if (this.loadingStateBottom != null) {
            setContainedBinding(this.loadingStateBottom);
        }
        this.resendTextView = (io.re21.ui.widgets.Re21TextView) bindings[4];
        this.resendTextView.setTag(null);
        this.resendButton = (io.re21.ui.widgets.Re21LinkButton) bindings[5];
        this.resendButton.setTag(null);
        this.otpEditText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(io.re21.R.id.dataBinding, this);
        mCallback4 = new IndexClickListener(this, 1);
        // A full rebind on creation sets the listener, the text watcher and every view state on
        // the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags with 0x800 (2048), which is part of every mask in executeBindings.
        // Both includes are invalidated too, so they redraw in the same pass.
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        loadingStateBottom.invalidateAll();
        loadingStateTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has changes not yet applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingStateBottom.hasPendingBindings()) {
            return true;
        }
        if (loadingStateTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 42, 67, 43, 68 and 66 go to their setters, which set dirty bits. An id not listed
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (42 == variableId) {
                setSignupResult((io.re21.vo.Resource) variable);
            }
            else if (67 == variableId) {
                setVerifyResult((io.re21.vo.Resource) variable);
            }
            else if (9 == variableId) {
                io.re21.vo.Resource resource = (io.re21.vo.Resource) variable;
            }
            else if (43 == variableId) {
                setPhoneNumber((java.lang.String) variable);
            }
            else if (68 == variableId) {
                setViewModel((io.re21.ui.authentication.signup.otp.SignupOtpViewModel) variable);
            }
            else if (66 == variableId) {
                setOtpCode((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 feeds mask 0x820, which covers the bottom include's resource and the resend
     * button's visibility.
     */
    @Override
    public final void setSignupResult(@Nullable io.re21.vo.Resource SignupResult) {
        this.mSignupResult = SignupResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds mask 0x840, which covers the top include's resource and whether the OTP field
     * is enabled.
     */
    @Override
    public final void setVerifyResult(@Nullable io.re21.vo.Resource VerifyResult) {
        this.mVerifyResult = VerifyResult;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in all five LiveData masks (0xa01 to 0xa10). A new model therefore makes the
     * next pass re-fetch and re-register all five observers and push their values.
     */
    @Override
    public final void setViewModel(@Nullable io.re21.ui.authentication.signup.otp.SignupOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds mask 0x900, which is used only for the bottom include's subtitle.
     */
    @Override
    public final void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Bit 0x400 feeds mask 0xc00, which is used only for the top include's subtitle. This string
     * is separate from the view model's getMutableOtpCode().
     */
    @Override
    public final void setOtpCode(@Nullable java.lang.String OtpCode) {
        this.mOtpCode = OtpCode;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Both includes get the same lifecycle owner, so their LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingStateBottom.setLifecycleOwner(lifecycleOwner);
        loadingStateTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot number equals the index passed to updateLiveDataRegistration: 0 timer text, 1 OTP
     * code, 2 resend message, 3 OTP input, 4 resend enabled. Slot i sets bit 1 << i.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMutableOtpCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMutableResendMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMutableOtpInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMutableResendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole observed object changed
    private boolean onChangeViewModelTimerText(androidx.lifecycle.LiveData ViewModelTimerText, int fieldId) {
        // Returning true asks the framework to schedule a rebind. Any nonzero fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableOtpCode(MutableLiveData<java.lang.String> ViewModelMutableOtpCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableResendMessage(MutableLiveData<java.lang.String> ViewModelMutableResendMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableOtpInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutableOtpInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableResendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMutableResendEnabled, int fieldId) {
        // Same pattern for the resend-enabled slot. Bit 0x10 later drives resendButton.setEnabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs after
        // this point sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.re21.vo.Resource signupOtpViewSignupResult = mSignupResult;
        io.re21.vo.Resource signupOtpViewVerifyResult = mVerifyResult;
        java.lang.String phoneNumberInControllerPhoneNumber = mPhoneNumber;
        SignupOtpViewModel signupOtpViewModel = mViewModel;
        java.lang.String otpViewOtpCode = mOtpCode;
        // 0x820 is full rebind (0x800) plus sign-up result (0x20). A null resource gives a null
        // status, which is not LOADING, so the button counts as shown, while a LOADING result
        // hides it. When the mask misses, the value is false but unused, because the view update
        // checks the same mask.
        long signupResultFlags = dirtyFlags & 0x820L;
        boolean otpViewNotSignupResult = signupResultFlags != 0L
                && (signupOtpViewSignupResult != null ? signupOtpViewSignupResult.getStatus() : null) != Status.LOADING;
        // Same rule for the verify result: the OTP field is enabled unless that result is LOADING,
        // and a null result leaves it enabled.
        long verifyResultFlags = dirtyFlags & 0x840L;
        boolean otpViewNotVerifyResult = verifyResultFlags != 0L
                && (signupOtpViewVerifyResult != null ? signupOtpViewVerifyResult.getStatus() : null) != Status.LOADING;
        // 0x900 is full rebind plus phone number.
        long phoneNumberFlags = dirtyFlags & 0x900L;
        java.lang.String controllerOtpViewModelTimerTextValue;
        java.lang.String controllerOtpViewModelMutableOtpCodeValue;
        java.lang.String controllerOtpViewModelMutableResendMessageValue;
        java.lang.String controllerOtpViewModelMutableOtpInputValue;
        boolean controllerOtpViewModelMutableResendEnabledValueBoolean;

        // 0xa1f is full rebind, view model and the five LiveData bits combined. If none is set,
        // all five values keep defaults that no guarded update below reads.
        if ((dirtyFlags & 0xa1fL) != 0) {
                // 0xa01 is full rebind, view model and timer text. For example, a timer change
                // sets only 0x1, so this block re-reads getTimerText() while the other four blocks
                // are skipped.
                if ((dirtyFlags & 0xa01L) != 0) {
                        androidx.lifecycle.LiveData controllerOtpViewModelTimerText;
                        if (signupOtpViewModel != null) {
                            controllerOtpViewModelTimerText = signupOtpViewModel.getTimerText();
                        } else {
                            controllerOtpViewModelTimerText = null;
                        }
                        // Re-registering slot 0 moves the observer to the current LiveData, or
                        // drops it when the model is null.
                        updateLiveDataRegistration(0, controllerOtpViewModelTimerText);
                        if (controllerOtpViewModelTimerText != null) {
                            controllerOtpViewModelTimerTextValue = (java.lang.String) controllerOtpViewModelTimerText.getValue();
                        } else {
                            controllerOtpViewModelTimerTextValue = null;
                        }
                } else {
                        controllerOtpViewModelTimerTextValue = null;
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                        MutableLiveData<java.lang.String> controllerOtpViewModelMutableOtpCode;
                        if (signupOtpViewModel != null) {
                            controllerOtpViewModelMutableOtpCode = signupOtpViewModel.getMutableOtpCode();
                        } else {
                            controllerOtpViewModelMutableOtpCode = null;
                        }
                        updateLiveDataRegistration(1, controllerOtpViewModelMutableOtpCode);
                        if (controllerOtpViewModelMutableOtpCode != null) {
                            controllerOtpViewModelMutableOtpCodeValue = controllerOtpViewModelMutableOtpCode.getValue();
                        } else {
                            controllerOtpViewModelMutableOtpCodeValue = null;
                        }
                } else {
                        controllerOtpViewModelMutableOtpCodeValue = null;
                }
                if ((dirtyFlags & 0xa04L) != 0) {
                        MutableLiveData<java.lang.String> controllerOtpViewModelMutableResendMessage;
                        if (signupOtpViewModel != null) {
                            // The resend message and resend-enabled LiveData are read as fields of
                            // the model; the other three come through getters.
                            controllerOtpViewModelMutableResendMessage = signupOtpViewModel.mutableResendMessage;
                        } else {
                            controllerOtpViewModelMutableResendMessage = null;
                        }
                        updateLiveDataRegistration(2, controllerOtpViewModelMutableResendMessage);
                        if (controllerOtpViewModelMutableResendMessage != null) {
                            controllerOtpViewModelMutableResendMessageValue = controllerOtpViewModelMutableResendMessage.getValue();
                        } else {
                            controllerOtpViewModelMutableResendMessageValue = null;
                        }
                } else {
                        controllerOtpViewModelMutableResendMessageValue = null;
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> controllerOtpViewModelMutableOtpInput;
                        if (signupOtpViewModel != null) {
                            controllerOtpViewModelMutableOtpInput = signupOtpViewModel.getMutableOtpInput();
                        } else {
                            controllerOtpViewModelMutableOtpInput = null;
                        }
                        updateLiveDataRegistration(3, controllerOtpViewModelMutableOtpInput);
                        if (controllerOtpViewModelMutableOtpInput != null) {
                            controllerOtpViewModelMutableOtpInputValue = controllerOtpViewModelMutableOtpInput.getValue();
                        } else {
                            controllerOtpViewModelMutableOtpInputValue = null;
                        }
                } else {
                        controllerOtpViewModelMutableOtpInputValue = null;
                }
                if ((dirtyFlags & 0xa10L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controllerOtpViewModelMutableResendEnabled;
                        if (signupOtpViewModel != null) {
                            controllerOtpViewModelMutableResendEnabled = signupOtpViewModel.mutableResendEnabled;
                        } else {
                            controllerOtpViewModelMutableResendEnabled = null;
                        }
                        updateLiveDataRegistration(4, controllerOtpViewModelMutableResendEnabled);
                        // safeUnbox maps a null Boolean, or a missing LiveData, to false, so the
                        // resend button stays disabled until the model sets true.
                        controllerOtpViewModelMutableResendEnabledValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(controllerOtpViewModelMutableResendEnabled != null ? controllerOtpViewModelMutableResendEnabled.getValue() : null);
                } else {
                        controllerOtpViewModelMutableResendEnabledValueBoolean = false;
                }
        } else {
                controllerOtpViewModelMutableResendMessageValue = null;
                controllerOtpViewModelMutableOtpCodeValue = null;
                controllerOtpViewModelTimerTextValue = null;
                controllerOtpViewModelMutableResendEnabledValueBoolean = false;
                controllerOtpViewModelMutableOtpInputValue = null;
        }
        // 0xc00 is full rebind plus the OTP code string.
        long otpCodeFlags = dirtyFlags & 0xc00L;
        // Top include: the title comes from the resend message LiveData, the subtitle from the OTP
        // code string and the resource from the verify result.
        if ((dirtyFlags & 0xa04L) != 0) {
                this.loadingStateTop.setTitle(controllerOtpViewModelMutableResendMessageValue);
        }
        if (otpCodeFlags != 0) {
                this.loadingStateTop.setSubtitle(otpViewOtpCode);
        }
        if (verifyResultFlags != 0) {
                this.loadingStateTop.setResource(signupOtpViewVerifyResult);
                this.otpEditText.setEnabled(otpViewNotVerifyResult);
        }
        // Bottom include: the title comes from the view model's OTP code LiveData, the subtitle
        // from the phone number and the resource from the sign-up result.
        if ((dirtyFlags & 0xa02L) != 0) {
                this.loadingStateBottom.setTitle(controllerOtpViewModelMutableOtpCodeValue);
        }
        if (phoneNumberFlags != 0) {
                this.loadingStateBottom.setSubtitle(phoneNumberInControllerPhoneNumber);
        }
        if (signupResultFlags != 0) {
                this.loadingStateBottom.setResource(signupOtpViewSignupResult);
                ViewBindings viewBindings = mBindingComponent.getViewBindings();
                // Visibility is set through the ViewBindings adapter, using the not-LOADING flag
                // computed above.
                ViewBindings.setVisible(this.resendButton, otpViewNotSignupResult);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendTextView, controllerOtpViewModelTimerTextValue);
        }
        // Enabled and visible are set under separate masks, so a LOADING sign-up result hides the
        // button even while the LiveData enables it.
        if ((dirtyFlags & 0xa10L) != 0) {
                this.resendButton.setEnabled(controllerOtpViewModelMutableResendEnabledValueBoolean);
        }
        // This block runs only on a full rebind. The click listener and the inverse text watcher
        // are attached once, and each reads the current view model when it fires.
        if ((dirtyFlags & 0x800L) != 0) {
                this.resendButton.setOnClickListener(mCallback4);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpEditText, null, null, null, otpTextWatcher);
        }
        // Pushes the OTP input LiveData into the field. The adapter skips text equal to what is
        // already shown, so the value written by otpTextWatcher does not reset the field.
        if ((dirtyFlags & 0xa08L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpEditText, controllerOtpViewModelMutableOtpInputValue);
        }
        // The includes run last, so the titles, subtitles and resources set above appear in this
        // same pass.
        executeBindingsOn(loadingStateBottom);
        executeBindingsOn(loadingStateTop);
    }

    /**
     * sourceId is not checked. With a model set, each click posts a new ResendOtp Event to its
     * mutableNavigation; with none, the click does nothing.
     */
    @Override
    public final void onIndexClick(int sourceId) {
        io.re21.ui.authentication.signup.otp.SignupOtpViewModel controllerOtpViewModel = mViewModel;
        if (controllerOtpViewModel != null) {
            controllerOtpViewModel.mutableNavigation.setValue(new Event<>(OtpAction.ResendOtp.INSTANCE));
        }
    }

}
