/*
 * Creates a new saving goal on the server and caches the result with a status worked out on the
 * device. loadFromDb builds the create request from the held fields and the logged-in user's id
 * and client id, and returns the API call's LiveData. saveCallResult compares the returned saved
 * and target amounts to pick Achieved or Ongoing, then inserts the goal. Unlike
 * CreateOngoingSavingGoalTask, no goal id is sent.
 */
package app.goal;

import androidx.lifecycle.LiveData;

import app.elnelio.SavingGoalDao;
import app.elnelio.SavingGoalDaoImpl;

import kotlin.Unit;

import app.di.ExecutorProvider;

import io.re21.common.data.api.middleware.payloads.goal.CreateSavingGoalPayload;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.goal.SavingGoal;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;

import app.profile.NetworkBoundResource;

import kotlin.jvm.internal.Intrinsics;

import app.util.Checks;

public final class CreateSavingGoalTask extends NetworkBoundResource {
    public final SavingGoalRepository repository;
    public final String name;
    public final Re21Icon icon;
    public final BigDecimal target;
    public final BigDecimal saved;
    public final SavingFrequency frequency;
    public final LocalDate dueDate;

    public CreateSavingGoalTask(final SavingGoalRepository repository, final String name, final Re21Icon icon, final BigDecimal target, final BigDecimal saved, final SavingFrequency frequency, final LocalDate dueDate, final ExecutorProvider appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.name = name;
        this.icon = icon;
        this.target = target;
        this.saved = saved;
        this.frequency = frequency;
        this.dueDate = dueDate;
    }

    @Override
    public final LiveData loadFromDb(final Object o) {
        Unit unit = (Unit) o;
        MiddlewareUser user = this.repository.userHelper.requireLoggedInUser();
        // Same pattern as the update task: four-digit year, two-digit month and day, joined by
        // hyphens.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String formattedDueDate = this.dueDate.format(ofPattern);
        Intrinsics.checkNotNullExpressionValue(formattedDueDate, "dueDate.format(dateFormatter)");
        return this.repository.api.createSavingGoal(new CreateSavingGoalPayload(user.getId(), user.getClientIdOrZero(), this.name, this.icon.getIconId(), this.target, this.saved, this.frequency, formattedDueDate));
    }

    @Override
    public final void saveCallResult(final Object o) {
        final SavingGoal savingGoal = (SavingGoal) o;
        Intrinsics.checkNotNullParameter(savingGoal, "response");
        // Achieved when saved is at least the target, after Checks.orZero on each.
        // BigDecimal.compareTo ignores scale, so saved 500.00 against target 500 compares as 0 and
        // gives Achieved, while 499.99 gives Ongoing.
        final var status = Checks.orZero(savingGoal.getSavedAmount()).compareTo(Checks.orZero(savingGoal.getGoalAmount())) >= 0 ? GoalStatus.Achieved : GoalStatus.Ongoing;
        // The copy keeps every response field and swaps in only the computed status.
        final SavingGoalDao goalDao = this.repository.goalDao;
        // 30719 is the mask of fields taken over from the response
        final var updatedGoal = savingGoal.copy(savingGoal.getGoalId(), savingGoal.getGoalName(), savingGoal.getGoalIcon(), savingGoal.getGoalAmount(), savingGoal.getSavedAmount(), savingGoal.getInitialSavedAmount(), savingGoal.getSavingFrequency(), savingGoal.getDueDate(), savingGoal.getAchievedDate(), savingGoal.getUserId(), savingGoal.getClientId(), status, savingGoal.getCreatedAt(), savingGoal.getUpdatedAt(), savingGoal.getPendingAction());
        ((SavingGoalDaoImpl) goalDao).insert(updatedGoal);
    }
}
