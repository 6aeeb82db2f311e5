/*
 * Binds a tracker entry form so that the save button's label follows the view model's UI state
 * flow. The constructor maps nineteen view slots, hands the form widgets to the base class and
 * tags this binding onto the root. setViewModel marks a dirty bit. executeBindings registers the
 * model's StateFlow as local field 0, so each new state value returns through onFieldChange as a
 * dirty bit and triggers another rebind. Only the save button text is driven here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButtonToggleGroup;

import io.re21.R;
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel;
import io.re21.ui.widgets.Re21AppBarLayout;
import io.re21.ui.widgets.Re21AutoCompleteTextView;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21Toolbar;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;
import io.re21.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.ui.widgets.imageinput.Re21ImageInputLayout;

import tracker.entry.observers.TrackerEntryUiState;

public final class TrackerEntryBinding2 extends TrackerEntryBinding {
   /**
    * Ids map to slots 2 through 18; slot 0 (the root coordinator layout) and slot 1 (the save
    * button) are not in this table.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   /**
    * Bit 1 marks a new UI state value, bit 2 a new view model and bit 4 a full invalidation; -1
    * sets every bit, so the first bind runs.
    */
   public long dirtyFlags = -1L;

   static {
      viewIndices.put(R.id.app_bar, 2);
      viewIndices.put(R.id.toolbar, 3);
      viewIndices.put(R.id.transaction_type_button_group, 4);
      viewIndices.put(R.id.income_button, 5);
      viewIndices.put(R.id.expense_button, 6);
      viewIndices.put(R.id.amount_price_input_layout, 7);
      viewIndices.put(R.id.amount_price_input_edit_text, 8);
      viewIndices.put(R.id.date_input_layout, 9);
      viewIndices.put(R.id.date_input_edit_text, 10);
      viewIndices.put(R.id.category_input_layout, 11);
      viewIndices.put(R.id.category_input_edit_text, 12);
      viewIndices.put(R.id.book_dropdown_input_layout, 13);
      viewIndices.put(R.id.book_text_input_edit_text, 14);
      viewIndices.put(R.id.note_text_input_layout, 15);
      viewIndices.put(R.id.note_text_input_edit_text, 16);
      viewIndices.put(R.id.image_input_layout, 17);
      viewIndices.put(R.id.attach_image_text_input_layout, 18);
   }

   public TrackerEntryBinding2(DataBindingComponent bindingComponent, View view) {
      // 19 slots cover indices 0 to 18, the highest index used in viewIndices.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, viewIndices));
   }

   private TrackerEntryBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (Re21PriceInputEditText) bindings[8], (Re21PriceInputLayout) bindings[7],
            (Re21DropdownInputLayout) bindings[13], (Re21UneditableTextInputEditText) bindings[12],
            (Re21TextInputLayout) bindings[11], (Re21DateInputEditText) bindings[10],
            (Re21ImageInputLayout) bindings[17], (Re21TextInputEditText) bindings[16], (Re21Button) bindings[1],
            (MaterialButtonToggleGroup) bindings[4]);
      // Views that have no field in the base binding
      Re21AppBarLayout appBar = (Re21AppBarLayout) bindings[2];
      Re21UneditableTextInputEditText attachImageEditText = (Re21UneditableTextInputEditText) bindings[18];
      Re21AutoCompleteTextView bookEditText = (Re21AutoCompleteTextView) bindings[14];
      Re21TextInputLayout dateInputLayout = (Re21TextInputLayout) bindings[9];
      Re21Button expenseButton = (Re21Button) bindings[6];
      Re21Button incomeButton = (Re21Button) bindings[5];
      Re21TextInputLayout noteInputLayout = (Re21TextInputLayout) bindings[15];
      Re21Toolbar toolbar = (Re21Toolbar) bindings[3];
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.saveButton.setTag(null);
      // Storing the binding on the root under R.id.dataBinding lets it be fetched from that view
      // later.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TrackerEntryViewModel model = this.viewModel;
      int saveButtonTextRes = 0;
      // Mask 7 is all three bits, so a new model, a new state value or an invalidation each
      // recompute the label.
      long changed = dirty & 7L;
      if (changed != 0L) {
         TrackerEntryUiState state = null;
         kotlinx.coroutines.flow.StateFlow uiState;
         if (model != null) {
            uiState = model.getUiState();
         } else {
            uiState = null;
         }
         // A null flow, when no model is set, removes any earlier registration, so a dropped model
         // no longer triggers rebinds.
         ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);
         if (uiState != null) {
            state = (TrackerEntryUiState) uiState.getValue();
         }
         // saveButtonTextRes keeps its initial 0 when there is no model or no current state value.
         if (state != null) {
            saveButtonTextRes = state.saveButtonTextRes;
         }
      }
      if (changed != 0L) {
         this.saveButton.setText(saveButtonTextRes);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the UI state flow, is observed; fieldId 0 means the whole value
      // changed and sets bit 1.
      if (localFieldId != 0) {
         return false;
      }
      kotlinx.coroutines.flow.StateFlow uiStateFlow = (kotlinx.coroutines.flow.StateFlow) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable id 68 is the only one handled, and it goes through setViewModel so the dirty bit
      // and the notification happen together.
      if (68 == variableId) {
         this.setViewModel((TrackerEntryViewModel) value);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(TrackerEntryViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(68);
      this.requestRebind();
   }
}
