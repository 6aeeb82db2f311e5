/*
 * Abstract binding for a layout holding one text view, with a static inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21TextView;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final Re21TextView textView;

    public SingleTextBinding3(Object obj, View view, Re21TextView re21TextView) {
        super(obj, view, 0);
        this.textView = re21TextView;
    }

    /**
     * Inflates year_month_picker_month_item and returns the binding generated for that layout as
     * this type.
     */
    public static SingleTextBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, io.re21.R.layout.year_month_picker_month_item, root, attachToRoot);
    }
}
