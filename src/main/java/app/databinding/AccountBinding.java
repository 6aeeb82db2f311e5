/*
 * Abstract binding that holds four uneditable text fields for a layout. The constructor stores the
 * fields passed in by the caller and hands the root view to ViewDataBinding. Subclasses implement
 * setUser and setViewModel, and the public user and viewModel fields are there for those values.
 */
package app.databinding;

import android.view.View;

import io.re21.ui.user.account.AccountViewModel;
import io.re21.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.vo.MiddlewareUser;

public abstract class AccountBinding extends androidx.databinding.ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final Re21UneditableTextInputEditText firstField;

  public final Re21UneditableTextInputEditText fourthField;

  public final Re21UneditableTextInputEditText secondField;

  public final Re21UneditableTextInputEditText thirdField;

  public AccountViewModel viewModel;

  public MiddlewareUser user;

  static {
    INITIAL_VALUE = 0;
  }

  public AccountBinding(Object bindingComponent, View root,
      Re21UneditableTextInputEditText firstField, Re21UneditableTextInputEditText secondField,
      Re21UneditableTextInputEditText thirdField, Re21UneditableTextInputEditText fourthField) {
    // The third argument is the local field count, so this base class reserves no observer slots
    // for LiveData or observable fields.
    super(bindingComponent, root, 0);
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
  }

  public abstract void setUser(MiddlewareUser user);

  public abstract void setViewModel(AccountViewModel viewModel);
}
