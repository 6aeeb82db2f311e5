/*
 * Binds the goal entry form layout to a GoalEntryViewModel, a Resource and a
 * GoalEntryFormViewModel. Eight LiveData values of the entry view model are observed in slots 0 to
 * 7. onFieldChange and the three setters set bits in dirtyFlags and request a rebind, and
 * executeBindings then clears those bits and pushes only the affected values into the views. Edits
 * flow back through four InverseBindingListeners, which write the date, target amount, saved
 * amount and frequency into the view model. Clicks on the end icon, the date field and the submit
 * button reach onIndexClick, which posts navigation or picker events or validates the form.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.InputBindings;
import app.binding.InputLayoutBindings;
import app.binding.ViewBindings;

import app.ui.callbacks.IndexClickListener;

import goal.GoalEntryAction;

import zaldelio.GoalEntryAction.OnSelectDeadline;

import io.re21.R;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.SavingFrequency;
import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.goal.entry.form.GoalEntryFormViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;
import io.re21.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.vo.Resource;
import io.re21.vo.SelectionInputItem;
import io.re21.vo.Status;

import java.time.LocalDate;

import java.math.BigDecimal;

import app.net.Event;
import app.net.SingleEventLiveData;

import app.validation.FormError;

public final class GoalEntryFormBinding2 extends GoalEntryFormBinding implements IndexClickListener.IndexCallback {
    /**
     * The layout maps 16 view slots: 0 is the root, 1 to 9 are the fields passed to the
     * superclass, 10 is the container, 11 is the submit button, 12 is the included loading state,
     * and 13 to 15 are views without binding expressions.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sparseIds;
    /**
     * Inverse (view to model) listeners for two-way binding, one per editable field; each is
     * installed on its view only during the first full binding pass.
     */
    public InverseBindingListener dateListener;
    public InverseBindingListener priceListener;
    public InverseBindingListener savingsListener;
    public InverseBindingListener frequencyListener;
    /**
     * Bits 0x1 to 0x80 mark the LiveData slots 0 to 7 as changed, 0x100, 0x200 and 0x400 mark a
     * new entry view model, resource and form view model, and 0x800 requests a full rebind; 0x1000
     * and 0x2000 are set inside executeBindings to record whether save is enabled.
     */
    public long dirtyFlags;
    /**
     * Included loading-state binding; title, subtitle, resource, lifecycle owner, invalidation and
     * pending state are all forwarded to it.
     */
    public final ResourceTitleBindingBase loadingState;
    public final Re21Button submitButton;
    /**
     * The number passed to each IndexClickListener is the value onIndexClick switches on: 3
     * submits, 1 navigates back, 2 opens the deadline picker.
     */
    public final IndexClickListener submitClick;
    public final IndexClickListener endIconClick;
    public final IndexClickListener dateClick;

    static {
        String[] layouts = {"single_line_loading_state"};
        // Slot 10 (the LinearLayout) includes the loading-state layout, whose binding is stored at
        // slot 12.
        includes.setIncludes(10, layouts, new int[]{12}, new int[]{R.layout.single_line_loading_state});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.app_bar, 13);
        sparseIds.put(R.id.toolbar, 14);
        sparseIds.put(R.id.saving_frequency_text_input_edit_text, 15);
    }

    public GoalEntryFormBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 16-element array from the view tree using the include and id tables
        // above, and the private constructor unpacks it by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, GoalEntryFormBinding2.includes, GoalEntryFormBinding2.sparseIds));
    }

    private GoalEntryFormBinding2(DataBindingComponent bindingComponent, View view, Object[] array) {
        super(bindingComponent, view,
                (Re21DateInputEditText) array[8],
                (Re21TextInputLayout) array[7],
                (Re21PriceInputEditText) array[4],
                (Re21TextInputLayout) array[3],
                (Re21UneditableTextInputEditText) array[2],
                (Re21TextInputLayout) array[1],
                (Re21PriceInputEditText) array[6],
                (Re21TextInputLayout) array[5],
                (Re21DropdownInputLayout) array[9]);
        // Copies the picked date into the view model's deadline LiveData; a null view model or
        // null LiveData drops the edit, and the LiveData change comes back as slot 4 through
        // onFieldChange.
        this.dateListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                LocalDate date = GoalEntryFormBinding2.this.dateInputEditText.getDate();
                GoalEntryViewModel model = GoalEntryFormBinding2.this.goalEntryViewModel;
                if (model != null) {
                    MutableLiveData<LocalDate> deadline = model.getDeadline();
                    if (deadline != null) {
                        deadline.setValue(date);
                    }
                }
            }
        };
        this.priceListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                Re21PriceInputEditText priceInputEditText = GoalEntryFormBinding2.this.priceInputEditText;
                BigDecimal value = priceInputEditText.getValue();
                GoalEntryViewModel model = GoalEntryFormBinding2.this.goalEntryViewModel;
                if (model != null) {
                    MutableLiveData<BigDecimal> targetAmount = model.getTargetAmount();
                    if (targetAmount != null) {
                        targetAmount.setValue(value);
                    }
                }
            }
        };
        this.savingsListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                Re21PriceInputEditText amountInputEditText = GoalEntryFormBinding2.this.amountInputEditText;
                BigDecimal value = amountInputEditText.getValue();
                GoalEntryViewModel model = GoalEntryFormBinding2.this.goalEntryViewModel;
                if (model != null) {
                    MutableLiveData<BigDecimal> savedAmount = model.getSavedAmount();
                    if (savedAmount != null) {
                        savedAmount.setValue(value);
                    }
                }
            }
        };
        // The cast assumes every dropdown item is a SavingFrequency; any other SelectionInputItem
        // would throw ClassCastException here.
        this.frequencyListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                SelectionInputItem selection = GoalEntryFormBinding2.this.dropdownInputLayout.getSelection();
                GoalEntryViewModel model = GoalEntryFormBinding2.this.goalEntryViewModel;
                if (model != null) {
                    MutableLiveData<SavingFrequency> savingFrequency = model.getSavingFrequency();
                    if (savingFrequency != null) {
                        savingFrequency.setValue((SavingFrequency) selection);
                    }
                }
            }
        };
        // All bits stay set until invalidateAll below replaces them with the single full-rebind
        // bit 0x800.
        this.dirtyFlags = -1L;
        ensureBindingComponentIsNotNull(InputBindings.class);
        this.dateInputEditText.setTag(null);
        this.dateInputLayout.setTag(null);
        this.priceInputEditText.setTag(null);
        this.priceInputLayout.setTag(null);
        this.uneditableInputEditText.setTag(null);
        this.uneditableInputLayout.setTag(null);
        ((CoordinatorLayout) array[0]).setTag(null);
        ((LinearLayout) array[10]).setTag(null);
        // The included binding must be registered with setContainedBinding so the framework treats
        // it as a child of this binding.
        this.loadingState = (ResourceTitleBindingBase) array[12];
        setContainedBinding(this.loadingState);
        this.submitButton = (Re21Button) array[11];
        this.submitButton.setTag(null);
        this.amountInputEditText.setTag(null);
        this.amountInputLayout.setTag(null);
        this.dropdownInputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.submitClick = new IndexClickListener(this, 3);
        this.endIconClick = new IndexClickListener(this, 1);
        this.dateClick = new IndexClickListener(this, 2);
        // Schedules the first binding pass with 0x800, which wires the listeners and pushes every
        // value.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n;
        // Snapshots and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GoalEntryViewModel entryViewModel = this.goalEntryViewModel;
        Resource resource = this.resource;
        int id;
        BigDecimal targetAmountValue;
        String nameText;
        LocalDate localDate;
        boolean isSaveEnabled;
        String message;
        BigDecimal savedAmountValue;
        SavingFrequency savingFrequency;
        // 0xBFF covers every LiveData slot, the entry view model, the resource and a full rebind;
        // it leaves out 0x400, so a new form view model alone never re-reads these values.
        if ((0xBFFL & n) != 0L) {
            // Each LiveData block runs when its own slot bit, 0x100 (a new entry view model) or
            // 0x800 is set. It re-registers the observer on the current LiveData, so replacing the
            // view model moves the observation to the new instance.
            if ((n & 0x901L) != 0L) {
                MutableLiveData<SavingFrequency> frequencyData = entryViewModel != null ? entryViewModel.getSavingFrequency() : null;
                this.updateLiveDataRegistration(0, frequencyData);
                savingFrequency = frequencyData != null ? frequencyData.getValue() : null;
            } else {
                savingFrequency = null;
            }
            if ((n & 0x902L) != 0L) {
                LiveData iconData = entryViewModel != null ? entryViewModel.getIconInputView() : null;
                this.updateLiveDataRegistration(1, iconData);
                Re21Icon icon = iconData != null ? (Re21Icon) iconData.getValue() : null;
                // Falls back to 0 when the view model, its LiveData or the icon is null.
                id = icon != null ? icon.getResourceId() : 0;
            } else {
                id = 0;
            }
            if ((n & 0x904L) != 0L) {
                MutableLiveData<BigDecimal> targetAmount = entryViewModel != null ? entryViewModel.getTargetAmount() : null;
                this.updateLiveDataRegistration(2, targetAmount);
                targetAmountValue = targetAmount != null ? targetAmount.getValue() : null;
            } else {
                targetAmountValue = null;
            }
            if ((n & 0x908L) != 0L) {
                MutableLiveData<String> nameInput = entryViewModel != null ? entryViewModel.getNameInput() : null;
                this.updateLiveDataRegistration(3, nameInput);
                nameText = nameInput != null ? nameInput.getValue() : null;
            } else {
                nameText = null;
            }
            if ((n & 0x910L) != 0L) {
                MutableLiveData<LocalDate> deadline = entryViewModel != null ? entryViewModel.getDeadline() : null;
                this.updateLiveDataRegistration(4, deadline);
                localDate = deadline != null ? deadline.getValue() : null;
            } else {
                localDate = null;
            }
            // 0xB20 also contains 0x200 because the enabled state computed below depends on the
            // resource as well as on isSaveEnabled.
            long saveEnabledFlags = n & 0xB20L;
            if (saveEnabledFlags != 0L) {
                MutableLiveData<Boolean> saveEnabled = entryViewModel != null ? entryViewModel.isSaveEnabled() : null;
                this.updateLiveDataRegistration(5, saveEnabled);
                // safeUnbox turns a null Boolean into false, so a missing value disables the
                // fields.
                isSaveEnabled = ViewDataBinding.safeUnbox(saveEnabled != null ? saveEnabled.getValue() : null);
                if (saveEnabledFlags != 0L) {
                    // Records the outcome as a derived bit: 0x2000 when save is enabled, 0x1000
                    // when not; only 0x2000 is read later.
                    n |= isSaveEnabled ? 8192L : 4096L;
                }
            } else {
                isSaveEnabled = false;
            }
            if ((n & 0x940L) != 0L) {
                // messages is read as a field of the view model, not through a getter.
                SingleEventLiveData<String> messages = entryViewModel != null ? entryViewModel.messages : null;
                this.updateLiveDataRegistration(6, messages);
                message = messages != null ? messages.getValue() : null;
            } else {
                message = null;
            }
            if ((n & 0x980L) != 0L) {
                MutableLiveData<BigDecimal> savedAmount = entryViewModel != null ? entryViewModel.getSavedAmount() : null;
                this.updateLiveDataRegistration(7, savedAmount);
                savedAmountValue = savedAmount != null ? savedAmount.getValue() : null;
            } else {
                savedAmountValue = null;
            }
        } else {
            savedAmountValue = null;
            savingFrequency = null;
            id = 0;
            isSaveEnabled = false;
            message = null;
            targetAmountValue = null;
            nameText = null;
            localDate = null;
        }
        // 0xA00 means a new resource or a full rebind.
        long resourceFlags = 0xA00L & n;
        Status status;
        boolean notLoading;
        if (resourceFlags != 0L) {
            status = resource != null ? resource.getStatus() : null;
            // A null resource gives a null status, which is not LOADING, so the form counts as not
            // loading.
            notLoading = status != Status.LOADING;
        } else {
            status = null;
            notLoading = false;
        }
        // When save is enabled but the resource did not change, notLoading is still false from the
        // line above; it is recomputed here so fieldsEnabled reflects the real status. Example:
        // slot 5 turns true with a null resource, so notLoading becomes true and the fields become
        // enabled.
        if ((n & 0x2000L) != 0L) {
            notLoading = (resource != null ? resource.getStatus() : status) != Status.LOADING;
        }
        long enabledFlags = n & 0xB20L;
        boolean fieldsEnabled;
        if (enabledFlags != 0L) {
            // Price, name, amount and frequency inputs are enabled only when save is enabled and
            // nothing is loading.
            fieldsEnabled = isSaveEnabled ? notLoading : false;
        } else {
            fieldsEnabled = false;
        }
        // Listener wiring and the fixed subtitle happen only on a full rebind, because these
        // values never change afterwards.
        if ((n & 0x800L) != 0L) {
            this.dateInputEditText.setOnClickListener(this.dateClick);
            final InputBindings dateBindings = this.mBindingComponent.getInputBindings();
            final Re21DateInputEditText dateInputEditText = this.dateInputEditText;
            // getClass() only throws a NullPointerException if the component returns no
            // InputBindings; the setter it guards is static.
            dateBindings.getClass();
            InputBindings.setDateChangeListener(dateInputEditText, this.dateListener);
            final InputBindings priceBindings = this.mBindingComponent.getInputBindings();
            final Re21PriceInputEditText priceInputEditText = this.priceInputEditText;
            priceBindings.getClass();
            InputBindings.setPriceChangeListener(priceInputEditText, this.priceListener);
            this.uneditableInputLayout.setEndIconOnClickListener(this.endIconClick);
            this.loadingState.setSubtitle(this.getRoot().getResources().getString(R.string.label_processing));
            this.submitButton.setOnClickListener(this.submitClick);
            final InputBindings amountBindings = this.mBindingComponent.getInputBindings();
            final Re21PriceInputEditText amountInputEditText = this.amountInputEditText;
            amountBindings.getClass();
            InputBindings.setPriceChangeListener(amountInputEditText, this.savingsListener);
            final InputLayoutBindings layoutBindings = this.mBindingComponent.getInputLayoutBindings();
            final Re21DropdownInputLayout dropdownInputLayout = this.dropdownInputLayout;
            layoutBindings.getClass();
            InputLayoutBindings.setSelectionChangedListener(dropdownInputLayout, this.frequencyListener);
        }
        // 0x910 means the deadline slot changed, the view model was replaced, or a full rebind is
        // running.
        if ((n & 0x910L) != 0L) {
            final InputBindings dateBindings = this.mBindingComponent.getInputBindings();
            final Re21DateInputEditText dateInputEditText = this.dateInputEditText;
            dateBindings.getClass();
            InputBindings.setDate(dateInputEditText, localDate);
        }
        // The date layout and the submit button depend only on the resource: the button is hidden
        // and the date layout disabled while the status is LOADING.
        if (resourceFlags != 0L) {
            this.dateInputLayout.setEnabled(notLoading);
            this.loadingState.setResource(resource);
            final ViewBindings viewBindings = this.mBindingComponent.getViewBindings();
            final Re21Button button = this.submitButton;
            final Boolean visible = notLoading;
            viewBindings.getClass();
            ViewBindings.setVisible(button, visible);
        }
        if ((0x904L & n) != 0L) {
            final InputBindings priceBindings = this.mBindingComponent.getInputBindings();
            final Re21PriceInputEditText priceInputEditText = this.priceInputEditText;
            priceBindings.getClass();
            InputBindings.setPrice(priceInputEditText, targetAmountValue);
        }
        // Uses the same mask as the save-enabled block, so these views update whenever
        // isSaveEnabled or the resource changes.
        if (enabledFlags != 0L) {
            this.priceInputLayout.setEnabled(fieldsEnabled);
            this.uneditableInputLayout.setEnabled(fieldsEnabled);
            this.amountInputLayout.setEnabled(fieldsEnabled);
            this.dropdownInputLayout.setEnabled(fieldsEnabled);
        }
        if ((n & 0x908L) != 0L) {
            TextViewBindingAdapter.setText(this.uneditableInputEditText, nameText);
        }
        if ((0x902L & n) != 0L) {
            this.uneditableInputLayout.setStartIconDrawable(id);
        }
        if ((n & 0x940L) != 0L) {
            this.loadingState.setTitle(message);
        }
        if ((n & 0x980L) != 0L) {
            final InputBindings amountBindings = this.mBindingComponent.getInputBindings();
            final Re21PriceInputEditText amountInputEditText = this.amountInputEditText;
            amountBindings.getClass();
            InputBindings.setPrice(amountInputEditText, savedAmountValue);
        }
        if ((n & 0x901L) != 0L) {
            final InputLayoutBindings layoutBindings = this.mBindingComponent.getInputLayoutBindings();
            final Re21DropdownInputLayout dropdownInputLayout = this.dropdownInputLayout;
            layoutBindings.getClass();
            // Only push the selection when it actually changed, to avoid feedback loops
            if (dropdownInputLayout.getSelection() != savingFrequency) {
                dropdownInputLayout.setSelection(savingFrequency);
            }
        }
        // Runs the included binding's own pending work after its title, subtitle and resource were
        // set above.
        executeBindingsOn(this.loadingState);
    }

    /**
     * Click callbacks: 1 = end icon, 2 = deadline picker, 3 = submit.
     */
    @Override
    public final void onIndexClick(final int n) {
        // Any index other than 1, 2 or 3 does nothing.
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    // Validates in a fixed order (name, target amount, deadline, frequency) and
                    // stops at the first missing value. Each check that passes clears its own
                    // error with NoError, and errors of fields after a failure are left as they
                    // were. Example: a name is set but the amount is null, so nameErrors gets
                    // NoError, amountErrors gets the required error, and the deadline and
                    // frequency errors are untouched.
                    GoalEntryViewModel goalEntryViewModel = this.goalEntryViewModel;
                    if (goalEntryViewModel != null) {
                        MutableLiveData liveData;
                        Event event;
                        if (goalEntryViewModel.getNameInput().getValue() == null) {
                            liveData = goalEntryViewModel.nameErrors;
                            event = new Event<>(new FormError.ClientValidationError(R.string.error_goal_name_required));
                        } else {
                            FormError.NoError noError;
                            goalEntryViewModel.nameErrors.setValue(new Event<>(noError = FormError.NoError.INSTANCE));
                            if (goalEntryViewModel.getTargetAmount().getValue() == null) {
                                liveData = goalEntryViewModel.amountErrors;
                                event = new Event<>(new FormError.ClientValidationError(R.string.error_goal_amount_required));
                            } else {
                                goalEntryViewModel.amountErrors.setValue(new Event<>(noError));
                                if (goalEntryViewModel.getDeadline().getValue() == null) {
                                    liveData = goalEntryViewModel.deadlineErrors;
                                    event = new Event<>(new FormError.ClientValidationError(R.string.error_goal_deadline_required));
                                } else {
                                    goalEntryViewModel.deadlineErrors.setValue(new Event<>(noError));
                                    if (goalEntryViewModel.getSavingFrequency().getValue() == null) {
                                        liveData = goalEntryViewModel.frequencyErrors;
                                        event = new Event<>(new FormError.ClientValidationError(R.string.error_goal_saving_frequency_required));
                                    } else {
                                        goalEntryViewModel.frequencyErrors.setValue(new Event<>(noError));
                                        // Only when all four values are present does a NoOpAction
                                        // event go to nameEvents.
                                        liveData = goalEntryViewModel.nameEvents;
                                        event = new Event<>(GoalEntryAction.NoOpAction.INSTANCE);
                                    }
                                }
                            }
                        }
                        // Whichever LiveData and event the chain selected receives the single
                        // posted event.
                        liveData.setValue(event);
                    }
                }
            } else {
                // Both view models are needed here: the current deadline, which may be null, is
                // read from the entry view model and sent to the form view model as the picker's
                // starting value.
                GoalEntryViewModel goalEntryViewModel = this.goalEntryViewModel;
                GoalEntryFormViewModel goalEntryFormViewModel = this.goalEntryFormViewModel;
                if (goalEntryFormViewModel != null && goalEntryViewModel != null) {
                    LiveData deadline = goalEntryViewModel.getDeadline();
                    if (deadline != null) {
                        LocalDate date = (LocalDate) deadline.getValue();
                        goalEntryFormViewModel.events.setValue(new Event<>(new OnSelectDeadline(date)));
                    }
                }
            }
        } else {
            GoalEntryFormViewModel goalEntryFormViewModel = this.goalEntryFormViewModel;
            if (goalEntryFormViewModel != null) {
                // The end icon posts a back-navigation event; nothing happens if no form view
                // model is set.
                goalEntryFormViewModel.events.setValue(new Event<>(zaldelio.GoalEntryAction.OnNavigateBack.INSTANCE));
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot k sets bit 1 <<
        // k. Only fieldId 0 (a change of the whole value) is handled. Example: a new deadline
        // arrives on slot 4, so 0x10 is set and the next pass calls setDate.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding's pending work counts too, since executeBindings runs it.
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough because every mask tested in executeBindings contains it.
            this.dirtyFlags = 2048L;
        }
        this.loadingState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes its LiveData under the same
        // lifecycle.
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Each recognised variable id goes to its typed setter; any other id returns false,
        // meaning the variable does not belong to this layout.
        if (34 == n) {
            this.setEntryViewModel((GoalEntryViewModel) o);
            return true;
        }
        if (64 == n) {
            this.setResource((Resource) o);
            return true;
        }
        if (68 == n) {
            this.setFormViewModel((GoalEntryFormViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setEntryViewModel(final GoalEntryViewModel goalEntryViewModel) {
        this.goalEntryViewModel = goalEntryViewModel;
        synchronized (this) {
            // 0x100 re-reads and re-registers all eight LiveData slots on the next pass.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public final void setResource(final Resource resource) {
        this.resource = resource;
        synchronized (this) {
            // 0x200 updates only the resource-dependent views and the enabled state.
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(64);
        this.requestRebind();
    }

    @Override
    public final void setFormViewModel(final GoalEntryFormViewModel goalEntryFormViewModel) {
        this.goalEntryFormViewModel = goalEntryFormViewModel;
        synchronized (this) {
            // 0x400 is not part of any mask checked in executeBindings, so the form view model is
            // only read when a click is handled.
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }
}
