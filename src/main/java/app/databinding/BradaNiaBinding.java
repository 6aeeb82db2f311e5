/*
 * Abstract binding base for a screen with start and next buttons, a linear progress indicator and
 * a view pager. It holds a view model and two resource variables, which subclasses apply to the
 * views through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.dfl.test.BradaNiaViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.vo.Resource;

public abstract class BradaNiaBinding extends ViewDataBinding {

    public static final int ZERO;

    public final Re21Button startButton;

    public final Re21Button nextButton;

    public final LinearProgressIndicator progressIndicator;

    public final androidx.viewpager2.widget.ViewPager2 pager;

    public BradaNiaViewModel viewModel;

    public Resource resource;

    public Resource refreshResource;

    static {
        ZERO = 0;
    }

    public BradaNiaBinding(Object _bindingComponent, View _root
            , Re21Button startButton
            , Re21Button nextButton
            , LinearProgressIndicator progressIndicator
            , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        // The 5 is the number of observable fields the base class reserves for this binding, so a
        // subclass can watch up to five sources, in slots 0 to 4.
        super(_bindingComponent, _root, 5);
        this.startButton = startButton;
        this.nextButton = nextButton;
        this.progressIndicator = progressIndicator;
        this.pager = pager;
    }

    public abstract void setViewModel(BradaNiaViewModel viewModel);

    public abstract void setResource(Resource resource);

    public abstract void setRefreshResource(Resource refreshResource);
}
