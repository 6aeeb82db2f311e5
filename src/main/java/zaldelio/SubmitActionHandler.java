/*
 * Kotlin function object that submits the goal entry form when it receives a NoOpAction. It hides
 * the keyboard and reads the name, icon, amounts, deadline and saving frequency from the view
 * model. On the create path it runs a CreateSavingGoalTask; on the edit path it calls the
 * repository's createSavingGoal with the goal id. The resulting LiveData is observed through a
 * DispatchingObserver tied to the fragment's view lifecycle. A missing deadline, frequency or,
 * when editing, goal id throws IllegalStateException before any repository call. Other actions do
 * nothing, and every call returns Unit.
 */
package zaldelio;

import androidx.lifecycle.LiveData;

import app.util.Checks;


import app.di.ExecutorProvider;
import app.goal.CreateSavingGoalTask;
import app.goal.SavingGoalRepository;
import app.observer.DispatchingObserver;
import keyboard.KeyboardUtils;

import kotlin.reflect.KProperty;

import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.SavingFrequency;
import io.re21.ui.goal.entry.GoalEntryScreenType;
import io.re21.ui.goal.entry.GoalEntryViewModel;
import io.re21.ui.goal.entry.form.GoalEntryFormFragment;

import java.time.LocalDate;

import java.math.BigDecimal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitActionHandler extends Lambda implements Function1 {
    public final GoalEntryFormFragment fragment;
    public SubmitActionHandler(GoalEntryFormFragment goalEntryFormFragment) {
        super(1);
        this.fragment = goalEntryFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LiveData data;
        goal.GoalEntryAction zaldeLioAction = (goal.GoalEntryAction) obj;
        Intrinsics.checkNotNullParameter(zaldeLioAction, "action");
        if (zaldeLioAction instanceof goal.GoalEntryAction.NoOpAction) {
            GoalEntryFormFragment goalEntryFormFragment = this.fragment;
            goalEntryFormFragment.getClass();
            // The keyboard is hidden first, before any of the checks below can throw.
            KeyboardUtils.hideKeyboard(goalEntryFormFragment);
            GoalEntryViewModel viewModel = goalEntryFormFragment.getViewModel();
            GoalEntryScreenType screenType = viewModel.screenType;
            // Maps the enum to its ordinal plus one, or to -1 for null. Ordinal 0 gives 1 and
            // creates a goal, ordinal 1 gives 2 and edits, and a null type also creates.
            int screenTypeIndex = screenType == null ? -1 : screenType.ordinal() + 1;
            // Screen types 2 and 3 edit an existing goal; anything else creates a new one
            if (screenTypeIndex != 2 && screenTypeIndex != 3) {
                SavingGoalRepository savingGoalRepository = viewModel.repository;
                String name = viewModel.getNameInput().getValue();
                // An unset name becomes an empty string, and an unset icon becomes the view
                // model's DEFAULT_ICON.
                String nameValue = name == null ? "" : name;
                Re21Icon icon = (Re21Icon) viewModel.getIconInputView().getValue();
                Re21Icon iconValue = icon == null ? GoalEntryViewModel.DEFAULT_ICON : icon;
                BigDecimal targetAmount = Checks.orZero(viewModel.getTargetAmount().getValue());
                BigDecimal savedAmount = Checks.orZero(viewModel.getSavedAmount().getValue());
                LocalDate deadline = viewModel.getDeadline().getValue();
                // The deadline is checked before the frequency, so when both are unset the
                // exception names the deadline.
                if (deadline != null) {
                    SavingFrequency savingFrequency = viewModel.getSavingFrequency().getValue();
                    if (savingFrequency != null) {
                        Intrinsics.checkNotNullExpressionValue(iconValue, "icon.value ?: DEFAULT_ICON");
                        savingGoalRepository.getClass();
                        ExecutorProvider appExecutors = savingGoalRepository.appExecutors;
                        // The task is built with the repository and its executors, and its outcome
                        // is read as LiveData.
                        data = new CreateSavingGoalTask(savingGoalRepository, nameValue, iconValue, targetAmount, savedAmount, savingFrequency, deadline, appExecutors).asLiveData();
                    } else {
                        throw new IllegalStateException("Saving Frequency can not be null");
                    }
                } else {
                    throw new IllegalStateException("Deadline can not be null");
                }
            } else {
                SavingGoalRepository savingGoalRepository2 = viewModel.repository;
                Long savingGoalId = viewModel.getGoalId();
                // Editing needs a stored goal id. Without one, the handler throws before reading
                // any input.
                if (savingGoalId != null) {
                    long longValue = savingGoalId.longValue();
                    String name2 = viewModel.getNameInput().getValue();
                    String nameValue2 = name2 == null ? "" : name2;
                    Re21Icon icon2 = (Re21Icon) viewModel.getIconInputView().getValue();
                    Re21Icon iconValue2 = icon2 == null ? GoalEntryViewModel.DEFAULT_ICON : icon2;
                    BigDecimal targetAmount2 = Checks.orZero(viewModel.getTargetAmount().getValue());
                    BigDecimal savedAmount2 = Checks.orZero(viewModel.getSavedAmount().getValue());
                    LocalDate deadline2 = viewModel.getDeadline().getValue();
                    if (deadline2 != null) {
                        SavingFrequency savingFrequency2 = viewModel.getSavingFrequency().getValue();
                        if (savingFrequency2 != null) {
                            Intrinsics.checkNotNullExpressionValue(iconValue2, "icon.value ?: DEFAULT_ICON");
                            // The goal id goes first, followed by the same inputs in the same
                            // order as on the create path.
                            data = savingGoalRepository2.createSavingGoal(longValue, nameValue2, iconValue2, targetAmount2, savedAmount2, savingFrequency2, deadline2);
                        } else {
                            throw new IllegalStateException("Saving Frequency can not be null");
                        }
                    } else {
                        throw new IllegalStateException("Deadline can not be null");
                    }
                } else {
                    throw new IllegalStateException("Goal Id can not be null in edit mode!");
                }
            }
            // Observing with the view lifecycle owner stops delivery once the fragment's view is
            // destroyed, so results never reach a destroyed view.
            data.observe(goalEntryFormFragment.getViewLifecycleOwner(), new DispatchingObserver(26, goalEntryFormFragment));
        }
        return Unit.INSTANCE;
    }
}
