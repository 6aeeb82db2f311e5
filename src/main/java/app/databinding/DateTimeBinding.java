/*
 * Abstract binding carrying one nullable OffsetDateTime set through setDate. Its constructor takes
 * the root first, reorders the pair for ViewDataBinding and reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.time.OffsetDateTime;

public abstract class DateTimeBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION_DATE_TIME = 0;

    public DateTimeBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setDate(@Nullable OffsetDateTime date);
    @Nullable
    public OffsetDateTime date;
}
