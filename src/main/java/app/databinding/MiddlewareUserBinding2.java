/*
 * Base binding that shows a MiddlewareUser in name, email, avatar and phone views; subclasses
 * implement setUser.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;

public abstract class MiddlewareUserBinding2 extends ViewDataBinding {

    public final Re21ImageView avatarView;

    public final Re21TextView emailView;

    public final Re21TextView nameView;

    public final Re21TextView phoneView;

    public MiddlewareUser user;

    /**
     * Argument order is name, email, image, phone; the image parameter is stored as avatarView.
     */
    public MiddlewareUserBinding2(Object bindingComponent, View root, Re21TextView nameView, Re21TextView emailView,
            Re21ImageView imageView, Re21TextView phoneView
    ) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.emailView = emailView;
        this.avatarView = imageView;
        this.phoneView = phoneView;
    }

    public abstract void setUser(MiddlewareUser middlewareUser);
}
