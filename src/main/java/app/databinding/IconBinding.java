package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.common.icon.Re21Icon;

/**
 * Base binding for a layout without named views, driven by a single bindable icon.
 */
public abstract class IconBinding extends ViewDataBinding {
    public static final int NONE;
    @Bindable
    public Re21Icon icon;

    static {
        NONE = 0;
    }

    public IconBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setIcon(@Nullable Re21Icon icon);
}
