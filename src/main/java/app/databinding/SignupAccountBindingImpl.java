/*
 * Binds a signup account form to its view model in both directions: observed LiveData values are
 * pushed into the input views, and five inverse listeners copy user edits in the date, gender,
 * username, state and township inputs back into the matching LiveData. Pending changes are kept as
 * bits in mDirtyFlags; onFieldChange, setResource, setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later snapshots the bits and updates only the affected
 * views. The included loading-state binding receives the resource, a fixed title and the toast
 * subtitle, and it is invalidated, given the lifecycle owner and executed along with this binding.
 * Clicks on the avatar button, date input and submit button reach onIndexClick by index, where
 * submit checks every field, sets per-field errors and, if all pass, emits a submit action
 * carrying a RegisterPayload.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.binding.ViewBindings;
import app.binding.InputLayoutBindings;
import app.binding.ImageBindings;
import app.binding.InputBindings;
import app.ui.callbacks.IndexClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.net.Event;
import app.net.SingleEventLiveData;
import io.re21.R;
import io.re21.common.data.api.middleware.payloads.authenticaiton.RegisterPayload;
import io.re21.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21CheckBox;
import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21ImageButton;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.ui.widgets.edittexts.Re21UserNameInputEditText;
import io.re21.vo.Image;
import io.re21.vo.Re21Gender;
import io.re21.vo.RegionState;
import io.re21.vo.Resource;
import io.re21.vo.SelectionInputItem;
import io.re21.vo.Status;
import io.re21.vo.Township;

import java.time.LocalDate;

import androidx.appcompat.content.res.AppCompatResources;
import signupaccount.SignupAccountAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.validation.FormError;

/**
 * Implements IndexCallback so the three IndexClickListener instances built in the constructor
 * report back here with their index.
 */
public final class SignupAccountBindingImpl extends SignupAccountBinding implements IndexClickListener.IndexCallback {

    /**
     * Include table: the inner LinearLayout at slot 1 holds the single_line_loading_state layout,
     * whose binding lands at slot 11; filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the 24-slot bindings array
     * (12 to 23) so mapBindings can collect them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reports index 3 to onIndexClick, which validates the form and submits it.
     */
    public final IndexClickListener submitButtonListener;
    /**
     * Copies the date shown in dateInput into the view model's date-of-birth LiveData; attached
     * only in a full-rebind pass.
     */
    public InverseBindingListener dateInputListener;
    /**
     * Reports index 2 to onIndexClick, which asks for date-of-birth selection.
     */
    public final IndexClickListener dateInputClickListener;
    /**
     * Copies the gender dropdown's selection into the view model's gender LiveData.
     */
    public InverseBindingListener genderInputListener;
    /**
     * Binding of the included loading-state layout; executeBindings sets its title, subtitle and
     * resource, and lifecycle, invalidation and pending-work calls are forwarded to it.
     */
    public final ResourceTitleBindingBase loadingStateBinding;
    /**
     * Reports index 1 to onIndexClick, which asks for image picking.
     */
    public final IndexClickListener avatarEditListener;
    /**
     * Avatar image view, loaded from the view model's image input with a default avatar drawable.
     */
    public final Re21ImageView mboundView2;
    /**
     * Button that triggers avatarEditListener.
     */
    public final Re21ImageButton mboundView3;
    /**
     * Copies the username field's text into the view model's name LiveData.
     */
    public InverseBindingListener usernameInputListener;
    /**
     * Copies the state dropdown's selection into the view model's state LiveData.
     */
    public InverseBindingListener regionInputListener;
    /**
     * Copies the township dropdown's selection into the view model's township LiveData.
     */
    public InverseBindingListener townshipInputListener;
    /**
     * Pending-change bits read and cleared by executeBindings: 1 gender, 2 state, 4 avatar image,
     * 8 phone, 16 date of birth, 32 toast events, 64 township, 128 username, 0x100 resource, 0x200
     * view model, 0x400 full rebind that also attaches listeners; always accessed under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public SignupAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 24-slot array with views and the included
        // binding, guided by sIncludes and sViewsWithIds.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SignupAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the mapping tables: for example slot 6 is the date input, slot 10
        // the submit button and slots 16 to 23 come from sViewsWithIds.
        super(bindingComponent, root, (LinearLayout) bindings[0], (Re21DateInputEditText) bindings[6], (Re21TextInputLayout) bindings[18], (Re21DropdownInputLayout) bindings[5], (Re21UserNameInputEditText) bindings[4], (Re21TextInputLayout) bindings[16], (LinearProgressIndicator) bindings[13], (Re21TextView) bindings[14], (Re21UneditableTextInputEditText) bindings[7], (Re21TextInputLayout) bindings[19], (Re21DropdownInputLayout) bindings[8], (Re21Button) bindings[10], (Re21CheckBox) bindings[22], (Re21TextView) bindings[23], (Re21DropdownInputLayout) bindings[9]);
        // The avatar is loaded through the ImageBindings adapter, so the binding component must
        // provide it.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        this.dateInputListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the date currently held by the date input, which may be null.
                LocalDate localDate = dateInput.getDate();
                SignupAccountViewModel viewModel = SignupAccountBindingImpl.this.viewModel;
                boolean flag = true;
                // The flag only guards against a missing LiveData; with no view model or no
                // LiveData the edit is dropped and nothing is written.
                if (viewModel != null) {
                    MutableLiveData<LocalDate> dateInputLiveData = viewModel.getDateOfBirthInput();
                    if (dateInputLiveData == null) {
                        flag = false;
                    }
                    if (flag != false) {
                        dateInputLiveData.setValue(localDate);
                    }
                }
            }
        };
        this.genderInputListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // The dropdown is expected to hold gender items; any other SelectionInputItem type
                // makes the cast below throw ClassCastException.
                SelectionInputItem selectionInputItem = dropdownLayout.getSelection();
                SignupAccountViewModel viewModel = SignupAccountBindingImpl.this.viewModel;
                boolean flag = true;
                if (viewModel != null) {
                    MutableLiveData<Re21Gender> genderInput = viewModel.getGenderInput();
                    if (genderInput == null) {
                        flag = false;
                    }
                    if (flag != false) {
                        genderInput.setValue((Re21Gender) selectionInputItem);
                    }
                }
            }
        };
        this.usernameInputListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the username field's current text as a String.
                String txt = TextViewBindingAdapter.getTextString(userNameInput);
                SignupAccountViewModel viewModel = SignupAccountBindingImpl.this.viewModel;
                boolean flag = true;
                if (viewModel != null) {
                    MutableLiveData<String> str = viewModel.getNameInput();
                    if (str == null) {
                        flag = false;
                    }
                    if (flag != false) {
                        str.setValue(txt);
                    }
                }
            }
        };
        this.regionInputListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // The state dropdown is expected to hold RegionState items, otherwise the cast
                // below throws.
                SelectionInputItem selectionInputItem = secondDropdownLayout.getSelection();
                SignupAccountViewModel viewModel = SignupAccountBindingImpl.this.viewModel;
                boolean flag = true;
                if (viewModel != null) {
                    MutableLiveData<RegionState> stateInput = viewModel.getStateInput();
                    if (stateInput == null) {
                        flag = false;
                    }
                    if (flag != false) {
                        stateInput.setValue((RegionState) selectionInputItem);
                    }
                }
            }
        };
        this.townshipInputListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // The township dropdown is expected to hold Township items, otherwise the cast
                // below throws.
                SelectionInputItem selectionInputItem = thirdDropdownLayout.getSelection();
                SignupAccountViewModel viewModel = SignupAccountBindingImpl.this.viewModel;
                boolean flag = true;
                if (viewModel != null) {
                    // The township LiveData is read as a field of the view model, not through a
                    // getter.
                    MutableLiveData<Township> townshipInput = viewModel.townshipInput;
                    if (townshipInput == null) {
                        flag = false;
                    }
                    if (flag != false) {
                        townshipInput.setValue((Township) selectionInputItem);
                    }
                }
            }
        };
        // Every bit is set until invalidateAll, at the end of the constructor, narrows it to the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing the tags left by the layout marks these views as bound; the root instead gets
        // tagged with this binding further down.
        super.contentLayout.setTag(null);
        super.dateInput.setTag(null);
        super.dropdownLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 11 holds the included loading-state binding; setContainedBinding registers it as a
        // child of this binding.
        this.loadingStateBinding = (ResourceTitleBindingBase) bindings[11];
        ResourceTitleBindingBase resourceTitleBindingBase = this.loadingStateBinding;
        if (resourceTitleBindingBase != null) {
            setContainedBinding(resourceTitleBindingBase);
        }
        this.mboundView2 = (Re21ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Re21ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        super.userNameInput.setTag(null);
        super.uneditableInput.setTag(null);
        super.secondDropdownLayout.setTag(null);
        super.submitButton.setTag(null);
        super.thirdDropdownLayout.setTag(null);
        // Tagging the root lets binding lookups on this view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Indices 1, 2 and 3 are the values onIndexClick switches on; each listener passes its own
        // index back.
        this.submitButtonListener = new IndexClickListener(this, 3);
        this.avatarEditListener = new IndexClickListener(this, 1);
        this.dateInputClickListener = new IndexClickListener(this, 2);
        // Schedules the first full pass, which attaches all listeners and binds every value.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; if none are set, pending work in the included
            // binding still counts.
            if (mDirtyFlags != 0L) {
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
            // Only the full-rebind bit is set; every section mask in executeBindings includes
            // 0x400, so one bit is enough to rebind everything.
            mDirtyFlags = 1024;
        }
        // The included binding is invalidated too, so its views are rebound in the same pass.
        this.loadingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 gender, 1 state, 2
        // avatar, 3 phone, 4 date, 5 toast events, 6 township, 7 username; each slot sets dirty
        // bit 1 << slot, for example slot 5 sets 32. fieldId 0 means the whole value changed, and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                MutableLiveData genderInputLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                MutableLiveData stateInputLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                MutableLiveData avatarImageLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                MutableLiveData phoneNumberInputLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                MutableLiveData dateOfBirthLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            case 5:
                SingleEventLiveData singleEventLiveDataOfString = (SingleEventLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            case 6:
                MutableLiveData townsupInputLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 7:
                MutableLiveData userNameLiveData = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128;
                    }
                    return true;
                }
                break;
            default:
                // Slots outside 0 to 7 are not observed by this binding.
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData with the same lifecycle.
        this.loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 9 is the resource variable and 68 the view model, matching the ids each setter passes
        // to notifyPropertyChanged; any other id is rejected with false.
        if (9 == variableId) {
            setResource((Resource) value);
        } else if (68 != variableId) {
            return false;
        } else {
            setViewModel((SignupAccountViewModel) value);
        }
        return true;
    }

    @Override
    public final void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            // Bit 0x100 makes the next pass update the loading state and the submit button's
            // visibility.
            mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(SignupAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 makes the next pass fetch and register every LiveData again from the new
            // view model.
            mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are snapshotted and cleared under the lock, so a change arriving while views
            // update sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resource resource = this.resource;
        SignupAccountViewModel viewModel = this.viewModel;
        // 0x500 is the resource bit plus the full-rebind bit.
        long resourceDirtyFlags = 0x500L & dirtyFlags;
        // True whenever the resource is not loading (also when there is no resource)
        boolean z = resourceDirtyFlags != 0L && (resource != null ? resource.getStatus() : null) != Status.LOADING;
        // Everything below starts as null, so views receive null whenever the view model or one of
        // its LiveData is missing.
        MutableLiveData<Re21Gender> genderInputLiveData = null;
        Re21Gender genderInputLiveDataValue = null;
        MutableLiveData<RegionState> stateInputLiveData = null;
        RegionState stateInputLiveDataValue = null;
        MutableLiveData<Image> avatarImageLiveData = null;
        Image avatarImageLiveDataValue = null;
        String phoneNumberInputLiveDataValue = null;
        MutableLiveData<LocalDate> dateOfBirthLiveData = null;
        SingleEventLiveData<String> toastEventsLiveData = null;
        MutableLiveData<Township> townsupInputliveData = null;
        Township townsupInputLiveDataValue = null;
        MutableLiveData<String> userNameInputlivedata = null;
        MutableLiveData<String> phoneNumberInputLiveData = null;
        String toastEventsLiveDataValue = null;
        String userNameInputlivedataValue2 = null;
        LocalDate dateOfBirthLiveDataValue = null;
        // 0x6ff covers all LiveData bits, the view model bit and the full-rebind bit; each block
        // below runs when its own bit, 0x200 or 0x400 is set, for example 0x601 for gender.
        if ((0x6ff & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x601) != 0) {
                if (viewModel != null) {
                    genderInputLiveData = viewModel.getGenderInput();
                }
                // Registering under slot 0 points the observer at the current LiveData, so its
                // later changes come back as onFieldChange(0, ...).
                updateLiveDataRegistration(0, genderInputLiveData);
                if (genderInputLiveData != null) {
                    genderInputLiveDataValue = genderInputLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x602) != 0) {
                if (viewModel != null) {
                    stateInputLiveData = viewModel.getStateInput();
                }
                updateLiveDataRegistration(1, stateInputLiveData);
                if (stateInputLiveData != null) {
                    stateInputLiveDataValue = stateInputLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x604) != 0) {
                if (viewModel != null) {
                    avatarImageLiveData = viewModel.getImageInput();
                }
                updateLiveDataRegistration(2, avatarImageLiveData);
                if (avatarImageLiveData != null) {
                    avatarImageLiveDataValue = avatarImageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x608) != 0) {
                if (viewModel != null) {
                    phoneNumberInputLiveData = viewModel.getPhoneNumberInput();
                }
                updateLiveDataRegistration(3, phoneNumberInputLiveData);
                if (phoneNumberInputLiveData != null) {
                    phoneNumberInputLiveDataValue = phoneNumberInputLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x610) != 0) {
                if (viewModel != null) {
                    dateOfBirthLiveData = viewModel.getDateOfBirthInput();
                }
                updateLiveDataRegistration(4, dateOfBirthLiveData);
                if (dateOfBirthLiveData != null) {
                    dateOfBirthLiveDataValue = dateOfBirthLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x620) != 0) {
                if (viewModel != null) {
                    // Toast events are observed like the inputs; the value read here becomes the
                    // loading-state subtitle.
                    toastEventsLiveData = viewModel.getToastEvents();
                }
                updateLiveDataRegistration(5, toastEventsLiveData);
                if (toastEventsLiveData != null) {
                    toastEventsLiveDataValue = toastEventsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x640) != 0) {
                if (viewModel != null) {
                    // The township LiveData is taken from the view model field directly.
                    townsupInputliveData = viewModel.townshipInput;
                }
                updateLiveDataRegistration(6, townsupInputliveData);
                if (townsupInputliveData != null) {
                    townsupInputLiveDataValue = townsupInputliveData.getValue();
                }
            }
            if ((dirtyFlags & 0x680) != 0) {
                if (viewModel != null) {
                    userNameInputlivedata = viewModel.getNameInput();
                }
                updateLiveDataRegistration(7, userNameInputlivedata);
                if (userNameInputlivedata != null) {
                    userNameInputlivedataValue2 = userNameInputlivedata.getValue();
                }
            }
        }

        // Listeners and the loading title are set only in a full-rebind pass, not on each value
        // change.
        if ((dirtyFlags & 0x400) != 0) {
            this.dateInput.setOnClickListener(this.dateInputClickListener);
            Re21DateInputEditText re21DateInputEditText = this.dateInput;
            InverseBindingListener inverseBindingListener5 = this.dateInputListener;
            InputBindings.setDateChangeListener(re21DateInputEditText, inverseBindingListener5);
            InputLayoutBindings.setSelectionChangedListener(this.dropdownLayout, this.genderInputListener);
            String string = getRoot().getResources().getString(R.string.label_creating_account);
            this.loadingStateBinding.setTitle(string);
            this.mboundView3.setOnClickListener(this.avatarEditListener);
            // The three TextWatcher hooks are null; only the attribute-changed listener is given,
            // so each text change feeds usernameInputListener.
            TextViewBindingAdapter.setTextWatcher(this.userNameInput, null, null, null, this.usernameInputListener);
            InputLayoutBindings.setSelectionChangedListener(this.secondDropdownLayout, this.regionInputListener);
            this.submitButton.setOnClickListener(this.submitButtonListener);
            InputLayoutBindings.setSelectionChangedListener(this.thirdDropdownLayout, this.townshipInputListener);
        }
        if ((dirtyFlags & 0x610) != 0) {
            Re21DateInputEditText re21DateInputEditText2 = this.dateInput;
            // Writes the date-of-birth value, possibly null, into the date input.
            InputBindings.setDate(re21DateInputEditText2, dateOfBirthLiveDataValue);
        }
        if ((dirtyFlags & 0x601) != 0) {
            Re21DropdownInputLayout re21DropdownInputLayout = this.dropdownLayout;
            // Identity comparison: the dropdown is set only when the LiveData holds a different
            // object, so a value that came from this dropdown through genderInputListener is not
            // written back to it.
            if (re21DropdownInputLayout.getSelection() != genderInputLiveDataValue) {
                re21DropdownInputLayout.setSelection(genderInputLiveDataValue);
            }
        }

        if ((dirtyFlags & 0x620) != 0) {
            // The latest toast event string is shown as the loading-state subtitle.
            this.loadingStateBinding.setSubtitle(toastEventsLiveDataValue);
        }

        if (resourceDirtyFlags != 0) {
            // The submit button is hidden only while the resource reports LOADING; for example a
            // null resource yields status null, which is not LOADING, so the button stays visible.
            this.loadingStateBinding.setResource(resource);
            Re21Button re21Button = this.submitButton;
            Boolean bool = z;
            ViewBindings.setVisible(re21Button, bool);
        }
        if ((0x604 & dirtyFlags) != 0) {
            Re21ImageView re21ImageView = this.mboundView2;
            // Both drawable arguments to loadImage are the default avatar.
            Drawable drawable = AppCompatResources.getDrawable(re21ImageView.getContext(), R.drawable.profile_default_avatar);
            Drawable drawable2 = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.profile_default_avatar);
            ImageBindings.loadImage(re21ImageView, avatarImageLiveDataValue, drawable, drawable2);
        }
        if ((dirtyFlags & 0x680) != 0) {
            // Pushes the view model's name value into the username field.
            TextViewBindingAdapter.setText(this.userNameInput, userNameInputlivedataValue2);
        }
        if ((dirtyFlags & 0x608) != 0) {
            // The phone number is shown in a field the user cannot edit, so it has no inverse
            // listener.
            TextViewBindingAdapter.setText(this.uneditableInput, phoneNumberInputLiveDataValue);
        }

        if ((dirtyFlags & 0x602) != 0) {
            Re21DropdownInputLayout re21DropdownInputLayout2 = this.secondDropdownLayout;
            // Unlike the gender dropdown, state uses equals, so an equal but distinct RegionState
            // does not reset the selection.
            if (!Intrinsics.areEqual(re21DropdownInputLayout2.getSelection(), stateInputLiveDataValue)) {
                re21DropdownInputLayout2.setSelection(stateInputLiveDataValue);
            }
        }

        if ((dirtyFlags & 0x640) != 0) {
            Re21DropdownInputLayout re21DropdownInputLayout3 = this.thirdDropdownLayout;
            // The township selection is applied through the InputLayoutBindings adapter.
            InputLayoutBindings.setSelection(re21DropdownInputLayout3, townsupInputLiveDataValue);
        }
        // Executes the included binding's pending work now, after its title, subtitle and resource
        // were set above.
        executeBindingsOn(this.loadingStateBinding);
    }

    @Override
    public final void onIndexClick(int pos) {
        // Index 1 (avatar button) requests image picking, index 2 (date input) requests a date
        // picker seeded with the current date of birth, index 3 (submit) validates and submits;
        // without a view model nothing happens.
        if (pos != 1) {
            boolean isValidUser;
            boolean isValidUser2;
            boolean isValidPhone;
            boolean isValidState;
            boolean isValidTownship;
            if (pos != 2) {
                SignupAccountViewModel viewModel = this.viewModel;
                boolean isValid = false;
                // Every check runs even after one fails, so each field gets its error, or a
                // cleared error, in the same click.
                if (pos == 3 && viewModel != null) {
                    String nameValue = viewModel.getNameInput().getValue();
                    // A null or empty name fails; whitespace-only names pass this check.
                    if (nameValue == null || nameValue.length() == 0) {
                        viewModel.nameErrors.setValue(new Event<>(new FormError.ClientValidationError(R.string.error_signup_username_required)));
                        isValidUser2 = false;
                    } else {
                        viewModel.nameErrors.setValue(new Event<>(FormError.NoError.INSTANCE));
                        isValidUser2 = true;
                    }
                    if (viewModel.getGenderInput().getValue() == null) {
                        viewModel.genderErrors.setValue(new Event<>(new FormError.ClientValidationError(R.string.error_input_required)));
                        isValidUser = false;
                    } else {
                        viewModel.genderErrors.setValue(new Event<>(FormError.NoError.INSTANCE));
                        isValidUser = true;
                    }
                    if (!isValidUser) {
                        isValidUser2 = false;
                    }
                    // Date validation is left to the view model; only its boolean result is used
                    // here.
                    if (!viewModel.validateDateOfBirth()) {
                        isValidUser2 = false;
                    }
                    // The phone only needs to be non-null; an empty string passes this check.
                    if (viewModel.getPhoneNumberInput().getValue() == null) {
                        viewModel.phoneErrors.setValue(new Event<>(new FormError.ClientValidationError(R.string.error_input_required)));
                        isValidPhone = false;
                    } else {
                        viewModel.phoneErrors.setValue(new Event<>(FormError.NoError.INSTANCE));
                        isValidPhone = true;
                    }
                    if (!isValidPhone) {
                        isValidUser2 = false;
                    }
                    if (viewModel.getStateInput().getValue() == null) {
                        viewModel.stateErrors.setValue(new Event<>(new FormError.ClientValidationError(R.string.error_input_required)));
                        isValidState = false;
                    } else {
                        viewModel.stateErrors.setValue(new Event<>(FormError.NoError.INSTANCE));
                        isValidState = true;
                    }
                    if (!isValidState) {
                        isValidUser2 = false;
                    }
                    if (viewModel.townshipInput.getValue() == null) {
                        viewModel.townshipErrors.setValue(new Event<>(new FormError.ClientValidationError(R.string.error_input_required)));
                        isValidTownship = false;
                    } else {
                        viewModel.townshipErrors.setValue(new Event<>(FormError.NoError.INSTANCE));
                        isValidTownship = true;
                    }
                    // isValid stays false unless the township check and every earlier check
                    // passed.
                    if (isValidTownship) {
                        isValid = isValidUser2;
                    }
                    RegisterPayload registerPayload = null;
                    // Each required value is read again from its LiveData; a null one throws
                    // IllegalStateException instead of yielding a payload.
                    if (isValid) {
                        Re21Gender genderValue = viewModel.getGenderInput().getValue();
                        if (genderValue != null) {
                            LocalDate dateOfBirthInputLiveDataValue2 = viewModel.getDateOfBirthInput().getValue();
                            if (dateOfBirthInputLiveDataValue2 != null) {
                                Township townshipInputLiveDataValue2 = viewModel.townshipInput.getValue();
                                if (townshipInputLiveDataValue2 != null) {
                                    RegionState stateInputLiveDataValue2 = viewModel.getStateInput().getValue();
                                    if (stateInputLiveDataValue2 == null) {
                                        throw new IllegalStateException("Township can't be null");
                                    } else {
                                        String nameInputLiveDataValue = viewModel.getNameInput().getValue();
                                        if (nameInputLiveDataValue == null) {
                                            // Name and phone fall back to empty strings so the
                                            // payload never gets null for them.
                                            nameInputLiveDataValue = "";
                                        }
                                        String phoneInputLiveDataValue2 = viewModel.getPhoneNumberInput().getValue();
                                        if (phoneInputLiveDataValue2 == null) {
                                            phoneInputLiveDataValue2 = "";
                                        }
                                        // The phone number is sent without its leading '+'
                                        if (kotlin.text.StringsKt.startsWith(phoneInputLiveDataValue2, "+", false)) {
                                            // drop(..., 1) removes exactly one character, e.g.
                                            // "+95912345" becomes "95912345".
                                            phoneInputLiveDataValue2 = kotlin.text.StringsKt.drop(phoneInputLiveDataValue2, 1);
                                        }

                                        // Password and confirm password come from the view model,
                                        // not from this form; the avatar image may be null.
                                        registerPayload = new RegisterPayload(nameInputLiveDataValue,
                                                phoneInputLiveDataValue2, viewModel.getPassword(), viewModel.getConfirmPassword(),
                                                genderValue, dateOfBirthInputLiveDataValue2, viewModel.getImageInput().getValue(),
                                                townshipInputLiveDataValue2, stateInputLiveDataValue2);
                                    }
                                } else {
                                    throw new IllegalStateException("Township can't be null");
                                }
                            } else {
                                throw new IllegalStateException("DOB can't be null");
                            }
                        } else {
                            throw new IllegalStateException("Gender can't be null");
                        }
                    }
                    if (registerPayload != null) {
                        // The payload is handed off as an Event on signupStatus; an invalid form
                        // emits nothing and leaves only the field errors set.
                        viewModel.signupStatus.setValue(new Event<>(new SignupAccountAction.OnSubmitAction(registerPayload)));
                        return;
                    }
                    return;
                }
                return;
            }
            SignupAccountViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // The current date of birth, possibly null, is passed so the picker can start from
                // it.
                viewModel2.signupStatus.setValue(new Event<>(new SignupAccountAction.OnSelectDobAction(viewModel2.getDateOfBirthInput().getValue())));
                return;
            }
        } else {
            SignupAccountViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                // Image picking is requested through the same signupStatus channel as submission.
                viewModel3.signupStatus.setValue(new Event<>(SignupAccountAction.OnImagePickAction.INSTANCE));
            }
        }
    }

    static {
        // Slots 12 to 23 belong to views referenced by id only; slots 0 to 10 come from the layout
        // tags and 11 from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_indicator_container, 12);
        sViewsWithIds.put(R.id.page_number_indicator, 13);
        sViewsWithIds.put(R.id.page_number_text_view, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.name_text_input_layout, 16);
        sViewsWithIds.put(R.id.gender_input_edit_text, 17);
        sViewsWithIds.put(R.id.date_input_layout, 18);
        sViewsWithIds.put(R.id.phone_text_input_layout, 19);
        sViewsWithIds.put(R.id.state_autocomplete_text_view, 20);
        sViewsWithIds.put(R.id.township_autocomplete_text_view, 21);
        sViewsWithIds.put(R.id.tos_checkbox, 22);
        sViewsWithIds.put(R.id.tos_text_view, 23);

        // The table covers all 24 slots; only slot 1 has an include, whose binding goes into slot
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"single_line_loading_state"}, new int[]{11}, new int[]{R.layout.single_line_loading_state});
    }
}
