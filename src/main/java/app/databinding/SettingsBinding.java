/*
 * Binds a settings screen to a SettingViewModel: two switches tied to LiveData, a logged-in
 * StateFlow that feeds the visibility adapter for the account rows, and five clickable rows.
 * setViewModel and the observed sources set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, then refreshes only the views whose masks they hit,
 * attaching listeners on a full rebind. Row taps reach onIndexClick with the row's index and post
 * a matching SettingAction on actionEvent. Switch toggles are written back to notifyEnabled and
 * soundEnabled through two inverse listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import app.net.Event;
import app.ui.callbacks.IndexClickListener;
import io.re21.R;
import io.re21.ui.setting.SettingViewModel;
import io.re21.ui.widgets.Re21TextView;
import settings.SettingAction;

public final class SettingsBinding extends SettingBinding implements IndexClickListener.IndexCallback {

    public final LinearLayout profileRow;
    public final SwitchCompat pushSwitch;
    public final Re21TextView statusText;
    public final LinearLayout emailRow;
    public final View emailDivider;
    public final LinearLayout passwordRow;
    public final View passwordDivider;
    public final LinearLayout languageRow;

    public final SwitchCompat soundSwitch;
    public final LinearLayout logoutRow;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit layout: 0x1 soundEnabled, 0x2 loggedIn, 0x4 notifyEnabled, 0x8 viewModel, 0x10 full
     * rebind. The initial -1L is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Each listener carries the index that onIndexClick switches on: 1 profile, 2 email, 3
     * password, 4 language, 5 logout.
     */
    public final IndexClickListener passwordRowListener;
    public final IndexClickListener languageRowListener;

    public final IndexClickListener profileRowListener;

    public final IndexClickListener emailRowListener;
    public final IndexClickListener logoutRowListener;
    // Inverse bindings writing the switch states back to the view model
    public InverseBindingListener notifySwitchWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the push switch's new state. The change is not recorded when the view model or
            // its notifyEnabled is null.
            boolean watcherVal = pushSwitch.isChecked();
            SettingViewModel watcherViewModel = viewModel;
            boolean watcherNotNull = watcherViewModel != null;
            if (!watcherNotNull) {
                return;
            }
            MutableLiveData<Boolean> watcherData = watcherViewModel.notifyEnabled;
            boolean watcherDataNotNull = watcherData != null;
            if (!watcherDataNotNull) {
                return;
            }
            // Writing notifyEnabled raises onFieldChange case 2 (bit 0x4), and the next pass finds
            // the switch already matching.
            watcherData.setValue(watcherVal);
        }

    };

    public InverseBindingListener soundSwitchWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same flow for the sound switch, writing into soundEnabled and coming back through
            // bit 0x1.
            boolean watcherVal = soundSwitch.isChecked();
            SettingViewModel watcherViewModel = viewModel;
            boolean watcherNotNull = watcherViewModel != null;
            if (!watcherNotNull) {
                return;
            }
            MutableLiveData<Boolean> watcherData = watcherViewModel.soundEnabled;
            boolean watcherDataNotNull = watcherData != null;
            if (!watcherDataNotNull) {
                return;
            }
            watcherData.setValue(watcherVal);
        }

    };

    static {
        // There are no included layouts. Slots 11 and 12 hold the toolbar and scroll view, which
        // have ids but no bound expressions.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 11);
        VIEW_IDS.put(R.id.scroll_view, 12);
    }

    public SettingsBinding(final DataBindingComponent bindingComponent, View root) {
        // There are 13 slots in total; the private constructor casts slots 0 to 10 to the row,
        // switch, text and divider types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private SettingsBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root);
        // Fails early without a binding component, since executeBindings calls
        // mBindingComponent.getViewBindings() for visibility.
        ensureBindingComponentIsNotNull(ViewBindings.class);

        this.profileRow = (LinearLayout) bindings[1];
        this.profileRow.setTag(null);

        this.pushSwitch = (SwitchCompat) bindings[10];
        this.pushSwitch.setTag(null);
        this.statusText = (Re21TextView) bindings[2];
        this.statusText.setTag(null);
        this.emailRow = (LinearLayout) bindings[3];
        this.emailRow.setTag(null);
        this.emailDivider = (View) bindings[4];
        this.emailDivider.setTag(null);
        this.passwordRow = (LinearLayout) bindings[5];
        this.passwordRow.setTag(null);
        this.passwordDivider = (View) bindings[6];
        this.passwordDivider.setTag(null);
        this.languageRow = (LinearLayout) bindings[7];
        this.languageRow.setTag(null);

        this.soundSwitch = (SwitchCompat) bindings[8];
        this.soundSwitch.setTag(null);
        this.logoutRow = (LinearLayout) bindings[9];
        this.logoutRow.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.setRootTag(root);

        // binding on click listeners
        this.passwordRowListener = new IndexClickListener(this, 3);
        this.languageRowListener = new IndexClickListener(this, 4);
        this.profileRowListener = new IndexClickListener(this, 1);
        this.emailRowListener = new IndexClickListener(this, 2);
        this.logoutRowListener = new IndexClickListener(this, 5);
        // Sets the full-rebind bit 0x10 and schedules the first pass, which attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock, so changes made during the pass set new bits for a
            // later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SettingViewModel settingViewModel = this.viewModel;

        boolean statusLoggedInValue = false;
        boolean statusBooleanValue1 = false;

        Boolean loggedIn = null;

        // 0x1F covers every bit. Each inner mask is 0x18 (full rebind plus view model) plus one
        // source bit: 0x19 soundEnabled, 0x1A loggedIn, 0x1C notifyEnabled. For example,
        // setViewModel sets only 0x8, so all three sources are re-registered and read.
        if ((dirtyFlags & 0x1F) != 0) {
            if ((dirtyFlags & 0x19) != 0) {
                MutableLiveData<Boolean> soundEnables = null;
                if (settingViewModel != null) {
                    soundEnables = settingViewModel.soundEnabled;
                }
                updateLiveDataRegistration(0, soundEnables);
                // Holds the soundEnabled value; safeUnbox maps a null value or missing LiveData to
                // false.
                statusLoggedInValue = ViewDataBinding.safeUnbox(soundEnables != null ? soundEnables.getValue() : null);
            }
            if ((dirtyFlags & 0x1A) != 0) {
                kotlinx.coroutines.flow.StateFlow isLoggedInFlow = null;
                if (settingViewModel != null) {
                    isLoggedInFlow = settingViewModel.loggedIn;
                }
                // The StateFlow is registered under local id 1 through the Kotlin helper, so its
                // emissions reach onFieldChange case 1 and set bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isLoggedInFlow);
                if (isLoggedInFlow != null) {
                    // loggedIn stays null when there is no view model or no flow, and that null is
                    // what the visibility calls receive.
                    loggedIn = (Boolean) isLoggedInFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x1C) != 0) {
                MutableLiveData<Boolean> mutableLiveData = null;
                if (settingViewModel != null) {
                    mutableLiveData = settingViewModel.notifyEnabled;
                }
                updateLiveDataRegistration(2, mutableLiveData);
                // Holds notifyEnabled for the push switch, with null read as false.
                statusBooleanValue1 = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            }
        }

        // Bind click listeners
        if ((dirtyFlags & 0x10) != 0) {
            // Bind profile row click
            this.profileRow.setOnClickListener(profileRowListener);

            // Bind checked change listener for push switch
            CompoundButton.OnCheckedChangeListener pushSwitchListener = null;
            if (notifySwitchWatcher != null) {
                // setListeners with only an attribute-change listener makes each checked change
                // call notifySwitchWatcher.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(pushSwitch, null, notifySwitchWatcher);
            } else {
                pushSwitch.setOnCheckedChangeListener(null);
            }

            // Bind email row click
            this.emailRow.setOnClickListener(emailRowListener);

            // Bind password row click
            this.passwordRow.setOnClickListener(passwordRowListener);

            // Bind language row click
            this.languageRow.setOnClickListener(languageRowListener);

            // Bind checked change listener for sound switch
            CompoundButton.OnCheckedChangeListener soundSwitchListener = null;
            if (soundSwitchWatcher != null) {
                // Same wiring for the sound switch, calling soundSwitchWatcher.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(soundSwitch, null, soundSwitchWatcher);
            } else {
                soundSwitch.setOnCheckedChangeListener(null);
            }

            // Bind logout row click
            this.logoutRow.setOnClickListener(logoutRowListener);
        }


        // Set checked/unchecked states
        if ((dirtyFlags & 0x1C) != 0) {
            // setChecked runs only when the displayed state differs, so a value the switch just
            // wrote back through its watcher is not pushed onto it again.
            if (this.pushSwitch.isChecked() != statusBooleanValue1) {
                pushSwitch.setChecked(statusBooleanValue1);
            }
        }
        if ((dirtyFlags & 0x1A) != 0) {
            // Bind visibility of various view elements to the logged-in state
            this.mBindingComponent.getViewBindings().setVisible(this.statusText, loggedIn);
            this.mBindingComponent.getViewBindings().setVisible(this.emailRow, loggedIn);
            this.mBindingComponent.getViewBindings().setVisible(this.emailDivider, loggedIn);
            this.mBindingComponent.getViewBindings().setVisible(this.passwordRow, loggedIn);
            this.mBindingComponent.getViewBindings().setVisible(this.passwordDivider, loggedIn);
            this.mBindingComponent.getViewBindings().setVisible(this.logoutRow, loggedIn);
        }

        // Update sound switch state
        if ((dirtyFlags & 0x19) != 0) {
            // Same guarded update as the push switch, using the soundEnabled value.
            if (this.soundSwitch.isChecked() != statusLoggedInValue) {
                soundSwitch.setChecked(statusLoggedInValue);
            }
        }

    }

    @Override
    public final void onIndexClick(int index) {
        // Post the action of the clicked row to the view model
        switch (index) {
            // Each case reads the view model once and drops the tap when it is null; otherwise it
            // posts a new Event wrapping that row's SettingAction singleton. Indexes outside 1 to
            // 5 do nothing.
            case 1: {
                SettingViewModel profileViewModel = this.viewModel;
                boolean profileValReady = profileViewModel != null;
                if (!profileValReady) {
                    return;
                }
                profileViewModel.actionEvent.setValue(new Event<>(SettingAction.OpenProfile.INSTANCE));
                break;
            }
            case 2: {
                SettingViewModel emailViewModel = this.viewModel;
                boolean emailValReady = emailViewModel != null;
                if (!emailValReady) {
                    return;
                }
                emailViewModel.actionEvent.setValue(new Event<>(SettingAction.UpdateEmail.INSTANCE));
                break;
            }
            case 3: {
                // Handle password row click
                SettingViewModel passwordViewModel = this.viewModel;
                boolean passwordValReady = passwordViewModel != null;
                if (!passwordValReady) {
                    return;
                }
                passwordViewModel.actionEvent.setValue(new Event<>(SettingAction.UpdatePassword.INSTANCE));
                break;
            }
            case 4: {
                // Handle language row click
                SettingViewModel languageViewModel = this.viewModel;
                boolean langValReady = languageViewModel != null;
                if (!langValReady) {
                    return;
                }
                languageViewModel.actionEvent.setValue(new Event<>(SettingAction.OpenLanguage.INSTANCE));
                break;
            }
            case 5: {
                // Handle sign out row click
                SettingViewModel signoutViewModel = this.viewModel;
                boolean signoutValReady = signoutViewModel != null;
                if (!signoutValReady) {
                    return;
                }
                signoutViewModel.actionEvent.setValue(new Event<>(SettingAction.SignOut.INSTANCE));
                break;
            }
        }

    }

    @Override
    public final boolean onFieldChange(final int localFieldID, final Object dataBindings, final int layoutId) {
        boolean setChanged = true;
        boolean viewChangeCondition = false;
        // Local ids follow the registrations in executeBindings: 0 soundEnabled, 1 the loggedIn
        // StateFlow, 2 notifyEnabled. Only field id 0 sets the matching bit and returns true,
        // which makes the base class request a rebind; every other combination returns false.
        switch (localFieldID) {
            case 0:
                MutableLiveData<Boolean> viewBind = (MutableLiveData<Boolean>) dataBindings;

                boolean viewIdValid = layoutId == 0;
                if (!viewIdValid) {
                    return viewChangeCondition;
                }

                synchronized (this) {
                    this.dirtyFlags |= 1 << 0;
                }
                return setChanged;
            case 1:
                kotlinx.coroutines.flow.StateFlow viewModelObj = (kotlinx.coroutines.flow.StateFlow) dataBindings;
                if (layoutId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1 << 1;
                    }
                    return setChanged;
                }
                return viewChangeCondition;
            case 2:
                MutableLiveData<Boolean> liveBind = (MutableLiveData<Boolean>) dataBindings;
                if (layoutId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1 << 2;
                    }
                    return setChanged;
                }
                return viewChangeCondition;
            default:
                return viewChangeCondition;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since this layout has no included bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so pending bits are replaced by 0x10, which every mask in
            // executeBindings includes.
            this.dirtyFlags = 1 << 4;
        }
        this.requestRebind();
    }


    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean result = true;
        // 68 is the only variable id this layout accepts; any other id returns false.
        if (68 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }


    @Override
    public final void setViewModel(final SettingViewModel settingViewModel) {
        this.viewModel = settingViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-register and re-read all three view-model sources.
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }


}
