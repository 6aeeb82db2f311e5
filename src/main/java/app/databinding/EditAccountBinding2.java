/*
 * Binds the edit-account form to its view model in both directions. View changes flow back through
 * the InverseBindingListener fields, each of which copies a view's current value into a view-model
 * LiveData. Model changes flow forward through onFieldChange, which sets bits in mDirtyFlags, and
 * executeBindings, which clears those bits and pushes only the marked values into the views.
 * Clicks reach onIndexClick through three IndexClickListener instances, and the save branch
 * validates every input, posts per-field errors and emits a submit action. The included
 * loading-state binding is invalidated, rebound and given the lifecycle owner alongside this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import account.edit.EditAccountAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.InputBindings;
import app.binding.InputLayoutBindings;
import app.binding.ViewBindings;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import app.net.SingleEventLiveData;
import io.re21.R;
import io.re21.common.data.api.middleware.payloads.user.UpdateUserProfilePayload;
import io.re21.ui.user.account.edit.EditAccountViewModel;
import io.re21.ui.widgets.Re21AutoCompleteTextView;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21ImageButton;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21Toolbar;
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

import java.util.Objects;

import androidx.appcompat.content.res.AppCompatResources;
import app.validation.FormError;

/**
 * Acts as its own IndexCallback, so each IndexClickListener created in the constructor forwards
 * its fixed index to onIndexClick.
 */
public final class EditAccountBinding2 extends EditAccountBinding implements IndexClickListener.IndexCallback {

    /**
     * Describes the 20 slots of the bindings array that mapBindings fills. The static block adds
     * one included layout and eight views that are found only by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Reads the date picked in birthDateInput and stores it in the view model's date-of-birth
     * LiveData. It does nothing while viewModel or that LiveData is null, and the listeners below
     * follow the same null-guarded pattern.
     */
    public androidx.databinding.InverseBindingListener dateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            LocalDate change = birthDateInput.getDate();
            EditAccountViewModel vm = viewModel;
            boolean condition = vm == null ? false : true;
            if (condition) {
                androidx.lifecycle.MutableLiveData<LocalDate> observe = vm.getDateOfBirthInput();
                boolean checkCondition = observe == null ? false : true;
                if (checkCondition) {
                    observe.setValue(change);
                }
            }
        }
    };

    /**
     * Copies genderLayout's selection into the gender LiveData. The selection must be null or a
     * gender value, or the cast throws ClassCastException.
     */
    public androidx.databinding.InverseBindingListener genderListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            SelectionInputItem change = genderLayout.getSelection();
            EditAccountViewModel vm = viewModel;
            boolean condition = vm == null ? false : true;
            if (condition) {
                androidx.lifecycle.MutableLiveData<Re21Gender> observe = vm.getGenderInput();
                boolean checkCondition = observe == null ? false : true;
                if (checkCondition) {
                    observe.setValue((Re21Gender) change);
                }
            }
        }
    };

    /**
     * Writes the text of userNameInput, as a String, into the name LiveData on each text change,
     * once executeBindings has attached the text watcher.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String change = TextViewBindingAdapter.getTextString(userNameInput);
            EditAccountViewModel vm = viewModel;
            boolean condition = vm == null ? false : true;
            if (condition) {
                androidx.lifecycle.MutableLiveData<String> observe = vm.getNameInput();
                boolean checkCondition = observe == null ? false : true;
                if (checkCondition) {
                    observe.setValue(change);
                }
            }
        }
    };

    /**
     * Reads the text of emailInput and stores it in the phone LiveData, which is the same LiveData
     * that executeBindings writes back into emailInput under bit 0x8.
     */
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String change = TextViewBindingAdapter.getTextString(emailInput);
            EditAccountViewModel vm = viewModel;
            boolean condition = vm == null ? false : true;
            if (condition) {
                androidx.lifecycle.MutableLiveData<String> observe = vm.getPhoneInput();
                boolean checkCondition = observe == null ? false : true;
                if (checkCondition) {
                    observe.setValue(change);
                }
            }
        }
    };

    /**
     * Maps countryLayout's selection to the state LiveData. The cast requires the selection to be
     * null or a region state.
     */
    public androidx.databinding.InverseBindingListener stateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            SelectionInputItem change = countryLayout.getSelection();
            EditAccountViewModel vm = viewModel;
            boolean condition = vm == null ? false : true;
            if (condition) {
                androidx.lifecycle.MutableLiveData<RegionState> observe = vm.getStateInput();
                boolean checkCondition = observe == null ? false : true;
                if (checkCondition) {
                    observe.setValue((RegionState) change);
                }
            }
        }
    };

    /**
     * Maps stateLayout's selection to the view model's townshipInput field, which is read directly
     * rather than through a getter. The cast requires null or a township value.
     */
    public androidx.databinding.InverseBindingListener townshipListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            SelectionInputItem change = stateLayout.getSelection();
            EditAccountViewModel vm = viewModel;
            boolean condition = vm == null ? false : true;
            if (condition) {
                androidx.lifecycle.MutableLiveData<Township> observe = vm.townshipInput;
                boolean checkCondition = observe == null ? false : true;
                if (checkCondition) {
                    observe.setValue((Township) change);
                }
            }
        }
    };

    /**
     * Holds one bit per pending update: 0x1 gender, 0x2 state, 0x4 image, 0x8 phone, 0x10 date of
     * birth, 0x20 save events, 0x40 township, 0x80 name, 0x100 resource, 0x200 view model and
     * 0x400 full rebind. It starts at -1 (all bits set), and the constructor's invalidateAll
     * replaces it with 0x400. Every read and write happens under synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public final Re21Button saveButton;

    /**
     * Binding of the included single_line_loading_state layout. This class forwards invalidation,
     * pending-binding checks, the lifecycle owner and rebinding to it.
     */
    public final ResourceTitleBindingBase loadingState;

    public final Re21ImageView avatarView;

    public final Re21ImageButton backButton;

    /**
     * The index given to each listener selects the onIndexClick branch: 2 for the date field, 3
     * for save and 1 for the back button.
     */
    public final IndexClickListener dateClickCallback;

    public final IndexClickListener saveClickCallback;

    public final IndexClickListener backClickCallback;

    static {
        // Slot 1, the LinearLayout, includes the loading-state layout, whose binding lands in slot
        // 11. Slots 12 to 19 hold views that are looked up only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"single_line_loading_state"}, new int[]{11}, new int[]{R.layout.single_line_loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.name_text_input_layout, 14);
        sViewsWithIds.put(R.id.gender_input_edit_text, 15);
        sViewsWithIds.put(R.id.date_input_layout, 16);
        sViewsWithIds.put(R.id.phone_text_input_layout, 17);
        sViewsWithIds.put(R.id.state_autocomplete_text_view, 18);
        sViewsWithIds.put(R.id.township_autocomplete_text_view, 19);
    }

    public EditAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private EditAccountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 9, 14, 16 and 17 go to the superclass fields. The casts throw
        // ClassCastException if the layout's view types differ.
        super(bindingComponent, root, (Re21DateInputEditText) bindings[6], (Re21TextInputLayout) bindings[16], (Re21DropdownInputLayout) bindings[5], (Re21UserNameInputEditText) bindings[4], (Re21TextInputLayout) bindings[14], (Re21UneditableTextInputEditText) bindings[7], (Re21TextInputLayout) bindings[17], (Re21DropdownInputLayout) bindings[8], (Re21DropdownInputLayout) bindings[9]);
        // Views without a field of their own are only type-checked
        Re21AutoCompleteTextView genderAutoCompleteView = (Re21AutoCompleteTextView) bindings[15];
        NestedScrollView scrollView = (NestedScrollView) bindings[13];
        Re21AutoCompleteTextView stateAutoCompleteView = (Re21AutoCompleteTextView) bindings[18];
        Re21Toolbar toolbar = (Re21Toolbar) bindings[12];
        Re21AutoCompleteTextView townshipAutoCompleteView = (Re21AutoCompleteTextView) bindings[19];
        // Throws if no DataBindingComponent was supplied, because executeBindings calls
        // mBindingComponent for its image, input and view adapters.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        // The bound views' tags are only needed while mapBindings runs, so each one is cleared
        // here and in the setTag(null) calls below.
        birthDateInput.setTag(null);
        genderLayout.setTag(null);
        CoordinatorLayout cl = (CoordinatorLayout) bindings[0];
        cl.setTag(null);
        LinearLayout ll = (LinearLayout) bindings[1];
        ll.setTag(null);
        saveButton = (Re21Button) bindings[10];
        saveButton.setTag(null);
        // Registers the included binding as a child of this one when slot 11 held it.
        loadingState = (ResourceTitleBindingBase) bindings[11];
        if (loadingState != null) {
            setContainedBinding(loadingState);
        }
        avatarView = (Re21ImageView) bindings[2];
        avatarView.setTag(null);
        backButton = (Re21ImageButton) bindings[3];
        backButton.setTag(null);
        userNameInput.setTag(null);
        emailInput.setTag(null);
        countryLayout.setTag(null);
        stateLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be retrieved
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        dateClickCallback = new IndexClickListener(this, 2);
        saveClickCallback = new IndexClickListener(this, 3);
        backClickCallback = new IndexClickListener(this, 1);
        // Must run last, because it touches loadingState and requests the first executeBindings
        // pass, which needs every field assigned. That first pass registers the LiveData observers
        // and attaches all listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelGenderInput((androidx.lifecycle.MutableLiveData<Re21Gender>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelStateInput((androidx.lifecycle.MutableLiveData<RegionState>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelImageInput((androidx.lifecycle.MutableLiveData<Image>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelPhoneInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelDateOfBirthInput((androidx.lifecycle.MutableLiveData<LocalDate>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelSaveEvents((SingleEventLiveData<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelTownshipInput((androidx.lifecycle.MutableLiveData<Township>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelNameInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for fieldId 0, a change of the LiveData value itself. Any other fieldId
     * returns false and schedules nothing, and the seven handlers below repeat this with their own
     * bit.
     */
    private boolean onChangeViewModelGenderInput(androidx.lifecycle.MutableLiveData<Re21Gender> viewModelGenderInput, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelStateInput(androidx.lifecycle.MutableLiveData<RegionState> viewModelStateInput, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelImageInput(androidx.lifecycle.MutableLiveData<Image> viewModelImageInput, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelPhoneInput(androidx.lifecycle.MutableLiveData<String> viewModelPhoneInput, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelDateOfBirthInput(androidx.lifecycle.MutableLiveData<LocalDate> viewModelDateOfBirthInput, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelSaveEvents(SingleEventLiveData<String> viewModelSaveEvents, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelTownshipInput(androidx.lifecycle.MutableLiveData<Township> viewModelTownshipInput, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else {
            result = false;
        }
        return result;
    }

    private boolean onChangeViewModelNameInput(androidx.lifecycle.MutableLiveData<String> viewModelNameInput, int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock the writers use. Pending work in the included
        // binding also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, because bit 0x400 alone is enough. Every mask in
            // executeBindings includes it, so a full rebind refreshes all views and reattaches all
            // listeners.
            mDirtyFlags = 0x400L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 63 (resource) and 68 (view model) match the ids the setters pass to
        // notifyPropertyChanged. Any other id returns false, meaning it was not handled.
        if (63 == variableId) {
            setResource((Resource) variable);
        } else if (68 == variableId) {
            setViewModel((EditAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes its LiveData with the same owner.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setResource(Resource resource) {
        // Sets bit 0x100, which in executeBindings drives the save button's visibility and the
        // included binding's resource.
        this.resource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(EditAccountViewModel viewModel) {
        // Sets bit 0x200, which is part of every per-LiveData mask. The next pass therefore
        // re-reads and re-registers all eight LiveData from the new view model, or unregisters
        // them when it is null.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void onIndexClick(int indexClick) {

        // Each branch reads viewModel once and does nothing when it is null. Every action is
        // posted as an Event on the view model's getNameEvents() LiveData.
        switch (indexClick) {
            case 1: {

                EditAccountViewModel vm = viewModel;
                boolean viewModelNonNull = vm != null;
                if (viewModelNonNull) {

                    // Posts PickImage carrying the current image value, which may be null.
                    Event<EditAccountAction> actionEvent = new Event<>(new EditAccountAction.PickImage(vm.getImageInput().getValue()));
                    vm.getNameEvents().setValue(actionEvent);
                }
                break;
            }
            case 2: {

                EditAccountViewModel vm = viewModel;
                boolean viewModelNonNull = vm != null;
                if (viewModelNonNull) {

                    // Posts SelectDob with the current date of birth, which may be null.
                    Event<EditAccountAction> actionEvent = new Event<>(new EditAccountAction.SelectDob(vm.getDateOfBirthInput().getValue()));
                    vm.getNameEvents().setValue(actionEvent);
                }
                break;
            }
            case 3: {

                EditAccountViewModel vm = viewModel;
                boolean viewModelNonNull = vm != null;
                if (viewModelNonNull) {

                    // Every field is checked, and each gets its own error or NoError event.
                    // Results are combined with &= rather than short-circuiting, so one failure
                    // does not stop later fields from reporting. A name fails when it is null or
                    // empty.
                    CharSequence nameInputD1 = vm.getNameInput().getValue();
                    boolean nameInputValid = !(nameInputD1 == null || nameInputD1.length() == 0);
                    if (nameInputValid) {
                        vm.getNameErrors().setValue(new Event<>(FormError.NoError.INSTANCE));
                    } else {
                        Event<FormError> nameError = new Event<>(new FormError.ClientValidationError(R.string.error_signup_username_required));
                        vm.getNameErrors().setValue(nameError);
                    }
                    boolean isFormValid = nameInputValid;

                    Re21Gender genderInputD1 = vm.getGenderInput().getValue();
                    boolean genderNonNull = genderInputD1 != null;
                    if (genderNonNull) {
                        vm.getGenderErrors().setValue(new Event<>(FormError.NoError.INSTANCE));
                    } else {
                        Event<FormError> genderError = new Event<>(new FormError.ClientValidationError(R.string.error_input_required));
                        vm.getGenderErrors().setValue(genderError);
                    }
                    isFormValid &= genderNonNull;

                    // Date-of-birth validation is delegated to the view model, and only its
                    // boolean result enters isFormValid.
                    boolean dateOfBirthNonNull = vm.validateDateOfBirth();
                    isFormValid &= dateOfBirthNonNull;

                    String phoneInputD1 = vm.getPhoneInput().getValue();
                    // Phone passes on any non-null value, including an empty string, unlike the
                    // name check above.
                    boolean phoneInputNonNull = phoneInputD1 != null;
                    if (phoneInputNonNull) {
                        vm.getPhoneErrors().setValue(new Event<>(FormError.NoError.INSTANCE));
                    } else {
                        Event<FormError> phoneError = new Event<>(new FormError.ClientValidationError(R.string.error_input_required));
                        vm.getPhoneErrors().setValue(phoneError);
                    }
                    isFormValid &= phoneInputNonNull;

                    RegionState stateInputD1 = vm.getStateInput().getValue();
                    boolean regionInputNonNull = stateInputD1 != null;
                    if (regionInputNonNull) {
                        vm.getStateErrors().setValue(new Event<>(FormError.NoError.INSTANCE));
                    } else {
                        Event<FormError> stateError = new Event<>(new FormError.ClientValidationError(R.string.error_input_required));
                        vm.getStateErrors().setValue(stateError);
                    }
                    isFormValid &= regionInputNonNull;

                    Township townshipInputD1 = vm.townshipInput.getValue();
                    boolean townshipInputNonNull = townshipInputD1 != null;
                    if (townshipInputNonNull) {
                        vm.getTownshipErrors().setValue(new Event<>(FormError.NoError.INSTANCE));
                    } else {
                        Event<FormError> townshipError = new Event<>(new FormError.ClientValidationError(R.string.error_input_required));
                        vm.getTownshipErrors().setValue(townshipError);
                    }
                    isFormValid &= townshipInputNonNull;

                    // Example: name "Ann" with gender, state and township set, a passing date of
                    // birth and a null phone. The phone gets a ClientValidationError, isFormValid
                    // becomes false, parameter stays null and nothing is submitted.
                    UpdateUserProfilePayload parameter;
                    if (isFormValid) {
                        // Values are read again from the LiveData. Gender and date of birth throw
                        // IllegalStateException if null, while township and state throw
                        // NullPointerException through requireNonNull.
                        Re21Gender gender = vm.getGenderInput().getValue();
                        if (gender == null) {
                            throw new IllegalStateException("Gender can't be null");
                        }
                        LocalDate dob = vm.getDateOfBirthInput().getValue();
                        if (dob == null) {
                            throw new IllegalStateException("DOB can't be null");
                        }
                        String nameInput = vm.getNameInput().getValue();
                        String name = nameInput == null ? "" : nameInput;
                        Image image = vm.getImageInput().getValue();
                        Township township = Objects.requireNonNull(vm.townshipInput.getValue());
                        RegionState state = Objects.requireNonNull(vm.getStateInput().getValue());
                        parameter = new UpdateUserProfilePayload(name, gender, dob, image, township, state);
                    } else {
                        parameter = null;
                    }

                    if (parameter != null) {
                        // A valid form posts SubmitProfile with the payload through the same
                        // events LiveData as the other actions.
                        vm.getNameEvents().setValue(new Event<>(new EditAccountAction.SubmitProfile(parameter)));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. Changes that arrive while views are
            // being updated then set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Resource resource = this.resource;
        EditAccountViewModel vm = viewModel;

        // 0x500 is the resource bit plus the full-rebind bit.
        long resourceDirtyFlags = dirtyFlags & 0x500L;
        // True when the resource is null or its status is anything but LOADING, and false when
        // nothing resource-related is dirty. Example: status LOADING gives false, which is passed
        // to setVisible for the save button.
        boolean isLoadingResourceIsNotLoaded = resourceDirtyFlags != 0L && (resource != null ? resource.getStatus() : null) != Status.LOADING;

        Re21Gender viewModelGenderInputD1 = null;
        RegionState viewModelStateInputD1 = null;
        Image viewModelImageInputD1 = null;
        String viewModelPhoneInputD1 = null;
        LocalDate viewModelDateOfBirthInputD1 = null;
        String viewModelSaveEventsD1 = null;
        Township viewModelTownshipInputD1 = null;
        String viewModelNameInputD1 = null;

        // 0x6ff covers the eight LiveData bits plus view model (0x200) and full rebind (0x400).
        // Each inner mask is one LiveData bit plus those two, so a new view model re-reads every
        // input.
        if ((dirtyFlags & 0x6ffL) != 0L) {

            if ((dirtyFlags & 0x601L) != 0L) {
                androidx.lifecycle.MutableLiveData<Re21Gender> viewModelGenderInput = null;
                if (vm != null) {
                    viewModelGenderInput = vm.getGenderInput();
                }
                // Registering even a null LiveData drops the observer left on slot 0 by a previous
                // view model. The slot numbers must match the onFieldChange cases.
                updateLiveDataRegistration(0, viewModelGenderInput);
                if (viewModelGenderInput != null) {
                    viewModelGenderInputD1 = viewModelGenderInput.getValue();
                }
            }

            if ((dirtyFlags & 0x602L) != 0L) {
                androidx.lifecycle.MutableLiveData<RegionState> viewModelStateInput = null;
                if (vm != null) {
                    viewModelStateInput = vm.getStateInput();
                }
                updateLiveDataRegistration(1, viewModelStateInput);
                if (viewModelStateInput != null) {
                    viewModelStateInputD1 = viewModelStateInput.getValue();
                }
            }

            if ((dirtyFlags & 0x604L) != 0L) {
                androidx.lifecycle.MutableLiveData<Image> viewModelImageInput = null;
                if (vm != null) {
                    viewModelImageInput = vm.getImageInput();
                }
                updateLiveDataRegistration(2, viewModelImageInput);
                if (viewModelImageInput != null) {
                    viewModelImageInputD1 = viewModelImageInput.getValue();
                }
            }

            if ((dirtyFlags & 0x608L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelPhoneInput = null;
                if (vm != null) {
                    viewModelPhoneInput = vm.getPhoneInput();
                }
                updateLiveDataRegistration(3, viewModelPhoneInput);
                if (viewModelPhoneInput != null) {
                    viewModelPhoneInputD1 = viewModelPhoneInput.getValue();
                }
            }

            if ((dirtyFlags & 0x610L) != 0L) {
                androidx.lifecycle.MutableLiveData<LocalDate> viewModelDateOfBirthInput = null;
                if (vm != null) {
                    viewModelDateOfBirthInput = vm.getDateOfBirthInput();
                }
                updateLiveDataRegistration(4, viewModelDateOfBirthInput);
                if (viewModelDateOfBirthInput != null) {
                    viewModelDateOfBirthInputD1 = viewModelDateOfBirthInput.getValue();
                }
            }

            if ((dirtyFlags & 0x620L) != 0L) {
                SingleEventLiveData<String> viewModelSaveEvents = null;
                if (vm != null) {
                    // Save events are read from a field rather than a getter, and their value
                    // becomes the loading-state title below.
                    viewModelSaveEvents = vm.saveEvents;
                }
                updateLiveDataRegistration(5, viewModelSaveEvents);
                if (viewModelSaveEvents != null) {
                    viewModelSaveEventsD1 = viewModelSaveEvents.getValue();
                }
            }

            if ((dirtyFlags & 0x640L) != 0L) {
                androidx.lifecycle.MutableLiveData<Township> viewModelTownshipInput = null;
                if (vm != null) {
                    viewModelTownshipInput = vm.townshipInput;
                }
                updateLiveDataRegistration(6, viewModelTownshipInput);
                if (viewModelTownshipInput != null) {
                    viewModelTownshipInputD1 = viewModelTownshipInput.getValue();
                }
            }

            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelNameInput = null;
                if (vm != null) {
                    viewModelNameInput = vm.getNameInput();
                }
                updateLiveDataRegistration(7, viewModelNameInput);
                if (viewModelNameInput != null) {
                    viewModelNameInputD1 = viewModelNameInput.getValue();
                }
            }
        }

        // Listeners and click callbacks do not depend on bound values, so they are attached only
        // on a full rebind.
        if ((dirtyFlags & 0x400L) != 0L) {

            birthDateInput.setOnClickListener(dateClickCallback);

            InputBindings dateBindings = mBindingComponent.getInputBindings();
            // Hooks dateListener so that picker changes flow back into the date-of-birth LiveData.
            dateBindings.setDateChangeListener(birthDateInput, dateListener);

            InputLayoutBindings layoutBindings = mBindingComponent.getInputLayoutBindings();
            layoutBindings.setSelectionChangedListener(genderLayout, genderListener);

            saveButton.setOnClickListener(saveClickCallback);

            // The subtitle is a fixed string resource, so it is set once per full rebind.
            loadingState.setSubtitle(getRoot().getResources().getString(R.string.label_processing));

            backButton.setOnClickListener(backClickCallback);

            // Only the text-attribute-changed listener is supplied, and the before, on and after
            // text callbacks are null.
            TextViewBindingAdapter.setTextWatcher(userNameInput, null, null, null, nameListener);

            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, phoneListener);

            layoutBindings = mBindingComponent.getInputLayoutBindings();
            layoutBindings.setSelectionChangedListener(countryLayout, stateListener);

            layoutBindings = mBindingComponent.getInputLayoutBindings();
            layoutBindings.setSelectionChangedListener(stateLayout, townshipListener);
        }

        if ((dirtyFlags & 0x610L) != 0L) {

            InputBindings dateBindings = mBindingComponent.getInputBindings();
            dateBindings.setDate(birthDateInput, viewModelDateOfBirthInputD1);
        }

        if ((dirtyFlags & 0x601L) != 0L) {

            // Compares by reference and sets the selection only when a different object is bound,
            // so an unchanged value is not pushed back into the view.
            if (genderLayout.getSelection() != viewModelGenderInputD1) {
                genderLayout.setSelection(viewModelGenderInputD1);
            }
        }

        if (resourceDirtyFlags != 0L) {

            ViewBindings viewBindings = mBindingComponent.getViewBindings();
            // The resource is handed to the included binding, which renders it during
            // executeBindingsOn at the end of this pass.
            viewBindings.setVisible(saveButton, isLoadingResourceIsNotLoaded);
            loadingState.setResource(resource);
        }

        if ((dirtyFlags & 0x620L) != 0L) {

            loadingState.setTitle(viewModelSaveEventsD1);
        }

        if ((dirtyFlags & 0x604L) != 0L) {

            ImageBindings imageBindings = mBindingComponent.getImageBindings();
            // Placeholder and fallback drawables are resolved from the avatar view's context on
            // each image change.
            Drawable placeholder = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.placeholder_image_circle);
            Drawable fallback = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.profile_default_avatar);
            imageBindings.loadImage(avatarView, viewModelImageInputD1, placeholder, fallback);
        }

        if ((dirtyFlags & 0x680L) != 0L) {

            TextViewBindingAdapter.setText(userNameInput, viewModelNameInputD1);
        }

        if ((dirtyFlags & 0x608L) != 0L) {

            TextViewBindingAdapter.setText(emailInput, viewModelPhoneInputD1);
        }

        if ((dirtyFlags & 0x602L) != 0L) {

            // Objects.equals compares by value and treats two nulls as equal, so the state
            // selection is set only when it actually differs.
            if (!Objects.equals(countryLayout.getSelection(), viewModelStateInputD1)) {
                countryLayout.setSelection(viewModelStateInputD1);
            }
        }

        if ((dirtyFlags & 0x640L) != 0L) {

            InputLayoutBindings layoutBindings = mBindingComponent.getInputLayoutBindings();
            // The township selection is set through the input layout adapter, with no equality
            // check here.
            layoutBindings.setSelection(stateLayout, viewModelTownshipInputD1);
        }

        // Runs the included binding's pending bindings after this pass, so it sees the resource
        // and title set above.
        executeBindingsOn(loadingState);
    }
}
