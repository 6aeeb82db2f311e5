/*
 * Base for the binding of a push message with a primary and a secondary button. It keeps both
 * buttons as final fields and leaves storing the PushMessage to the setPushMessage of subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21Button;
import io.re21.vo.PushMessage;

public abstract class AbstractPushMessageBinding extends ViewDataBinding {
    public AbstractPushMessageBinding(Object _bindingComponent, View _root,
            Re21Button primaryButton, Re21Button secondaryButton) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    public final Re21Button primaryButton;
    public final Re21Button secondaryButton;
    public PushMessage pushMessage;
    public abstract void setPushMessage(PushMessage PushMessage);
}
