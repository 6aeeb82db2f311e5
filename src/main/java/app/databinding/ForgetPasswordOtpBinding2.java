/*
 * Binds an OTP entry screen's views to a ForgetPasswordOtpViewModel and to variables pushed in
 * through setters or setVariable. Each setter or observed LiveData change sets a bit in dirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits, refreshes only the views
 * whose masks they hit, and then runs three included single-line loading-state bindings. Text
 * typed into the OTP field flows back into the view model's inputValue through otpTextWatcher. A
 * tap on the resend link posts a resend action event through onIndexClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import app.net.Event;
import androidx.lifecycle.MutableLiveData;
import app.ui.callbacks.IndexClickListener;
import forgetpassword.otp.ForgetPasswordOtpAction;
import io.re21.R;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.Status;

public final class ForgetPasswordOtpBinding2 extends ForgetPasswordOtpBinding implements IndexClickListener.IndexCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit layout: 0x1 to 0x10 are the five view-model LiveData (titleText, loadingTitle,
     * firstLoadingTitle, inputValue, resendEnabled), 0x20 inputText, 0x40 verifyText, 0x80
     * viewModel, 0x100 inputResource, 0x200 verifyResource, and 0x400 (1024) the full-rebind bit.
     * The initial -1L is replaced by 1024 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ResourceTitleBindingBase loadingStateFirst;
    public final ResourceTitleBindingBase loadingStateSecond;
    public final ResourceTitleBindingBase loadingStateThird;
    public final Re21TextView titleView;
    public final Re21LinkButton resendLinkButton;
    public final IndexClickListener resendClickListener;

    static {
        // There are twelve binding slots. Slot 1, a LinearLayout, holds two included
        // single_line_loading_state layouts whose bindings land in slots 7 and 8. Slot 3 holds one
        // whose binding lands in slot 6. This is why the constructor can cast those slots to
        // ResourceTitleBindingBase.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1, new String[]{"single_line_loading_state", "single_line_loading_state"}, new int[]{7, 8},
                new int[]{R.layout.single_line_loading_state, R.layout.single_line_loading_state});
        INCLUDES.setIncludes(3, new String[]{"single_line_loading_state"}, new int[]{6}, new int[]{R.layout.single_line_loading_state});
        // Views that have ids but no bound expressions get fixed slots 9 to 11. Slot 11, the text
        // input layout, is handed to the superclass constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar, 9);
        VIEW_IDS.put(R.id.toolbar, 10);
        VIEW_IDS.put(R.id.signup_otp_text_input_layout, 11);
    }

    public ForgetPasswordOtpBinding2(final DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the tagged views, included bindings and listed ids into a 12-entry
        // array indexed by slot, which the private constructor then reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private ForgetPasswordOtpBinding2(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, (Re21TextInputEditText) bindings[2], (Re21TextInputLayout) bindings[11]);
        // Fails early when no binding component was supplied, because executeBindings reaches the
        // visibility adapter through mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the tags that mapBindings used to locate these views during inflation.
        this.inputEditText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.loadingStateFirst = (ResourceTitleBindingBase) bindings[7];
        // Marks each included binding as contained, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.loadingStateFirst);
        this.loadingStateSecond = (ResourceTitleBindingBase) bindings[8];
        this.setContainedBinding(this.loadingStateSecond);
        ((LinearLayout) bindings[3]).setTag(null);
        this.loadingStateThird = (ResourceTitleBindingBase) bindings[6];
        this.setContainedBinding(this.loadingStateThird);
        this.titleView = (Re21TextView) bindings[4];
        this.titleView.setTag(null);
        this.resendLinkButton = (Re21LinkButton) bindings[5];
        this.resendLinkButton.setTag(null);
        this.setRootTag(root);
        // One listener with index 1 serves the resend link; onIndexClick receives that index but
        // does not read it.
        this.resendClickListener = new IndexClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, so every view and
        // listener is set up on the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String inputValue = this.inputText;
        String otpMessage = this.verifyText;
        ForgetPasswordOtpViewModel forgetPasswordOtpViewModel = this.viewModel;
        Resource inputResource = this.inputResource;
        Resource verifyResource = this.verifyResource;
        // Each mask pairs one variable bit with the 1024 full-rebind bit: 1056 is inputText
        // (0x20), 1088 is verifyText (0x40), 1280 is inputResource (0x100) and 1536 is
        // verifyResource (0x200).
        final long dirtyFlags2 = dirtyFlags & 1056;
        final long dirtyFlags3 = dirtyFlags & 1088;
        String titleValue = null;
        String loadingTitleValue = null;
        String firstLoadingTitleValue = null;
        String editTextValue = null;
        boolean resendEnableValue = false;
        // 1183 is 1024 plus the view-model bit 0x80 plus the five LiveData bits 0x1 to 0x10. For
        // example, after setViewModel only 0x80 is set, so all five LiveData below are
        // re-registered and read, while the subtitle and resource masks, which lack 0x80, skip
        // their views.
        if ((dirtyFlags & 1183) != 0) {
            if ((dirtyFlags & 1153) != 0) {
                LiveData<String> titleTextLD = null;
                if (forgetPasswordOtpViewModel != null) {
                    titleTextLD = forgetPasswordOtpViewModel.titleText;
                }
                // Registering under local id 0 routes later titleText changes to onFieldChange
                // case 0, which sets bit 0x1. Passing null when there is no view model drops any
                // earlier registration.
                this.updateLiveDataRegistration(0, titleTextLD);
                if (titleTextLD != null) {
                    titleValue = titleTextLD.getValue();
                }
            }
            if ((dirtyFlags & 1154) != 0) {
                MutableLiveData<String> loadingTitleLD = null;
                if (forgetPasswordOtpViewModel != null) {
                    loadingTitleLD = forgetPasswordOtpViewModel.loadingTitle;
                }
                this.updateLiveDataRegistration(1, loadingTitleLD);
                if (loadingTitleLD != null) {
                    loadingTitleValue = loadingTitleLD.getValue();
                }
            }
            if ((dirtyFlags & 1156) != 0) {
                MutableLiveData<String> firstLoadingTitleLD = null;
                if (forgetPasswordOtpViewModel != null) {
                    firstLoadingTitleLD = forgetPasswordOtpViewModel.firstLoadingTitle;
                }
                this.updateLiveDataRegistration(2, firstLoadingTitleLD);
                if (firstLoadingTitleLD != null) {
                    firstLoadingTitleValue = firstLoadingTitleLD.getValue();
                }
            }
            if ((dirtyFlags & 1160) != 0) {
                MutableLiveData<String> inputValueLD = null;
                if (forgetPasswordOtpViewModel != null) {
                    inputValueLD = forgetPasswordOtpViewModel.inputValue;
                }
                this.updateLiveDataRegistration(3, inputValueLD);
                if (inputValueLD != null) {
                    editTextValue = inputValueLD.getValue();
                }
            }
            if ((dirtyFlags & 1168) != 0) {
                MutableLiveData<Boolean> resendEnableLD = null;
                if (forgetPasswordOtpViewModel != null) {
                    resendEnableLD = forgetPasswordOtpViewModel.resendEnabled;
                }
                this.updateLiveDataRegistration(4, resendEnableLD);
                // safeUnbox turns a missing value or a missing LiveData into false, which leaves
                // the resend link disabled.
                resendEnableValue = ViewDataBinding.safeUnbox(resendEnableLD != null ? resendEnableLD.getValue() : null);
            }
        }
        final long dirtyFlags4 = dirtyFlags & 1280;
        // A null resource gives a null status, which counts as not loading. Both flags are false
        // when their bit is clear, but in that case the views that use them are not touched.
        boolean inputIsNotLoading = dirtyFlags4 != 0
                && (inputResource != null ? inputResource.getStatus() : null) != Status.LOADING;
        final long dirtyFlags5 = dirtyFlags & 1536;
        boolean verifyIsNotLoading = dirtyFlags5 != 0
                && (verifyResource != null ? verifyResource.getStatus() : null) != Status.LOADING;
        if ((dirtyFlags & 1156) != 0) {
            this.loadingStateFirst.setTitle(firstLoadingTitleValue);
        }
        if (dirtyFlags3 != 0) {
            this.loadingStateFirst.setSubtitle(otpMessage);
            this.loadingStateThird.setSubtitle(otpMessage);
        }
        if (dirtyFlags5 != 0) {
            this.loadingStateFirst.setResource(verifyResource);
            this.loadingStateThird.setResource(verifyResource);
            // Passes verifyIsNotLoading to the visibility adapter for the resend link; it is false
            // only while verifyResource reports LOADING.
            this.mBindingComponent.getViewBindings().setVisible(this.resendLinkButton, verifyIsNotLoading);
        }
        if ((dirtyFlags & 1154) != 0) {
            this.loadingStateSecond.setTitle(loadingTitleValue);
        }
        if (dirtyFlags2 != 0) {
            this.loadingStateSecond.setSubtitle(inputValue);
        }
        if (dirtyFlags4 != 0) {
            this.loadingStateSecond.setResource(inputResource);
            // The OTP field is disabled while inputResource is LOADING, and enabled for any other
            // status or a null resource.
            this.inputEditText.setEnabled(inputIsNotLoading);
        }
        if ((dirtyFlags & 1153) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 1168) != 0) {
            this.resendLinkButton.setEnabled(resendEnableValue);
        }
        if ((dirtyFlags & 1024) != 0) {
            // Listeners are attached only on a full rebind (bit 1024), which the constructor's
            // invalidateAll sets for the first pass.
            this.resendLinkButton.setOnClickListener(this.resendClickListener);
            // Installs otpTextWatcher as the inverse listener, so user edits are written back to
            // the view model's inputValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.otpTextWatcher);
        }
        if ((dirtyFlags & 1160) != 0) {
            // Pushes inputValue into the field; together with otpTextWatcher, this makes the field
            // two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, editTextValue);
        }
        // Included bindings run after this one's own updates, so titles, subtitles and resources
        // just set on them are applied in the same pass.
        executeBindingsOn(this.loadingStateThird);
        executeBindingsOn(this.loadingStateFirst);
        executeBindingsOn(this.loadingStateSecond);
    }

    @Override
    public final void onIndexClick(int index) {
        final ForgetPasswordOtpViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = (viewModel != null);
        if (!viewModelNotNull) {
            return;
        }
        // A new Event wrapping the ResendOtpAction singleton is posted for each tap that finds a
        // view model; with no view model the tap is dropped.
        viewModel.resendEvent.setValue(new Event<>(ForgetPasswordOtpAction.ResendOtpAction.INSTANCE));
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 title, 1
        // loading title, 2 first loading title, 3 input value, 4 resend enabled. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onLiveDataChangeLiveData((LiveData<String>) object, fieldId);
            case 1:
                return onLiveDataChangeMutableStringLiveData((MutableLiveData<String>) object, fieldId);
            case 2:
                return onLiveDataChangeMutableStringLiveData1((MutableLiveData<String>) object, fieldId);
            case 3:
                return onLiveDataChangeLiveData1((MutableLiveData<String>) object, fieldId);
            case 4:
                return onLiveDataChangeLiveData2((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChangeLiveData(final LiveData<String> model, final int fieldId) {
        // Only field id 0 marks the binding dirty. Returning true makes the base class request a
        // rebind; the four handlers below follow the same pattern for bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiveDataChangeMutableStringLiveData(final MutableLiveData<String> model, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiveDataChangeMutableStringLiveData1(final MutableLiveData<String> model, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiveDataChangeLiveData1(final MutableLiveData<String> model, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiveDataChangeLiveData2(final MutableLiveData<Boolean> model, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits, or if any of the three included
        // bindings does.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingStateThird.hasPendingBindings()) {
            return true;
        }
        if (this.loadingStateFirst.hasPendingBindings()) {
            return true;
        }
        if (this.loadingStateSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 1024, which every mask in
            // executeBindings contains.
            this.dirtyFlags = 1024;
        }
        // Included bindings are invalidated too, so their views refresh in the same pass.
        this.loadingStateThird.invalidateAll();
        this.loadingStateFirst.invalidateAll();
        this.loadingStateSecond.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the three included bindings, so their LiveData observations follow
        // the same lifecycle.
        this.loadingStateThird.setLifecycleOwner(lifecycleOwner);
        this.loadingStateFirst.setLifecycleOwner(lifecycleOwner);
        this.loadingStateSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns false for ids this layout does not use, so callers can tell the variable was not
        // applied. Ids 17 and 18 are handled inline here instead of through a setter.
        boolean variableSet = true;
        switch (variableId) {
            case 44:
                this.setInputText((String) variable);
                break;
            case 17:
                this.verifyText = (String) variable;
                synchronized (this) {
                    // Bit 0x40 feeds mask 1088, which sets the subtitle of the first and third
                    // loading states.
                    this.dirtyFlags |= 0x40;
                }
                this.notifyPropertyChanged(17);
                this.requestRebind();
                break;
            case 68:
                this.setViewModel((ForgetPasswordOtpViewModel) variable);
                break;
            case 45:
                this.setVerifyResource((Resource) variable);
                break;
            case 18:
                this.verifyResource = (Resource) variable;
                synchronized (this) {
                    // Bit 0x200 feeds mask 1536, which drives the resource of the first and third
                    // loading states and the resend link's visibility.
                    this.dirtyFlags |= 0x200;
                }
                this.notifyPropertyChanged(18);
                this.requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setInputText(final String inputText) {
        this.inputText = inputText;
        synchronized (this) {
            // Bit 0x20 feeds mask 1056, which becomes the second loading state's subtitle.
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final ForgetPasswordOtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 makes the next pass re-register and re-read all five view-model LiveData.
            this.dirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override
    public final void setVerifyResource(final Resource inputResource) {
        // The argument goes into inputResource and marks bit 0x100, which drives the second
        // loading state's resource and whether the OTP field is enabled.
        this.inputResource = inputResource;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    public InverseBindingListener otpTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text. The value is stored only when both the view model
            // and its inputValue are non-null.
            final String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            final ForgetPasswordOtpViewModel viewModel = ForgetPasswordOtpBinding2.this.viewModel;
            final boolean viewModelNotNull = (viewModel != null);
            if (!viewModelNotNull) {
                return;
            }
            final MutableLiveData<String> inputValue = viewModel.inputValue;
            final boolean inputValueNotNull = (inputValue != null);
            if (!inputValueNotNull) {
                return;
            }
            // Setting inputValue triggers onFieldChange case 3, followed by a rebind that writes
            // the value back into the field.
            inputValue.setValue(value);
        }
    };
}
