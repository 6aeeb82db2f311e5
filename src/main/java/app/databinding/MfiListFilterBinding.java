/*
 * Abstract binding holding two buttons and two dropdown input layouts. The constructor reserves
 * two observer slots, and setViewModel with the public viewModel field are left to subclasses.
 */
package app.databinding;

import android.view.View;

import io.re21.features.mfi.presentation.MfiListFilterViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21DropdownInputLayout;

public abstract class MfiListFilterBinding extends androidx.databinding.ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final Re21Button firstButton;

  public final Re21DropdownInputLayout firstDropdownLayout;

  public final Re21Button secondButton;

  public final Re21DropdownInputLayout secondDropdownLayout;

  public MfiListFilterViewModel viewModel;

  static {
    INITIAL_VALUE = 0;
  }

  public MfiListFilterBinding(Object bindingComponent, View root, Re21Button firstButton,
      Re21Button secondButton, Re21DropdownInputLayout firstDropdownLayout,
      Re21DropdownInputLayout secondDropdownLayout) {
    // Local field count 2 lets subclasses register two observed values, with local ids 0 and 1.
    super(bindingComponent, root, 2);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstDropdownLayout = firstDropdownLayout;
    this.secondDropdownLayout = secondDropdownLayout;
  }

  public abstract void setViewModel(MfiListFilterViewModel viewModel);
}
