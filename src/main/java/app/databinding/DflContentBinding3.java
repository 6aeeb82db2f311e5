/*
 * Abstract data binding base for a paged content screen. It holds the previous and next buttons, a
 * page number text, a progress indicator, a toolbar and a non-swipeable pager. Four binding
 * variables (resource, loading resource, status callback, view model) are exposed through abstract
 * setters, and a concrete binding class implements those setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.widget.ActionCallback;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.dfl.content.DflContentViewModel;
import io.re21.ui.widgets.NonSwipeableViewPager;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.Re21Toolbar;
import io.re21.vo.Resource;

public abstract class DflContentBinding3 extends ViewDataBinding {

    public static final int PLACEHOLDER_ID = 0;

    public final Re21Button previousBtn;
    public final Re21Button nextBtn;
    public final Re21TextView pageNumberText;
    public final LinearProgressIndicator progressIndicator;
    public final Re21Toolbar toolbar;
    public final NonSwipeableViewPager viewPager;

    /**
     * Binding variables; they are read during binding and written by the implementations of the
     * abstract setters.
     */
    public Resource resource;
    public Resource loadingResource;
    public ActionCallback status;
    public DflContentViewModel viewModel;

    public abstract void setResource(Resource resource);
    public abstract void setLoadingResource(Resource resource);
    public abstract void setStatus(ActionCallback callback);
    public abstract void setViewModel(DflContentViewModel viewModel);

    public DflContentBinding3(Object obj, View view,
                              Re21Button previousBtn,
                              Re21Button nextBtn,
                              Re21TextView pageNumberText,
                              LinearProgressIndicator progressIndicator,
                              Re21Toolbar toolbar,
                              NonSwipeableViewPager viewPager) {
        // The 4 reserves four observer slots for observable values that the concrete binding
        // watches.
        super(obj, view, 4);

        this.previousBtn = previousBtn;
        this.nextBtn = nextBtn;
        this.pageNumberText = pageNumberText;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
