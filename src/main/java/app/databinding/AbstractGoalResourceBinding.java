/*
 * Base for a binding that shows a saving goal's title, image, list and loading state. It holds the
 * four views as final fields and two mutable variables, a Resource and a SavingGoal, which
 * subclasses fill through their setters. Redrawing is left to the abstract refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;

public abstract class AbstractGoalResourceBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public AbstractGoalResourceBinding(Object _bindingComponent, View _root,
            Re21TextView titleView, Re21ImageView imageView, RecyclerView recyclerView, Re21LoadingStateView loadingView) {
        // Passes 0 as the number of observed local fields, so changes inside the resource or goal
        // are not watched by this binding.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }
    public final Re21TextView titleView;
    public final Re21ImageView imageView;
    public final RecyclerView recyclerView;
    public final Re21LoadingStateView loadingView;
    public Resource resource;
    public SavingGoal goal;
    public abstract void refresh();
    public abstract void setResource(Resource Resource);
    public abstract void setGoal(SavingGoal SavingGoal);
}
