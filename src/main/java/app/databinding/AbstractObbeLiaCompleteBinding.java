/*
 * Base binding for a quiz completion screen. Its five text and button views are fixed at
 * construction. A label, score, resource and view model are nullable variables kept in the
 * m-prefixed fields, and they are set only through the abstract setters that the subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.dfl.quiz.complete.ObbeLiaCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

public abstract class AbstractObbeLiaCompleteBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Nullable
  public String mLabel;

  @Nullable
  public Resource mResource;

  @Nullable
  public ObbeLiaCompleteViewModel mViewModel;

  @Nullable
  public Double mScore;

  @NonNull
  public final Re21Button doneButton;

  @NonNull
  public final Re21TextView scoreView;

  @NonNull
  public final Re21TextView titleView;

  @NonNull
  public final Re21TextView messageView;

  @NonNull
  public final Re21TextView subtitleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractObbeLiaCompleteBinding(Object bindingComponent, View root,
      Re21Button doneButton, Re21TextView scoreView, Re21TextView titleView,
      Re21TextView messageView, Re21TextView subtitleView) {
    // Zero observable local-field slots are reserved, so no field of these variables can be
    // registered for change callbacks.
    super(bindingComponent, root, 0);
    this.doneButton = doneButton;
    this.scoreView = scoreView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.subtitleView = subtitleView;
  }

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setScore(@Nullable Double score);

  public abstract void setLabel(@Nullable String label);

  public abstract void setViewModel(@Nullable ObbeLiaCompleteViewModel viewModel);

}
