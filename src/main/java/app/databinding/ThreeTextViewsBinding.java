package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21TextView;

/**
 * Abstract binding base holding three text views. It has no variables and no observable fields, so
 * subclasses only expose these views.
 */
public abstract class ThreeTextViewsBinding extends ViewDataBinding {

    public static final int ZERO;

    public final Re21TextView firstTextView;

    public final Re21TextView secondTextView;

    public final Re21TextView thirdTextView;

    static {
        ZERO = 0;
    }

    public ThreeTextViewsBinding(Object _bindingComponent, View _root
            , Re21TextView firstTextView
            , Re21TextView secondTextView
            , Re21TextView thirdTextView
    ) {
        // Zero observable-field slots, because nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
