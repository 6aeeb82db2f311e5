/*
 * Abstract base for an account-editing form binding. It holds the date, user-name and read-only
 * email inputs with their layouts, plus the gender, country and state dropdown layouts. A concrete
 * subclass supplies these views from the inflated layout and implements the setters for the
 * resource and the view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.user.account.edit.EditAccountViewModel;
import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.ui.widgets.edittexts.Re21UserNameInputEditText;
import io.re21.vo.Resource;

public abstract class EditAccountBinding extends ViewDataBinding {
  /**
   * Always 0, assigned once in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final Re21DateInputEditText birthDateInput;

  public final Re21TextInputLayout birthDateLayout;

  public final Re21DropdownInputLayout genderLayout;

  public final Re21UserNameInputEditText userNameInput;

  public final Re21TextInputLayout userNameLayout;

  public final Re21UneditableTextInputEditText emailInput;

  public final Re21TextInputLayout emailLayout;

  public final Re21DropdownInputLayout countryLayout;

  public final Re21DropdownInputLayout stateLayout;

  public Resource resource;

  public EditAccountViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public EditAccountBinding(final Object _bindingComponent, final View _root,
      final Re21DateInputEditText birthDateInput,
      final Re21TextInputLayout birthDateLayout, final Re21DropdownInputLayout genderLayout,
      final Re21UserNameInputEditText userNameInput,
      final Re21TextInputLayout userNameLayout, final Re21UneditableTextInputEditText emailInput,
      final Re21TextInputLayout emailLayout,
      final Re21DropdownInputLayout countryLayout,
      final Re21DropdownInputLayout stateLayout) {
    // The third argument is the number of observable local fields the binding can listen to. It is
    // 8 here and 0 in the other abstract bindings.
    super(_bindingComponent, _root, 8);
    this.birthDateInput = birthDateInput;
    this.birthDateLayout = birthDateLayout;
    this.genderLayout = genderLayout;
    this.userNameInput = userNameInput;
    this.userNameLayout = userNameLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.countryLayout = countryLayout;
    this.stateLayout = stateLayout;
  }

  public abstract void setResource(final Resource resource);

  public abstract void setViewModel(final EditAccountViewModel viewModel);
}
