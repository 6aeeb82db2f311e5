package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import io.re21.ui.widgets.Re21TextView;

/**
 * Base binding for the keypad layout; it only holds references to the display, result, grid and
 * its two buttons.
 */
public abstract class AbstractKeypadBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageButton backspaceButton;

  @NonNull
  public final Re21TextView displayView;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final GridLayout keypadGrid;

  @NonNull
  public final Re21TextView resultView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractKeypadBinding(Object bindingComponent, View root,
      AppCompatImageButton backspaceButton, Re21TextView displayView,
      AppCompatImageButton clearButton, GridLayout keypadGrid, Re21TextView resultView) {
    super(bindingComponent, root, 0);
    this.backspaceButton = backspaceButton;
    this.displayView = displayView;
    this.clearButton = clearButton;
    this.keypadGrid = keypadGrid;
    this.resultView = resultView;
  }

}
