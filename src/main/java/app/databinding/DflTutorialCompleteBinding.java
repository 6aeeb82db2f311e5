package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

/**
 * Base binding for the tutorial-complete screen. The three views are fixed at construction.
 */
public abstract class DflTutorialCompleteBinding extends ViewDataBinding {

    public static final int PLACEHOLDER_ID = 0;

    public final Re21Button actionButton;
    public final Re21TextView titleTextView;
    public final Re21TextView descriptionTextView;

    public Resource resource;
    /**
     * Boxed Double, so null means no value has been set.
     */
    public Double progressValue;
    public DflTutorialCompleteViewModel viewModel;

    public abstract void setResource(Resource resource);
    public abstract void setProgressValue(Double value);
    public abstract void setViewModel(DflTutorialCompleteViewModel viewModel);

    public DflTutorialCompleteBinding(Object obj, View view, Re21Button actionButton, Re21TextView titleTextView, Re21TextView descriptionTextView) {
        // Same (count, view, obj) argument order as DflContentBinding3, with a count of 0.
        super(obj, view, 0);

        this.actionButton = actionButton;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
    }
}
