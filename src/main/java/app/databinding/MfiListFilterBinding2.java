/*
 * Binds two dropdowns both ways to two MutableStateFlows on MfiListFilterViewModel, and turns the
 * two buttons into dismiss and confirm events. Choosing an item fires an InverseBindingListener
 * that casts the selection and writes it into its flow. Flow emissions reach onFieldChange, which
 * sets a dirty bit, and executeBindings then pushes the current values back into the dropdowns.
 * The confirm button posts the two selections only when both are set. Listeners are attached once,
 * on the full pass that the constructor's invalidateAll schedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.InputLayoutBindings;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import io.re21.R;
import io.re21.features.mfi.presentation.MfiListFilterViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.SelectionInputItem;
import io.re21.vo.Township;
import app.mfi.SelectionAction;
import region.RegionState2;

public final class MfiListFilterBinding2 extends MfiListFilterBinding implements IndexClickListener.IndexCallback {
    public static final SparseIntArray VIEW_INDEX;

    /**
     * Writes the first dropdown's selection into vm.selectedTownship, cast to RegionState2; a
     * selection of another type throws ClassCastException.
     */
    public InverseBindingListener stateListener;
    /**
     * Writes the second dropdown's selection into vm.selectedCategory, cast to Township.
     */
    public InverseBindingListener townshipListener;

    /**
     * Carries id 1 for firstButton; endClickListener carries id 2 for secondButton.
     */
    public final IndexClickListener startClickListener;
    public final IndexClickListener endClickListener;

    /**
     * Bits: 0x1 selectedTownship emitted, 0x2 selectedCategory emitted, 0x4 view model replaced,
     * 0x8 full refresh. The field starts at -1 until the constructor's invalidateAll sets it to
     * 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.start_guideline, 5);
        VIEW_INDEX.put(R.id.end_guideline, 6);
        VIEW_INDEX.put(R.id.title, 7);
    }

    public MfiListFilterBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 holds the root, 1 and 2 the dropdowns, 3 and 4 the buttons, and 5 to 7
        // the views listed in VIEW_INDEX.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDEX));
    }

    private MfiListFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Re21Button) bindings[3], (Re21Button) bindings[4], (Re21DropdownInputLayout) bindings[1], (Re21DropdownInputLayout) bindings[2]);
        stateListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                SelectionInputItem selected = firstDropdownLayout.getSelection();
                MfiListFilterViewModel vm = viewModel;
                if (vm != null) {
                    kotlinx.coroutines.flow.MutableStateFlow it = vm.selectedTownship;
                    if (it != null) {
                        it.setValue((RegionState2) selected);
                    }
                }
            }
        };
        townshipListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                SelectionInputItem selected = secondDropdownLayout.getSelection();
                MfiListFilterViewModel vm = viewModel;
                if (vm != null) {
                    kotlinx.coroutines.flow.MutableStateFlow it = vm.selectedCategory;
                    if (it != null) {
                        it.setValue((Township) selected);
                    }
                }
            }
        };
        final Guideline endGuideline = (Guideline) bindings[6];
        final Guideline startGuideline = (Guideline) bindings[5];
        final Re21TextView title = (Re21TextView) bindings[7];
        // executeBindings calls getInputLayoutBindings() on the component, so a missing component
        // fails here instead of on the first bind.
        ensureBindingComponentIsNotNull(InputLayoutBindings.class);
        firstButton.setTag(null);
        secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstDropdownLayout.setTag(null);
        secondDropdownLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        startClickListener = new IndexClickListener(this, 1);
        endClickListener = new IndexClickListener(this, 2);
        // Runs last because the pass it schedules attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RegionState2 selectedTownshipViewModel = null;
        Township selectedCategoryViewModel = null;
        // Stays null unless the 0xd branch runs. The first dropdown is written only under that
        // same mask, so this default never reaches it.
        SelectionInputItem selectedItem = null;
        MfiListFilterViewModel vm = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            kotlinx.coroutines.flow.MutableStateFlow selectedTownship;

            // 0xd is 0x1, 0x4 and 0x8; 0xe is 0x2, 0x4 and 0x8. Example: choosing in the second
            // dropdown emits selectedCategory and sets 0x2, so only the second dropdown is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                selectedTownship = null;
                if (vm != null) {
                    selectedTownship = vm.selectedTownship;
                }

                // Observes the flow under local id 0, matching onFieldChange. A new view model's
                // flow replaces the old registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedTownship);
                RegionState2 it = null;
                if (selectedTownship != null) {
                    it = (RegionState2) selectedTownship.getValue();
                }
                selectedTownshipViewModel = it;
                selectedItem = selectedTownshipViewModel;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow selectedCategory = null;
                if (vm != null) {
                    selectedCategory = vm.selectedCategory;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedCategory);
                Township it = null;
                if (selectedCategory != null) {
                    it = (Township) selectedCategory.getValue();
                }
                selectedCategoryViewModel = it;
            }
        }

        // The button and selection listeners are attached only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            firstButton.setOnClickListener(startClickListener);
            secondButton.setOnClickListener(endClickListener);
            mBindingComponent.getInputLayoutBindings()
                .setSelectionChangedListener(firstDropdownLayout, stateListener);
            mBindingComponent.getInputLayoutBindings()
                .setSelectionChangedListener(secondDropdownLayout, townshipListener);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Only touch the dropdown when the selection actually changed
            if (!kotlin.jvm.internal.Intrinsics.areEqual(firstDropdownLayout.getSelection(), selectedItem)) {
                firstDropdownLayout.setSelection(selectedItem);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The second dropdown is set through InputLayoutBindings.setSelection on every pass
            // under 0xe, even when the value is null.
            mBindingComponent.getInputLayoutBindings()
                .setSelection(secondDropdownLayout, selectedCategoryViewModel);
        }
    }

    @Override
    public void onIndexClick(int id) {
        if (id == 1) {
            MfiListFilterViewModel vm = viewModel;
            if (vm != null) {
                vm.mutableTownships.setValue(
                    new Event<>(SelectionAction.DismissAction.instance));
            }
        } else if (id == 2) {
            MfiListFilterViewModel vm = viewModel;
            if (vm != null && vm.selectedCategory.getValue() != null && vm.selectedTownship.getValue() != null) {
                vm.mutableTownships.setValue(new Event<>(new SelectionAction.NavigateBackWithResultAction(
                    (RegionState2) vm.selectedTownship.getValue(),
                    (Township) vm.selectedCategory.getValue())));
            }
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
            return onChangeSelectedTownship((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        case 1:
            return onChangeSelectedCategory((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedTownship(kotlinx.coroutines.flow.StateFlow object, int fieldId) {
        // fieldId 0 is the whole-value change; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedCategory(kotlinx.coroutines.flow.StateFlow object, int fieldId) {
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
            setViewModel((MfiListFilterViewModel) variable);
        } else {
            shouldBind = false;
        }

        return shouldBind;
    }

    @Override
    public void setViewModel(MfiListFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
