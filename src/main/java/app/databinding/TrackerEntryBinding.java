/*
 * Abstract binding for a tracker entry form. It holds ten views that a concrete subclass passes
 * in: amount and date inputs, a dropdown, an image input, a text input, a save button, a
 * transaction-type toggle group and their layouts. A view-model slot is filled through an abstract
 * setter, and the base class tracks one observable field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21PriceInputLayout;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;
import io.re21.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.ui.widgets.imageinput.Re21ImageInputLayout;

public abstract class TrackerEntryBinding extends ViewDataBinding {

  public static final int NONE;

  public final Re21PriceInputEditText amountInput;

  public final Re21PriceInputLayout priceLayout;

  public final Re21DropdownInputLayout bookTypeSelector;

  public final Re21UneditableTextInputEditText uneditableInput;

  public final Re21TextInputLayout categoryInputLayout;

  public final Re21DateInputEditText dateInput;

  public final Re21ImageInputLayout imagesView;

  public final Re21TextInputEditText textInput;

  public final Re21Button saveButton;

  public final MaterialButtonToggleGroup transactionTypeToggle;

  public TrackerEntryViewModel viewModel;

  static {
    NONE = 0;
  }

  public TrackerEntryBinding(Object _bindingComponent, View _root,
      Re21PriceInputEditText priceInput, Re21PriceInputLayout priceLayout,
      Re21DropdownInputLayout categoryDropdown, Re21UneditableTextInputEditText uneditableInput,
      Re21TextInputLayout textLayout, Re21DateInputEditText dateInput,
      Re21ImageInputLayout imageInputLayout, Re21TextInputEditText textInput,
      Re21Button submitButton, MaterialButtonToggleGroup toggleGroup) {
    // 1 is the number of observable-field slots the base class sets aside.
    super(_bindingComponent, _root, 1);
    // Several parameter names differ from the fields they fill: priceInput goes to amountInput,
    // categoryDropdown to bookTypeSelector, textLayout to categoryInputLayout, imageInputLayout to
    // imagesView, submitButton to saveButton and toggleGroup to transactionTypeToggle. Callers
    // must therefore follow the parameter order, not the field names.
    this.amountInput = priceInput;
    this.priceLayout = priceLayout;
    this.bookTypeSelector = categoryDropdown;
    this.uneditableInput = uneditableInput;
    this.categoryInputLayout = textLayout;
    this.dateInput = dateInput;
    this.imagesView = imageInputLayout;
    this.textInput = textInput;
    this.saveButton = submitButton;
    this.transactionTypeToggle = toggleGroup;
  }

  public abstract void setViewModel(TrackerEntryViewModel viewModel);
}
