/*
 * Base binding for the year and month picker layout, holding the keypad's two buttons, its display
 * and result text and its grid as fixed references. inflate builds the concrete binding through
 * DataBindingUtil, which returns the generated subclass for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import io.re21.ui.widgets.Re21TextView;

public abstract class AbstractKeypadBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageButton backspaceButton;

  @NonNull
  public final Re21TextView displayView;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final GridLayout monthGrid;

  @NonNull
  public final Re21TextView resultView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractKeypadBinding(Object bindingComponent, View root,
      AppCompatImageButton backspaceButton, Re21TextView displayView,
      AppCompatImageButton clearButton, GridLayout keypadGrid, Re21TextView resultView) {
    // No variables are observed, so zero local-field slots are reserved.
    super(bindingComponent, root, 0);
    this.backspaceButton = backspaceButton;
    this.displayView = displayView;
    this.clearButton = clearButton;
    // The grid passed in as keypadGrid is kept under the name monthGrid, and callers reach it only
    // by that field name.
    this.monthGrid = keypadGrid;
    this.resultView = resultView;
  }

  public static AbstractKeypadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, io.re21.R.layout.year_month_picker_view, root, attachToRoot);
  }

}
