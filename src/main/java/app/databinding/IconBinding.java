/*
 * Abstract binding for the icon grid item layout with one bindable icon. inflate passes that
 * layout to DataBindingUtil, which returns the generated subclass. getIcon reads the stored field,
 * subclasses implement setIcon, and no observable fields are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.common.icon.Re21Icon;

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

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, io.re21.R.layout.re21_icon_grid_item, root, attachToRoot);
    }

    public Re21Icon getIcon() {
        return icon;
    }

    public abstract void setIcon(@Nullable Re21Icon icon);
}
