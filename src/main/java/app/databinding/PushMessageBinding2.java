/*
 * Abstract binding for a push message view that exposes its action button and a pushMessage
 * variable, which subclasses set through setPushMessage.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21Button;
import io.re21.vo.PushMessage;

public abstract class PushMessageBinding2 extends ViewDataBinding {
	public PushMessage pushMessage;

	public final Re21Button actionButton;

	public PushMessageBinding2(Object inflator, View inflatorRoot, Re21Button actionButton) {
		super(inflator, inflatorRoot, 0);
		this.actionButton = actionButton;
	}

	public abstract void setPushMessage(PushMessage pushMessage);
}
