/*
 * Binds the change-PIN screen (three PIN text fields, a submit button and an included loading
 * layout) to a view model and a resource. Setters and LiveData callbacks set bits in dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views they cover. Text typed into the fields flows back into the view model's LiveData through
 * the inverse listeners. A submit click reaches onIndexClick through mCallback2; it validates the
 * three values, posts an error event for each field and, when every check passes, posts a submit
 * action that carries the payload.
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
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import ui.changepin.ChangePinAction;
import app.net.Event;
import app.net.SingleEventLiveData;
import kotlin.jvm.internal.Intrinsics;
import io.re21.common.data.api.middleware.payloads.authenticaiton.ChangePasswordPayload;
import io.re21.ui.setting.pin.ChangePinViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21Toolbar;
import io.re21.vo.Resource;
import io.re21.vo.Status;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.validation.FormError;

/**
 * Implements IndexCallback so that the click listener built in the constructor can call back into
 * onIndexClick.
 */
public final class ChangePinBinding2 extends ChangePinBinding implements IndexClickListener.IndexCallback {

    /**
     * Describes the 11 views that mapBindings collects. The view at index 1 hosts the included
     * loading layout, whose binding lands at index 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the layout ids of views that carry no binding expressions to slots 7 to 10 of the
     * mapped array.
     */
    public static final SparseIntArray SPARSE_IDS;
    public InverseBindingListener confirmPinFieldandroidTextAttrChanged;
    public InverseBindingListener currentPinFieldandroidTextAttrChanged;
    public InverseBindingListener newPinFieldandroidTextAttrChanged;
    /**
     * Pending-change bits: 1 loadingTitle, 2 newPin, 4 confirmPin and 8 currentPin LiveData; 16
     * view model; 32 resource; 64 full refresh from invalidateAll. Setters, callbacks and
     * executeBindings update it under synchronized (this).
     */
    public long dirtyFlags;
    public final IndexClickListener mCallback2;
    public final ResourceTitleBindingBase loadingBinding;
    public final Re21Button submitButton;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        final String[] strArr = {"single_line_loading_state"};
        INCLUDES.setIncludes(1, strArr, new int[]{6}, new int[]{io.re21.R.layout.single_line_loading_state});
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(io.re21.R.id.toolbar, 7);
        SPARSE_IDS.put(io.re21.R.id.current_pin_text_input_layout, 8);
        SPARSE_IDS.put(io.re21.R.id.new_pin_text_input_layout, 9);
        SPARSE_IDS.put(io.re21.R.id.confirm_new_pin_text_input_layout, 10);
    }

    public ChangePinBinding2(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns the 11 views in index order,
        // and the private constructor casts them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, INCLUDES, SPARSE_IDS));
    }

    private ChangePinBinding2(DataBindingComponent component, View view, Object[] objs) {
        // Indices 2, 3 and 4 are the current, new and confirm text fields, and 8, 9 and 10 are
        // their input layouts, so this argument order must match INCLUDES and SPARSE_IDS.
        super(component, view, (Re21TextInputEditText) objs[4], (Re21TextInputLayout) objs[10], (Re21TextInputEditText) objs[2], (Re21TextInputLayout) objs[8], (Re21TextInputEditText) objs[3], (Re21TextInputLayout) objs[9]);
        // Two-way binding: copies the edited text back into the view model
        this.confirmPinFieldandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the confirm field's current text. If the view model or its confirmPin
                // LiveData is null, the edit is not stored anywhere.
                String text = TextViewBindingAdapter.getTextString(ChangePinBinding2.this.confirmField);
                ChangePinViewModel viewModel = ChangePinBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> confirmPin = viewModel.confirmPin;
                    if (confirmPin != null) {
                        confirmPin.setValue(text);
                    }
                }
            }
        };
        this.currentPinFieldandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same write-back for the current-PIN field into currentPin; a null view model or
                // a null LiveData leaves it unwritten.
                String text = TextViewBindingAdapter.getTextString(ChangePinBinding2.this.pinField);
                ChangePinViewModel viewModel = ChangePinBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> currentPin = viewModel.currentPin;
                    if (currentPin != null) {
                        currentPin.setValue(text);
                    }
                }
            }
        };
        this.newPinFieldandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Writes new-PIN edits into newPin. Once that LiveData is registered, setting it
                // reaches onFieldChange with id 1, which marks bit 2 so that executeBindings
                // pushes the value back into the field.
                String text = TextViewBindingAdapter.getTextString(ChangePinBinding2.this.newPinField);
                ChangePinViewModel viewModel = ChangePinBinding2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> newPin = viewModel.newPin;
                    if (newPin != null) {
                        newPin.setValue(text);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor overwrites this all-ones value and leaves
        // only bit 64.
        this.dirtyFlags = -1L;
        Re21Toolbar re21Toolbar = (Re21Toolbar) objs[7];
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.confirmField.setTag(null);
        this.pinField.setTag(null);
        ((CoordinatorLayout) objs[0]).setTag(null);
        ((LinearLayout) objs[1]).setTag(null);
        // Slot 6 holds the binding of the included loading layout; setContainedBinding registers
        // it as a child of this binding.
        this.loadingBinding = (ResourceTitleBindingBase) objs[6];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.submitButton = (Re21Button) objs[5];
        this.submitButton.setTag(null);
        this.newPinField.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so the binding can be
        // looked up from that view.
        view.setTag(io.re21.R.id.dataBinding, this);
        // Click listener carrying index 1. A full refresh installs it on the submit button, and it
        // calls back into onIndexClick.
        this.mCallback2 = new IndexClickListener(this, 1);
        // Sets bit 64 and requests a rebind, so the first executeBindings installs the watchers
        // and the listener and fills every field.
        invalidateAll();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean z;
        String str;
        String str2;
        String str3;
        String str4;
        // Takes and clears the pending bits in one locked step. Changes that arrive during the
        // bind set fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangePinViewModel changePinViewModel = this.viewModel;
        Resource resource = this.resource;
        String str5 = null;

        // 95 is 64+16+8+4+2+1, so any of the four LiveData, the view model or a full refresh needs
        // values read from the view model. Example: if only newPin changed, dirtyFlags is 2; this
        // block runs, only the 82 check passes, and only newPinField is updated below.
        if ((95 & dirtyFlags) != 0) {
            if ((dirtyFlags & 81) != 0) {
                SingleEventLiveData<String> loadingTitle = null;
                if (changePinViewModel != null) {
                    loadingTitle = changePinViewModel.loadingTitle;
                }
                // Points observation slot 0 at the current loadingTitle, so that later changes to
                // it arrive in onFieldChange as id 0.
                updateLiveDataRegistration(0, loadingTitle);
                if (loadingTitle != null) {
                    str = loadingTitle.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((dirtyFlags & 82) != 0) {
                MutableLiveData<String> newPin = null;
                if (changePinViewModel != null) {
                    newPin = changePinViewModel.newPin;
                }
                // Slot 1 watches newPin, and slots 2 and 3 below watch confirmPin and currentPin,
                // matching the ids handled in onFieldChange.
                updateLiveDataRegistration(1, newPin);
                if (newPin != null) {
                    str2 = newPin.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((dirtyFlags & 84) != 0) {
                MutableLiveData<String> confirmPin = null;
                if (changePinViewModel != null) {
                    confirmPin = changePinViewModel.confirmPin;
                }
                updateLiveDataRegistration(2, confirmPin);
                if (confirmPin != null) {
                    str3 = confirmPin.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((dirtyFlags & 88) != 0) {
                MutableLiveData<String> currentPin = null;
                if (changePinViewModel != null) {
                    currentPin = changePinViewModel.currentPin;
                }
                updateLiveDataRegistration(3, currentPin);
                if (currentPin != null) {
                    str5 = currentPin.getValue();
                }
            }
            // str5 held the current-PIN text. It moves to str4 so that str5 can carry the loading
            // title used by the 81 check further down.
            str4 = str5;
            str5 = str;
        } else {
            str2 = null;
            str3 = null;
            str = null;
            str4 = null;
        }
        // 96 is 64+32: the resource or a full refresh. The flag is true unless the status is
        // LOADING, so a null resource gives true. Example: status LOADING gives false, and any
        // other status gives true.
        if ((dirtyFlags & 96) != 0) {
            z = (resource != null ? resource.getStatus() : null) != Status.LOADING;
        } else {
            z = false;
        }
        if ((84 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.confirmField, str3);
        }
        // Runs only on a full refresh (bit 64). It wires the three text watchers, the loading
        // subtitle and the submit click listener; other rebinds leave them in place.
        if ((64 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.confirmField, null, null, null, this.confirmPinFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pinField, null, null, null, this.currentPinFieldandroidTextAttrChanged);
            ResourceTitleBindingBase resourceTitleBindingBase = this.loadingBinding;
            // The subtitle is the label_processing string, read from the root view's resources.
            resourceTitleBindingBase.setSubtitle(getRoot().getResources().getString(io.re21.R.string.label_processing));
            this.submitButton.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.newPinField, null, null, null, this.newPinFieldandroidTextAttrChanged);
        }
        if ((88 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.pinField, str4);
        }
        if ((dirtyFlags & 81) != 0) {
            this.loadingBinding.setTitle(str5);
        }
        // Hands the resource to the loading layout and passes the not-loading flag to
        // ViewBindings.setVisible for the submit button, so the button's visibility follows the
        // loading state.
        if ((dirtyFlags & 96) != 0) {
            this.loadingBinding.setResource(resource);
            ViewBindings viewBindings = mBindingComponent.getViewBindings();
            Re21Button re21Button = this.submitButton;
            Boolean enabledValue = z;
            ViewBindings.setVisible(re21Button, enabledValue);
        }
        if ((dirtyFlags & 82) != 0) {
            TextViewBindingAdapter.setText(this.newPinField, str2);
        }
        // Runs the included layout's own pending bindings after its title, subtitle and resource
        // were set above.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Pending bits on this binding or on the included loading binding both count as pending
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 64, the full-refresh bit that every mask in executeBindings
            // contains, and then also invalidates the included binding.
            this.dirtyFlags = 64;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onIndexClick(int i) {
        // The index argument is ignored. With a null view model, the click does nothing.
        ChangePinViewModel changePinViewModel = this.viewModel;
        if (changePinViewModel != null) {
            // z tracks the confirm length check, and z2 tracks whether all three fields are
            // non-empty. Every check writes an event, either an error or NoError, which replaces
            // that field's previous event.
            boolean z = true;
            CharSequence currentPinText = changePinViewModel.currentPin.getValue();
            boolean z2 = true;
            if (currentPinText == null || currentPinText.length() == 0) {
                changePinViewModel.currentPinError.setValue(new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_input_required)));
                z2 = false;
            } else {
                changePinViewModel.currentPinError.setValue(new Event<>(FormError.NoError.INSTANCE));
            }
            CharSequence newPinText = changePinViewModel.newPin.getValue();
            if (newPinText == null || newPinText.length() == 0) {
                changePinViewModel.newPinError.setValue(new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_input_required)));
                z2 = false;
            } else {
                changePinViewModel.newPinError.setValue(new Event<>(FormError.NoError.INSTANCE));
            }
            CharSequence confirmPinText = changePinViewModel.confirmPin.getValue();
            if (confirmPinText == null || confirmPinText.length() == 0) {
                changePinViewModel.confirmPinError.setValue(new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_input_required)));
                z2 = false;
            } else {
                changePinViewModel.confirmPinError.setValue(new Event<>(FormError.NoError.INSTANCE));
            }
            // Stays null unless every check below passes; only a non-null payload is submitted.
            ChangePasswordPayload changePasswordPayload = null;
            if (z2) {
                boolean pinsMatch;
                // Compared only once all fields are filled. Intrinsics.areEqual is a null-safe
                // equals, and a mismatch marks both the new and the confirm fields.
                if (!Intrinsics.areEqual(changePinViewModel.newPin.getValue(), changePinViewModel.confirmPin.getValue())) {
                    changePinViewModel.newPinError.setValue(new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_passwords_do_not_match)));
                    changePinViewModel.confirmPinError.setValue(new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_passwords_do_not_match)));
                    pinsMatch = false;
                } else {
                    changePinViewModel.newPinError.setValue(new Event<>(FormError.NoError.INSTANCE));
                    changePinViewModel.confirmPinError.setValue(new Event<>(FormError.NoError.INSTANCE));
                    pinsMatch = true;
                }
                if (pinsMatch) {
                    CharSequence newPinEntered = changePinViewModel.newPin.getValue();
                    boolean newPinValid;
                    // Length is counted in characters, and no digit check happens here. Example:
                    // new and confirm are both 567, so they match, but their length is 3;
                    // newPinError gets the 4-digit error and nothing is submitted.
                    if (newPinEntered == null || newPinEntered.length() != 4) {
                        changePinViewModel.newPinError.setValue(new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_passwords_must_be_4_digit)));
                        newPinValid = false;
                    } else {
                        changePinViewModel.newPinError.setValue(new Event<>(FormError.NoError.INSTANCE));
                        newPinValid = true;
                    }
                    if (newPinValid) {
                        CharSequence confirmPinEntered = changePinViewModel.confirmPin.getValue();
                        // Reached only after the match and the new-PIN length passed, so confirm
                        // already equals a 4-character new PIN here.
                        if (confirmPinEntered == null || confirmPinEntered.length() != 4) {
                            changePinViewModel.confirmPinError.setValue(new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_passwords_must_be_4_digit)));
                            z = false;
                        } else {
                            changePinViewModel.confirmPinError.setValue(new Event<>(FormError.NoError.INSTANCE));
                        }
                        if (z && z2) {
                            // Null values are replaced by empty strings, so the payload always
                            // receives three non-null strings.
                            String currentPinInput = changePinViewModel.currentPin.getValue();
                            if (currentPinInput == null) {
                                currentPinInput = "";
                            }
                            String newPinInput = changePinViewModel.newPin.getValue();
                            if (newPinInput == null) {
                                newPinInput = "";
                            }
                            String confirmPinInput = changePinViewModel.confirmPin.getValue();
                            if (confirmPinInput == null) {
                                confirmPinInput = "";
                            }
                            // Example: current 1234, new 5678 and confirm 5678 pass every check,
                            // each error LiveData ends with NoError, and the payload carries the
                            // three strings.
                            changePasswordPayload = new ChangePasswordPayload(currentPinInput, newPinInput, confirmPinInput);
                        }
                    }
                }
            }
            if (changePasswordPayload != null) {
                // Wraps the submit action in an Event and sets it on the view model's action
                // LiveData.
                changePinViewModel.action.setValue(new Event<>(new ChangePinAction.SubmitPasswordAction(changePasswordPayload)));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // Maps observation slots to dirty bits: 0 loadingTitle to 1, 1 newPin to 2, 2 confirmPin
        // to 4, 3 currentPin to 8. Only field id 0 marks a bit and returns true, which lets the
        // base class request a rebind; other ids and unknown slots return false.
        boolean z;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    MutableLiveData currentPin = (MutableLiveData) object;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        z = true;
                    } else {
                        z = false;
                    }
                    return z;
                }
                MutableLiveData confirmPin = (MutableLiveData) object;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            }
            MutableLiveData newPin = (MutableLiveData) object;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        SingleEventLiveData singleEventLiveData = (SingleEventLiveData) object;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding, so its observations use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setResource(Resource resource) {
        // The resource is stored before bit 32 is set, so the next executeBindings reads the new
        // value. 46 is this variable's generated id, also matched in setVariable.
        this.resource = resource;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setViewModel(ChangePinViewModel changePinViewModel) {
        // Bit 16 falls into masks 81, 82, 84 and 88, so a new view model re-registers all four
        // LiveData and refreshes every field and the title. 68 is its variable id.
        this.viewModel = changePinViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Dispatches by generated variable id (68 view model, 46 resource); any other id returns
        // false as not handled.
        if (68 == variableId) {
            setViewModel((ChangePinViewModel) obj);
        } else if (46 != variableId) {
            return false;
        } else {
            setResource((Resource) obj);
        }
        return true;
    }
}
