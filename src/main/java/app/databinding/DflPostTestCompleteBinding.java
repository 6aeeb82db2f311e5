/*
 * Declares the views and bound values of the post-test completion screen: an action button, an
 * image and four text views for title, subtitle, score and percentage. Concrete subclasses
 * implement the abstract setters, and inflate creates the matching binding from the
 * dfl_post_test_complete_fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.dfl.test.posttest.complete.DflPostTestCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

public abstract class DflPostTestCompleteBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    /**
     * Values the subclass setters store; percentage is a boxed Double and can be null, while score
     * is a primitive int and cannot.
     */
    public Double percentage;
    public int score;
    public Resource resource;
    public String subtitle;
    public String title;
    public DflPostTestCompleteViewModel viewModel;

    public final Re21Button actionButton;
    public final Re21ImageView imageView;
    public final Re21TextView percentageView;
    public final Re21TextView scoreView;
    public final Re21TextView subtitleView;
    public final Re21TextView titleView;

    /**
     * Views arrive already looked up, in the order action button, image, title, subtitle, score,
     * percentage; the super call passes 0 as the count of observable local fields.
     */
    public DflPostTestCompleteBinding(Object bindingComponent, View root, Re21Button actionButton,
            Re21ImageView imageView, Re21TextView titleView,
            Re21TextView subtitleView, Re21TextView scoreView, Re21TextView percentageView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.scoreView = scoreView;
        this.percentageView = percentageView;
    }

    public abstract void setPercentage(Double d);

    public abstract void setResource(Resource resource);

    public abstract void setScore(int score);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public abstract void setViewModel(DflPostTestCompleteViewModel viewModel);

    /**
     * DataBindingUtil.inflate returns the concrete binding registered for the layout, so the
     * result is a subclass of this type.
     */
    public static DflPostTestCompleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.dfl_post_test_complete_fragment, root, attachToRoot);
    }
}
