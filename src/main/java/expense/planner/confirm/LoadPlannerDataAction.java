/*
 * Submits the planner entry. It hides the keyboard, reads allowance, category budgets and month
 * from the view model, and starts an update task for the existing plan in edit mode or a create
 * task otherwise. The task's LiveData is observed on the fragment's view lifecycle, so the
 * ObserverDispatcher2 bound to the fragment receives results only while the view exists.
 */
package expense.planner.confirm;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;
import app.observer.ObserverDispatcher2;
import app.planner.ElneLioRepository;
import app.planner.CreateElneLioTask;
import app.planner.UpdateElneLioTask;
import app.util.Checks;

import kotlin.reflect.KProperty;

import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;

import java.time.YearMonth;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadPlannerDataAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BelraTraEntrySummaryConfirmFragment fragment;

    public LoadPlannerDataAction(BelraTraEntrySummaryConfirmFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BelraTraEntrySummaryConfirmFragment fragment = this.fragment;
        KProperty<Object>[] properties = BelraTraEntrySummaryConfirmFragment.bindingProperties;
        fragment.getClass();
        fragments.FragmentExtensions.hideKeyboard(fragment);
        BelraTraEntryViewModel viewModel = fragment.getViewModel();
        boolean editMode = viewModel.isEditMode;
        ElneLioRepository repository = viewModel.elneLioRepository;
        LiveData data;
        // isEditMode selects the task; the two branches differ only in the plan id the update task
        // needs.
        if (editMode) {
            Long planId = viewModel.planId;
            // In edit mode a plan id is required, and a null one throws IllegalStateException
            // before any task starts.
            if (planId == null) {
                throw new IllegalStateException("Plan Id can not be null in edit mode");
            }
            long id = planId;
            BigDecimal allowance = Checks.orZero(viewModel.allowance.getValue());
            List list = (List) viewModel.categoryBudgets.getValue();
            // A missing budget list is replaced with an empty list, so the task never receives a
            // null list.
            List budgets = list == null ? EmptyList.INSTANCE : list;
            YearMonth month = viewModel.month;
            // month must be non-null; checkNotNullExpressionValue throws NullPointerException
            // otherwise.
            Intrinsics.checkNotNullExpressionValue(month, "month");
            repository.getClass();
            ExecutorProvider executorProvider = repository.appExecutors;
            // The task is given the repository's appExecutors, and asLiveData yields the LiveData
            // observed below.
            data = new UpdateElneLioTask(repository, id, budgets, allowance, month, executorProvider).asLiveData();
        } else {
            BigDecimal allowance = Checks.orZero(viewModel.allowance.getValue());
            List list = (List) viewModel.categoryBudgets.getValue();
            List budgets = list == null ? EmptyList.INSTANCE : list;
            YearMonth month = viewModel.month;
            Intrinsics.checkNotNullExpressionValue(month, "month");
            repository.getClass();
            ExecutorProvider executorProvider = repository.appExecutors;
            data = new CreateElneLioTask(repository, budgets, allowance, month, executorProvider).asLiveData();
        }
        // getViewLifecycleOwner() throws IllegalStateException when the fragment has no view, so
        // this runs only while the view exists.
        data.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher2(17, fragment));
        return Unit.INSTANCE;
    }
}
