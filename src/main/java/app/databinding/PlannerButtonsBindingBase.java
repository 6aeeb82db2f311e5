/*
 * Provides the base for a row with title, subtitle and caption texts and primary and secondary
 * buttons. The row is bound to an ActionItem and an MfiListAdapter.ItemActions state, which
 * subclasses receive through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import actions.ActionItem;
import app.mfi.MfiListAdapter;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;

public abstract class PlannerButtonsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public ActionItem mItem;
    public MfiListAdapter.ItemActions mState;
    public final Re21TextView titleText;
    public final Re21Button primaryButton;
    public final Re21Button secondaryButton;
    public final Re21TextView subtitleText;
    public final Re21TextView captionText;

    static {
        DEFAULT_INDEX = 0;
    }

    public PlannerButtonsBindingBase(Object localBindingComponent, View root, Re21TextView titleText,
            Re21Button primaryButton, Re21Button secondaryButton, Re21TextView subtitleText,
            Re21TextView captionText) {
        // Zero observable slots means the row changes only when one of the setters is called.
        super(localBindingComponent, root, 0);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    public abstract void setItem(ActionItem item);

    public abstract void setState(MfiListAdapter.ItemActions state);
}
