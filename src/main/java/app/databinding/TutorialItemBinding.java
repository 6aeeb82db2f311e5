/*
 * Declares a tutorial page binding whose variables are a TutorialItem and an item click listener,
 * each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tutorial.TutorialAdapter;
import io.re21.vo.TutorialItem;

public abstract class TutorialItemBinding extends ViewDataBinding {
    public static final int INITIAL_STATE;
    public TutorialItem tutorialItem;
    public TutorialAdapter.ItemClickListener tutorialState;

    static {
        INITIAL_STATE = 0;
    }

    public TutorialItemBinding(View _root, Object _bindingComponent
    ) {
        // The constructor takes the root first but passes the binding component first to the
        // superclass.
        super(_bindingComponent, _root, 0);
    }
    public abstract void setTutorialItem(TutorialItem TutorialItem);
    public abstract void setTutorialState(TutorialAdapter.ItemClickListener TutorialState);

}
