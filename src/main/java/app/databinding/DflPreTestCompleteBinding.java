/*
 * Declares the abstract binding for the pre-test completion layout, which holds a button and two
 * text views. Its amount, resource and view-model variables have setters that a subclass
 * implements. inflate and setPoint are conveniences built on top of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.dfl.test.pretest.complete.DflPreTestCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

public abstract class DflPreTestCompleteBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final Re21Button button;
    public Double mAmount;
    public Resource mResource;
    public final Re21TextView textView1;
    public final Re21TextView textView2;
    public DflPreTestCompleteViewModel mViewModel;

    public DflPreTestCompleteBinding(Object obj, View view, Re21Button re21Button, Re21TextView re21TextView, Re21TextView re21TextView2) {
        super(obj, view, 0);
        this.button = re21Button;
        this.textView1 = re21TextView;
        this.textView2 = re21TextView2;
    }

    public abstract void setAmount(Double d);

    public abstract void setResource(Resource resource2);

    public abstract void setViewModel(DflPreTestCompleteViewModel dflPreTestCompleteViewModel);

    public static DflPreTestCompleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates dfl_pretest_complete_fragment through DataBindingUtil, which returns the
        // binding generated for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.dfl_pretest_complete_fragment, root, attachToRoot);
    }

    /** The points the pre-test earned, as its result observer sets them. */
    public void setPoint(double point) {
        // Boxes the primitive into a Double, so amounts set this way are never null.
        setAmount(point);
    }
}
