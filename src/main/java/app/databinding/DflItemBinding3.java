/*
 * Holds the icon view and two text views of a list item, plus public dfl and callback fields that
 * carry its data and its click listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.dfl.DflEpoxyController;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.dfl.Dfl;

public abstract class DflItemBinding3 extends ViewDataBinding {
    public Dfl dfl;
    public DflEpoxyController.DflItemClickListener callback;
    public final Re21ImageView iconView;

    public final Re21TextView titleText;

    public final Re21TextView subtitleText;

    public DflItemBinding3(Object _bindingComponent, View _root
        , Re21ImageView iconView
        , Re21TextView titleText
        , Re21TextView subtitleText
    ) {
        // The 0 tells the superclass that there are no observable fields for it to track.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
