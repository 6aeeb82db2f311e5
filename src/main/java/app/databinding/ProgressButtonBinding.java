/*
 * Declares the common shape of a progress-button binding: a message text, a circular progress
 * indicator and an action button. Concrete subclasses store and bind the presenter and resource
 * variables through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.widget.ActionCallback;
import io.re21.ui.widgets.Re21Button;
import io.re21.vo.Resource;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final CircularProgressIndicator progressIndicator;
    public final Re21Button actionButton;
    public ActionCallback mPresenter;
    public final TextView messageText;
    public Resource mResource;

    public ProgressButtonBinding(final Object bindingComponent, final View root, final TextView messageText, final CircularProgressIndicator progressIndicator, final Re21Button actionButton
    ) {
        // Passes a local field count of 0, so no observable-field slots are reserved for this
        // binding.
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.progressIndicator = progressIndicator;
        this.actionButton = actionButton;
    }

    public abstract void setPresenter(ActionCallback presenter);

    public abstract void setResource(Resource resource);
}
