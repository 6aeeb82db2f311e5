/*
 * Provides the base for a binding that keeps a MiddlewareUser and a name text view. Subclasses
 * implement setUser and refresh, and the zero passed to ViewDataBinding means no LiveData slots
 * are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;

public abstract class UserBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public MiddlewareUser mUser;
    public final Re21TextView nameText;

    static {
        DEFAULT_INDEX = 0;
    }

    public UserBindingBase(Object localBindingComponent, View root, Re21TextView nameText) {
        super(localBindingComponent, root, 0);
        this.nameText = nameText;
    }

    public abstract void setUser(MiddlewareUser user);

    public abstract void refresh();
}
