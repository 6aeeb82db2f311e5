/*
 * Holds references to a layout's root ConstraintLayout and its action button, both passed in by
 * the caller and fixed once constructed.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.re21.ui.widgets.Re21Button;

public final class ContentLayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Re21Button actionButton;

  public ContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Re21Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

}
