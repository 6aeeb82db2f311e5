/*
 * Abstract binding base for a layout with no bound views, registering zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

    public PlainViewBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
