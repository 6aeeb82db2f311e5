/*
 * Declares a user-list layout binding with a RecyclerView and user, resource and retry-callback
 * variables, plus abstract setters for each and an abstract notifyChanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.ActionCallback;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.Resource;

public abstract class UserListBinding extends ViewDataBinding {
    public static final int INITIAL_STATE;
    public MiddlewareUser user;
    public Resource resource;
    public ActionCallback retryCallback;
    public final RecyclerView list;

    static {
        INITIAL_STATE = 0;
    }

    public UserListBinding(Object _bindingComponent, View _root
        , RecyclerView list
    ) {
        // Zero observable fields are registered with the superclass.
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
    public abstract void setUser(MiddlewareUser User);
    public abstract void setResource(Resource Resource);
    public abstract void setRetryCallback(ActionCallback RetryCallback);
    public abstract void notifyChanged();
}
