/*
 * Declares the data-binding base for the quiz screen: a pager of questions, previous and next
 * buttons and a linear progress bar, plus variables for the quiz view model, the loading state and
 * the score state. Concrete bindings implement the three abstract setters, and the static inflate
 * builds the binding from the quiz fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.dfl.quiz.ObbeLiaViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.vo.Resource;

public abstract class ObbeLiaBinding extends ViewDataBinding {

    public static final int ZERO;

    // views

    public final Re21Button nextButton;

    public final ViewPager2 pager;

    public final Re21Button previousButton;

    public final LinearProgressIndicator progressIndicator;
    // variables
    public Resource resource;
    public Resource scoreResource;
    public ObbeLiaViewModel viewModel;

    static {
        ZERO = 0;
    }

    public ObbeLiaBinding(Object _bindingComponent, View _root,
        Re21Button nextButton,
        Re21Button previousButton,
        LinearProgressIndicator progressIndicator,
        ViewPager2 pager
    ) {
        // The base binding tracks five observable local fields.
        super(_bindingComponent, _root, 5);
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.progressIndicator = progressIndicator;
        this.pager = pager;
    }

    public abstract void setResource(Resource Resource);
    public abstract void setScoreResource(Resource ScoreResource);
    public abstract void setViewModel(ObbeLiaViewModel ViewModel);

    /**
     * Delegates to DataBindingUtil with a fixed layout resource; attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static ObbeLiaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.dfl_quiz_fragment, root, attachToRoot);
    }
}
