/*
 * Binds two PIN fields both ways to two LiveData strings on an AlriTecViewModel, and runs password
 * validation from the submit button or the first field's editor action. Typing fires an
 * InverseBindingListener that writes the field's text into its LiveData. LiveData changes come
 * back through onFieldChange, which sets a bit in dirtyFlags, and executeBindings then copies the
 * values into the fields. Listeners and text watchers are attached only on the full pass that the
 * constructor's invalidateAll marks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.binding.TextInputBindings;
import app.ui.callbacks.ActionSource;
import app.ui.callbacks.IndexClickListener;
import io.re21.R;
import io.re21.ui.authentication.signup.pin.AlriTecViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;

public final class AlriTecBinding2 extends AlriTecBinding implements ActionSource.Action, IndexClickListener.IndexCallback {
    public static final SparseIntArray VIEW_INDEX;
    /**
     * Copies firstPinEditText's text into the view model's getConfirmedPassword() LiveData; it
     * does nothing when there is no view model or that LiveData is null.
     */
    public InverseBindingListener pinTextListener;
    /**
     * Copies secondPinEditText's text into the view model's getPassword() LiveData, under the same
     * null checks.
     */
    public InverseBindingListener confirmPinTextListener;
    public final Re21Button submitButton;
    /**
     * Routes the editor action of firstPinEditText to run().
     */
    public final ActionSource pinViewListener;
    /**
     * Calls onIndexClick with id 2 when submitButton is tapped.
     */
    public final IndexClickListener submitClickListener;

    /**
     * Bits: 0x1 confirmed-password LiveData changed, 0x2 password LiveData changed, 0x4 view model
     * replaced, 0x8 full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.page_indicator_container, 4);
        VIEW_INDEX.put(R.id.page_number_indicator, 5);
        VIEW_INDEX.put(R.id.page_number_text_view, 6);
        VIEW_INDEX.put(R.id.signup_pin_text_input_layout, 7);
        VIEW_INDEX.put(R.id.signup_pin_confirm_input_layout, 8);
    }

    public AlriTecBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDEX));
    }

    private AlriTecBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearProgressIndicator) bindings[5], (Re21TextView) bindings[6], (Re21TextInputLayout) bindings[8], (Re21TextInputEditText) bindings[2], (Re21TextInputLayout) bindings[7], (Re21TextInputEditText) bindings[1]);
        pinTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String selected = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstPinEditText);
                AlriTecViewModel vm = viewModel;
                if (vm != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> it = vm.getConfirmedPassword();
                    if (it != null) {
                        it.setValue(selected);
                    }
                }
            }
        };
        confirmPinTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String selected = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondPinEditText);
                AlriTecViewModel vm = viewModel;
                if (vm != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> it = vm.getPassword();
                    if (it != null) {
                        it.setValue(selected);
                    }
                }
            }
        };
        final LinearLayout pageIndicatorContainer = (LinearLayout) bindings[4];
        // executeBindings calls getTextInputBindings() on the component, so a missing component
        // fails here instead of on the first bind.
        ensureBindingComponentIsNotNull(TextInputBindings.class);
        ((LinearLayout) bindings[0]).setTag(null);
        submitButton = (Re21Button) bindings[3];
        submitButton.setTag(null);
        firstPinEditText.setTag(null);
        secondPinEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        pinViewListener = new ActionSource(this);
        submitClickListener = new IndexClickListener(this, 2);
        // Runs last because it schedules a pass that uses the listeners created above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AlriTecViewModel vm = viewModel;

        String viewModelConfirmedPasswordGet = null;
        String viewModelPasswordGet = null;

        // 0xf matches any bit. 0xd (0x1, 0x4, 0x8) refreshes the confirmed password and 0xe (0x2,
        // 0x4, 0x8) the password. Example: an emission from the password LiveData alone sets 0x2,
        // which passes 0xe but not 0xd, so only secondPinEditText is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> confirmedPassword = null;

            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    confirmedPassword = vm.getConfirmedPassword();
                }
                // Observes the current LiveData under local id 0; the password uses id 1 below.
                // These ids are what onFieldChange switches on. A new view model moves the
                // observation to its LiveData, and a null one drops it.
                updateLiveDataRegistration(0, confirmedPassword);
                if (confirmedPassword != null) {
                    viewModelConfirmedPasswordGet = confirmedPassword.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> password = null;
                if (vm != null) {
                    password = vm.getPassword();
                }
                updateLiveDataRegistration(1, password);
                if (password != null) {
                    viewModelPasswordGet = password.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the full pass. The watchers call the inverse listeners after each
            // text change.
            submitButton.setOnClickListener(submitClickListener);
            mBindingComponent.getTextInputBindings()
                .setEditorActionListener(firstPinEditText, pinViewListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(firstPinEditText, null, null, null, pinTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(secondPinEditText, null, null, null, confirmPinTextListener);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The library's setText leaves the field alone when its text already matches, so a
            // value that came from typing does not feed back through the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstPinEditText, viewModelConfirmedPasswordGet);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondPinEditText, viewModelPasswordGet);
        }
    }

    @Override
    public void run() {
        AlriTecViewModel vm = viewModel;
        if (vm != null) {
            vm.validatePasswords();
        }
    }

    @Override
    public void onIndexClick(int id) {
        AlriTecViewModel vm = viewModel;
        if (vm != null) {
            vm.validatePasswords();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelConfirmedPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1:
            return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelConfirmedPassword(androidx.lifecycle.MutableLiveData object, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean shouldBind = true;
        if (68 == variableId) {
            setViewModel((AlriTecViewModel) variable);
        } else {
            shouldBind = false;
        }
        return shouldBind;
    }

    @Override
    public void setViewModel(AlriTecViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
