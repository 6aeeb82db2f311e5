/*
 * Base binding for a user entry with avatar, name and email views and edit and delete buttons. The
 * user is its one variable. bind uses the default binding component to attach it to a view already
 * inflated from the nav_header_user layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.re21.R;

import io.re21.ui.widgets.Re21ImageButton;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;

public abstract class UserItemBinding extends ViewDataBinding {
    public final Re21ImageView avatarImage;
    public final Re21ImageButton deleteButton;
    public final Re21TextView emailText;
    public final Re21ImageButton editButton;
    public MiddlewareUser user;
    public final Re21TextView nameText;

    public UserItemBinding(Object bindingComponent, View root
        , Re21ImageView avatarImage
        , Re21TextView nameText
        , Re21ImageButton editButton
        , Re21ImageButton deleteButton
        , Re21TextView emailText) {
        // The zero reserves no local slots for observed fields.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.emailText = emailText;
    }

    public abstract void setUser(MiddlewareUser user);

    /** The binding of an inflated nav_header_user view. */
    public static UserItemBinding bind(View view) {
        return (UserItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nav_header_user);
    }

    public static final int NONE = 0;
}
