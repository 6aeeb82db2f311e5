/*
 * Declares the abstract binding for a user info layout. It holds the name text view and the bound
 * MiddlewareUser and registers no observable local fields with ViewDataBinding. Binding the name
 * and setting the user are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;

public abstract class UserInfoBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final Re21TextView nameView;
    public MiddlewareUser user;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public UserInfoBinding(Object _bindingComponent, View _root, Re21TextView nameViewRoot) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameViewRoot;
    }

    public abstract void bindNameView();

    public abstract void setUser(MiddlewareUser user);
}
