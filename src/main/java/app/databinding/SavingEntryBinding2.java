/*
 * Binds a saving-entry form to a SavingEntryViewModel and a Resource: an amount input, a date
 * input, a title line that shows the view model's error message, a loading view, and save and
 * cancel buttons. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings clears those bits under the lock, re-reads and re-registers only the
 * LiveData whose bits are set, and pushes values through the InputBindings and ViewBindings
 * adapters. Edits flow back through the two inverse listeners, and clicks reach onIndexClick,
 * which posts Event-wrapped actions or validation errors to the view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import saving.entry.SavingEntryAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.InputBindings;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import app.net.SingleEventLiveData;
import app.validation.FormError;
import app.binding.ViewBindings;

import io.re21.ui.goal.saving.entry.SavingEntryViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.Re21UploadingStateView;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;
import io.re21.vo.Resource;
import io.re21.vo.Status;

import java.time.LocalDate;

import java.math.BigDecimal;

public final class SavingEntryBinding2 extends SavingEntryBinding implements IndexClickListener.IndexCallback {

    /**
     * Views that have an id but no binding expression go into slots 7 to 11 of the array that
     * mapBindings fills; slots 0 to 6 hold the bound views that the constructor takes apart.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.re21.R.id.title_text, 7);
        sViewsWithIds.put(io.re21.R.id.saving_amount_price_input_layout, 8);
        sViewsWithIds.put(io.re21.R.id.date_input_layout, 9);
        sViewsWithIds.put(io.re21.R.id.dialog_actions, 10);
        sViewsWithIds.put(io.re21.R.id.loading_state_loading_view, 11);
    }
    // views
    public final Re21UploadingStateView loadingStateView;
    // listeners
    public final IndexClickListener saveCallback;
    public final IndexClickListener cancelCallback;
    public final IndexClickListener dateClickCallback;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener dateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the picked date back into viewModel.date
            LocalDate date = SavingEntryBinding2.this.dateInput.getDate();
            SavingEntryViewModel viewModel = SavingEntryBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<LocalDate> viewModelDate = viewModel.getDate();
                if (viewModelDate != null) {
                    viewModelDate.setValue(date);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener priceListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the entered amount back into viewModel.amount
            Re21PriceInputEditText priceInputView = SavingEntryBinding2.this.priceInput;
            // A null view model or a null amount LiveData makes the edit do nothing instead of
            // raising an error.
            BigDecimal priceInputValue = priceInputView.getValue();
            SavingEntryViewModel viewModel = SavingEntryBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<BigDecimal> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    viewModelAmount.setValue(priceInputValue);
                }
            }
        }
    };

    // Dirty Notifier
    public long mDirtyFlags = -1L;

    public SavingEntryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: seven bound views plus the five id-only views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SavingEntryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Re21Button) bindings[4]
            , (Re21Button) bindings[5]
            , (Re21DateInputEditText) bindings[2]
            , (Re21TextInputLayout) bindings[9]
            , (Re21TextView) bindings[3]
            , (Re21PriceInputEditText) bindings[1]
            , (Re21PriceInputLayout) bindings[8]
            );
        // Fails early when no binding component is supplied, because executeBindings reads
        // InputBindings and ViewBindings from it.
        ensureBindingComponentIsNotNull(InputBindings.class);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.dateInput.setTag(null);
        this.titleText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.loadingStateView = (Re21UploadingStateView) bindings[6];
        this.loadingStateView.setTag(null);
        this.priceInput.setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        // listeners
        cancelCallback = new IndexClickListener(this, 2);
        saveCallback = new IndexClickListener(this, 3);
        dateClickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask in executeBindings includes 0x20, so all views
                // are refreshed and the listeners are attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ids 64 and 68 go to setResource and setViewModel; any other id returns
            // false.
            if (64 == variableId) {
                setResource((Resource) variable);
            }
            else if (68 == variableId) {
                setViewModel((SavingEntryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setResource(Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }
    @Override
    public final void setViewModel(SavingEntryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask includes 0x10, so a new view model causes all three LiveData to
            // be re-read and re-registered from the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0 is
        // the error message, 1 the amount and 2 the date.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((SingleEventLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<LocalDate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(SingleEventLiveData<String> ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, dirties the binding; returning
        // true asks the superclass for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<BigDecimal> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<LocalDate> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
                return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Resource resource = this.resource;
        SavingEntryViewModel viewModel = this.viewModel;
        boolean errorVisible = false;
        // The mask 0x39 covers resource, view model, error message and full refresh, since any of
        // these can change whether the error title shows.
        long resourceDirty = 0x39L & dirtyFlags;
        boolean resourceError;
        if (resourceDirty != 0L) {
            // A null resource has no status, so it counts as not in error.
            resourceError = (resource != null ? resource.getStatus() : null) == Status.ERROR;
            if (resourceDirty != 0L) {
                if (resourceError) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            resourceError = false;
        }

        SingleEventLiveData<String> viewModelErrorMessage;
        String errorMessageValue;
        BigDecimal amount;
        LocalDate date;
        // 0x37 is the union of the three masks below, so this block runs whenever any LiveData
        // read is needed.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                viewModelErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                // Re-registering slot 0 with the current LiveData moves observation to the new
                // instance after a view model change; a null value unregisters it.
                updateLiveDataRegistration(0, viewModelErrorMessage);
                errorMessageValue = viewModelErrorMessage != null ? viewModelErrorMessage.getValue() : null;
            }
            else {
                viewModelErrorMessage = null;
                errorMessageValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                androidx.lifecycle.MutableLiveData<BigDecimal> viewModelAmount = viewModel != null ? viewModel.getAmount() : null;
                updateLiveDataRegistration(1, viewModelAmount);
                amount = viewModelAmount != null ? viewModelAmount.getValue() : null;
            }
            else {
                amount = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                androidx.lifecycle.MutableLiveData<LocalDate> viewModelDate = viewModel != null ? viewModel.getDate() : null;
                updateLiveDataRegistration(2, viewModelDate);
                date = viewModelDate != null ? viewModelDate.getValue() : null;
            }
            else {
                date = null;
            }
        }
        else {
            date = null;
            amount = null;
            viewModelErrorMessage = null;
            errorMessageValue = null;
        }
        // the error message is only read when the resource is in the error state
        boolean hasErrorMessage;
        // Example: setResource with an ERROR status sets only 0x8. Since 0x8 & 0x37 is 0, the
        // block above skips the message. But 0x80 was added, so the message is read here, and the
        // title becomes visible only if the message is non-empty.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (viewModel != null) {
                viewModelErrorMessage = viewModel.getErrorMessage();
            }
            updateLiveDataRegistration(0, viewModelErrorMessage);
            if (viewModelErrorMessage != null) {
                errorMessageValue = viewModelErrorMessage.getValue();
            }
            hasErrorMessage = !TextUtils.isEmpty(errorMessageValue);
        }
        else {
            hasErrorMessage = false;
        }
        long errorVisibilityDirty = 0x39L & dirtyFlags;
        // When the resource is not in error, errorVisible stays false, so the title is hidden even
        // if a message exists.
        if (errorVisibilityDirty != 0L && resourceError) {
            errorVisible = hasErrorMessage;
        }
        // Listeners are attached only on a full refresh, which the constructor triggers, and they
        // stay in place across later partial rebinds.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.cancelButton.setOnClickListener(cancelCallback);
            this.saveButton.setOnClickListener(saveCallback);
            this.dateInput.setOnClickListener(dateClickCallback);
            mBindingComponent.getInputBindings().setDateChangeListener(this.dateInput, dateListener);
            mBindingComponent.getInputBindings().setPriceChangeListener(this.priceInput, priceListener);
        }
        // date is null when the view model or its date LiveData is null or holds no value.
        if ((dirtyFlags & 0x34L) != 0L) {
            mBindingComponent.getInputBindings().setDate(this.dateInput, date);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, errorMessageValue);
        }
        if (errorVisibilityDirty != 0L) {
            mBindingComponent.getViewBindings().setVisible(this.titleText, errorVisible);
        }
        // Under the mask 0x28, only a new resource or a full refresh reaches the loading view.
        if ((dirtyFlags & 0x28L) != 0L) {
            loadingStateView.setResource((resource));
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            mBindingComponent.getInputBindings().setPrice(this.priceInput, amount);
        }
    }

    // callback impls
    @Override
    public final void onIndexClick(int sourceId) {
        // sourceId comes from the IndexClickListener that fired; an id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // opens the date picker with the current date
                SavingEntryViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData viewModelDate = viewModel.getDate();
                    if (viewModelDate != null) {
                        // The date may be null; SelectDeadlineAction is built with whatever value
                        // is held.
                        LocalDate date = (LocalDate) viewModelDate.getValue();
                        viewModel.getSaveState().setValue(new Event<>(new SavingEntryAction.SelectDeadlineAction(date)));
                    }
                }
                break;
            }
            case 2: {
                SavingEntryViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Cancel posts a dismiss action without reading or validating any form values.
                    viewModel.getSaveState().setValue(new Event<>(SavingEntryAction.DismissAction.INSTANCE));
                }
                break;
            }
            case 3: {
                // validates amount and date before saving
                SavingEntryViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    BigDecimal amount = viewModel.getAmount().getValue();
                    androidx.lifecycle.MutableLiveData target;
                    Event event;
                    // compareTo() on BigDecimal ignores scale, so 0.00 counts as
                    // BigDecimal.ZERO here and fails this check.
                    if (amount == null || amount.compareTo(BigDecimal.ZERO) == 0) {
                        // A missing or zero amount is reported through the navigation LiveData and
                        // stops before the date is checked.
                        target = viewModel.getNavigation();
                        event = new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_tracker_amount_required));
                    } else {
                        FormError.NoError noError;
                        // Posting NoError first replaces a previously shown amount error before
                        // the date check runs.
                        viewModel.getNavigation().setValue(new Event<>(noError = FormError.NoError.INSTANCE));
                        if (viewModel.getDate().getValue() == null) {
                            // Date errors use the dialog LiveData, which is a different channel
                            // from amount errors.
                            target = viewModel.getDialog();
                            event = new Event<>(new FormError.ClientValidationError(io.re21.R.string.error_tracker_date_required));
                        } else {
                            // Only when both values are present is the dialog cleared and
                            // SubmitAction posted to saveState. Example: an amount of 12.50 and a
                            // set date give NoError on navigation and dialog, then a submit event.
                            viewModel.getDialog().setValue(new Event<>(noError));
                            target = viewModel.getSaveState();
                            event = new Event<>(SavingEntryAction.SubmitAction.INSTANCE);
                        }
                    }
                    // One setValue call serves all three outcomes, using the target and event
                    // chosen above.
                    target.setValue(event);
                }
                break;
            }
        }
    }
}
