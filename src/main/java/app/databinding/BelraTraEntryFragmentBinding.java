/*
 * Binds a price-entry screen to BelraTraEntryViewModel: the price edit text is linked both ways
 * with the view model's allowance LiveData, and the save button is enabled from canContinue.
 * Changes are recorded as bits in dirtyFlags: 1 for allowance, 2 for canContinue, 4 for a new view
 * model and 8 for a full rebind. executeBindings takes and clears those bits under a lock, then
 * updates only the views those bits affect. User edits flow back into allowance through
 * priceTextWatcher. Both the keyboard editor action and the save button click end in the view
 * model's onContinue.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.InputBindings;
import app.binding.TextInputBindings;
import app.ui.callbacks.ActionSource;
import app.ui.callbacks.IndexClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.re21.R;
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class BelraTraEntryFragmentBinding extends BelraTraEntryBinding3 implements IndexClickListener.IndexCallback, ActionSource.Action {

    /**
     * Maps view ids that have no binding expression to slots 3 to 5 of the bindings array. Slots 0
     * to 2 (root layout, price edit text, save button) come from layout tags.
     */
    public static final SparseIntArray viewIdMap;

    public final Re21Button saveButton;

    public final IndexClickListener clickHandler;
    public final ActionSource amountChangeHandler;

    /**
     * Inverse binding for the price field: reads the BigDecimal from the edit text and writes it
     * into allowance. Nothing is written while no view model or allowance is set. Because
     * allowance is observed in slot 0, this write can mark bit 1 dirty through onFieldChange.
     */
    public InverseBindingListener priceTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Re21PriceInputEditText input = priceEditText;
            Intrinsics.checkNotNullParameter(input, "view");

            BigDecimal decimal = input.getValue();
            BelraTraEntryViewModel vm = viewModel;

            if (vm != null) {
                MutableLiveData<BigDecimal> priceLiveData = vm.allowance;

                if (priceLiveData != null)
                    priceLiveData.setValue(decimal);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public BelraTraEntryFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a six-slot array, which the private constructor below unpacks by
        // index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private BelraTraEntryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Re21PriceInputEditText) bindings[1],
                (Re21PriceInputLayout) bindings[5]);

        AppBarLayout view2 = (AppBarLayout) bindings[3];
        MaterialToolbar view3 = (MaterialToolbar) bindings[4];

        // Fails early if the component supplies no InputBindings, which executeBindings calls
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(InputBindings.class);
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        priceEditText.setTag(null);

        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        layout.setTag(null);

        saveButton = (Re21Button) bindings[2];
        saveButton.setTag(null);

        // Stored on the root so the binding can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Both handlers take this binding as their callback, leading to onIndexClick and run.
        clickHandler = new IndexClickListener(this, 2);
        amountChangeHandler = new ActionSource(this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;

        // Taking and clearing the bits in one locked step means a change that arrives during the
        // pass sets new bits and triggers another pass, rather than being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        BelraTraEntryViewModel vm = viewModel;
        MutableLiveData<BigDecimal> priceLiveData = null;
        BigDecimal price = null;
        boolean buttonEnabled = false;

        // 0xd is 8|4|1, so allowance is reread on a full rebind, a new view model or an allowance
        // change. 0xe is 8|4|2 and covers canContinue. For example, flags = 2: 2 & 0xd is 0, so
        // the price is left alone, while 2 & 0xe is 2, so the button state is refreshed.
        if ((0xfL & flags) != 0L) {
            if ((flags & 0xdL) != 0L) {
                if (vm != null) {
                    priceLiveData = vm.allowance;
                }
                // Moves observer slot 0 onto the current allowance, or off it when that is null,
                // so that later changes reach onFieldChange.
                updateLiveDataRegistration(0, priceLiveData);

                if (priceLiveData != null) {
                    price = priceLiveData.getValue();
                }
            }

            MediatorLiveData buttonLiveData = null;

            if ((flags & 0xeL) != 0L) {
                if (vm != null) {
                    buttonLiveData = vm.canContinue;
                }
                updateLiveDataRegistration(1, buttonLiveData);

                Boolean enabled = null;
                if (buttonLiveData != null) {
                    enabled = (Boolean) buttonLiveData.getValue();
                }

                // safeUnbox maps null to false, so the button stays disabled until canContinue
                // holds a value.
                buttonEnabled = ViewDataBinding.safeUnbox(enabled);
            }
        }

        // The adapters are static methods reached through the binding component.
        if ((0xdL & flags) != 0L) {
            mBindingComponent.getInputBindings().setPrice(priceEditText, price);
        }

        // Bit 8 is set only by invalidateAll, so listeners are attached once per full rebind and
        // not on every value change.
        if ((8L & flags) != 0L) {
            mBindingComponent.getTextInputBindings().setEditorActionListener(priceEditText, amountChangeHandler);
            mBindingComponent.getInputBindings().setPriceChangeListener(priceEditText, priceTextWatcher);
            saveButton.setOnClickListener(clickHandler);
        }

        if ((flags & 0xeL) != 0L) {
            saveButton.setEnabled(buttonEnabled);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                MutableLiveData priceLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }

                    return true;
                }

                break;

            case 1:
                LiveData buttonLiveData = (LiveData) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }

                    return true;
                }

                break;
        }

        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void run() {
        BelraTraEntryViewModel vm = viewModel;
        if (vm != null) {
            vm.onContinue();
        }
    }

    @Override
    public final void onIndexClick(int index) {
        BelraTraEntryViewModel vm = viewModel;

        if (vm != null) {
            vm.onContinue();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 8 alone enters every branch of
            // executeBindings.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;

        // Only this variable id is handled; for any other id, false tells the caller the variable
        // is not known here.
        if (68 == variableId) {
            setViewModel((BelraTraEntryViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(BelraTraEntryViewModel model) {
        // Setting bit 4 makes the next pass re-register both LiveData slots against the new model.
        super.viewModel = model;

        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(68);
        requestRebind();
    }

    static {
        SparseIntArray map = new SparseIntArray();

        map.put(R.id.app_bar, 3);
        map.put(R.id.toolbar, 4);
        map.put(R.id.expense_planner_amount_text_input_layout, 5);

        viewIdMap = map;
    }
}
