/*
 * Declares the abstract binding for a planner home screen. The constructor assigns final
 * references to the layout's buttons, title, Epoxy recycler list and loading-state view once. It
 * also holds four bindable variables (view model, resource, loading flag, loading state), and a
 * concrete subclass implements the setters that store each value and refresh the bound views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

abstract public class BelraTraHomeBinding extends ViewDataBinding {

    public static final int defaultFlags;

    public BelraTraHomeViewModel viewModel;

    public Resource resource;

    public boolean isLoading;

    public Re21LoadingStateView.ViewState loadingState;

    public final Re21Button createPlanButton;

    public final Re21TextView titleView;

    public final Re21Button previousMonthButton;

    public final Re21Button currentMonthButton;

    public final EpoxyRecyclerView recyclerView;

    public final Re21LoadingStateView loadingStateView;

    public final Re21Button addButton;

    public final Re21Button editPlanButton;

    static {
        defaultFlags = 0;
    }

    public BelraTraHomeBinding(Object bindingComponent, View root, Re21Button createPlanButton, Re21TextView titleView, Re21Button previousMonthButton, Re21Button currentMonthButton, EpoxyRecyclerView recyclerView, Re21LoadingStateView loadingStateView, Re21Button addButton, Re21Button editPlanButton) {

        // Passes 4 as the number of observable field slots the subclass can track. Each view
        // argument is stored as-is, so a null view leaves a null field.
        super(bindingComponent, root, 4);
        this.createPlanButton = createPlanButton;
        this.titleView = titleView;
        this.previousMonthButton = previousMonthButton;
        this.currentMonthButton = currentMonthButton;
        this.recyclerView = recyclerView;
        this.loadingStateView = loadingStateView;
        this.addButton = addButton;
        this.editPlanButton = editPlanButton;
    }

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setResource(Resource resource);

    public abstract void setViewModel(BelraTraHomeViewModel viewModel);

    public abstract void setLoadingState(Re21LoadingStateView.ViewState viewState);
}
