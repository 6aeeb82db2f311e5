/*
 * Sends changes to an existing saving goal to the server and caches the server's copy as ongoing.
 * loadFromDb, despite its name, builds the update request and returns the API call's LiveData. The
 * request combines the fields held here with the logged-in user's id and client id. saveCallResult
 * then stores the goal the server sent back. SavingGoalRepository.createSavingGoal builds this
 * task and exposes it through asLiveData.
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

public final class CreateOngoingSavingGoalTask extends NetworkBoundResource {
    public final SavingGoalRepository repository;
    /**
     * Server id of the goal being changed; it is passed to updateSavingGoal beside the payload,
     * not inside it.
     */
    public final long goalId;
    public final String name;
    public final Re21Icon icon;
    public final BigDecimal target;
    public final BigDecimal saved;
    public final SavingFrequency frequency;
    public final LocalDate dueDate;

    public CreateOngoingSavingGoalTask(final SavingGoalRepository repository, final long goalId, final String name, final Re21Icon icon, BigDecimal target, BigDecimal saved, SavingFrequency frequency, LocalDate dueDate, ExecutorProvider appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.goalId = goalId;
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
        // The Unit argument is not read; the request depends only on the constructor's fields and
        // the current user.
        MiddlewareUser user = this.repository.userHelper.requireLoggedInUser();
        // Formats the due date as a four-digit year, two-digit month and two-digit day joined by
        // hyphens, so day 5 becomes 05.
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String formattedDueDate = this.dueDate.format(ofPattern);
        Intrinsics.checkNotNullExpressionValue(formattedDueDate, "dueDate.format(dateFormatter)");
        return this.repository.api.updateSavingGoal(this.goalId, new CreateSavingGoalPayload(user.getId(), user.getClientIdOrZero(), this.name, this.icon.getIconId(), this.target, this.saved, this.frequency, formattedDueDate));
    }

    @Override
    public final void saveCallResult(final Object o) {
        final SavingGoal savingGoal = (SavingGoal) o;
        Intrinsics.checkNotNullParameter(savingGoal, "response");
        // Every field comes from the response except status, which is forced to Ongoing whatever
        // the server sent. An updated goal therefore shows in the Ongoing list even when its saved
        // amount reaches the target.
        final SavingGoalDao goalDao = this.repository.goalDao;
        // 30719 is the mask of fields taken over from the response
        final var updatedGoal = savingGoal.copy(savingGoal.getGoalId(), savingGoal.getGoalName(), savingGoal.getGoalIcon(), savingGoal.getGoalAmount(), savingGoal.getSavedAmount(), savingGoal.getInitialSavedAmount(), savingGoal.getSavingFrequency(), savingGoal.getDueDate(), savingGoal.getAchievedDate(), savingGoal.getUserId(), savingGoal.getClientId(), GoalStatus.Ongoing, savingGoal.getCreatedAt(), savingGoal.getUpdatedAt(), savingGoal.getPendingAction());
        ((SavingGoalDaoImpl) goalDao).insert(updatedGoal);
    }
}
