/*
 * Abstract data binding base for a tutorial-complete screen. It holds an OK button and two text
 * views for points, plus resource, points and view model variables that are set through abstract
 * setters. inflate builds the concrete binding from the dfl_tutorial_complete_fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

public abstract class DflTutorialCompleteBinding extends ViewDataBinding {

    public static final int PLACEHOLDER_ID = 0;

    public final Re21Button okBtn;
    public final Re21TextView pointsContainer;
    public final Re21TextView pointsTextView;

    public Resource resource;
    public Double points;
    public DflTutorialCompleteViewModel viewModel;

    public abstract void setResource(Resource resource);
    public abstract void setPoints(Double value);
    public abstract void setViewModel(DflTutorialCompleteViewModel viewModel);

    public DflTutorialCompleteBinding(Object obj, View view, Re21Button okBtn, Re21TextView pointsContainer, Re21TextView pointsTextView) {
        // Zero observer slots: this binding watches no observable fields.
        super(obj, view, 0);

        this.okBtn = okBtn;
        this.pointsContainer = pointsContainer;
        this.pointsTextView = pointsTextView;
    }

    /**
     * DataBindingUtil.inflate inflates the layout and returns the binding class registered for it,
     * typed as this base. attachToRoot behaves as in LayoutInflater.
     */
    public static DflTutorialCompleteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.dfl_tutorial_complete_fragment, root, attachToRoot);
    }
}
