/*
 * Gathers the saving-goal API, the goal DAO, executors, the user helper, preferences and the sync
 * scheduler. It passes itself to each resource or task it builds, and those reach these through
 * its public fields. Every getter builds a fresh resource per call and returns its asLiveData
 * result cast to MediatorLiveData, so nothing is kept between calls. createSavingGoal goes through
 * CreateOngoingSavingGoalTask, which updates the goal with the given id.
 */
package app.goal;

import androidx.lifecycle.MediatorLiveData;

import api.service.SavingGoalApi;

import app.elnelio.SavingGoalDao;

import app.di.ExecutorProvider;

import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.Resource;
import io.re21.vo.UserHelper;
import io.re21.vo.goal.SavingGoal;
import java.util.List;

import java.time.LocalDate;

import java.math.BigDecimal;

import app.preferences.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;

import app.sync.SyncScheduler;

public final class SavingGoalRepository {

    public final SavingGoalApi api;
    public final ExecutorProvider appExecutors;
    public final UserHelper userHelper;
    public final PreferenceStorage preferenceStorage;
    public final SyncScheduler tasks;
    public final SavingGoalDao goalDao;

    public SavingGoalRepository(
            final SavingGoalApi api,
            final SavingGoalDao goalDao,
            final ExecutorProvider appExecutors,
            final UserHelper userHelper,
            final PreferenceStorage preferenceStorage,
            final SyncScheduler tasks
    ) {
        var paramName = "appExecutors";
        // Only appExecutors, preferenceStorage and tasks are checked for null; api, goalDao and
        // userHelper are stored as given.
        Intrinsics.checkNotNullParameter(appExecutors, paramName);
        paramName = "preferenceStorage";
        Intrinsics.checkNotNullParameter(preferenceStorage, paramName);
        paramName = "tasks";
        Intrinsics.checkNotNullParameter(tasks, paramName);
        this.api = api;
        this.goalDao = goalDao;
        this.appExecutors = appExecutors;
        this.userHelper = userHelper;
        this.preferenceStorage = preferenceStorage;
        this.tasks = tasks;
    }

    public final MediatorLiveData<Resource<SavingGoal>> getSavingGoal(final long goalId) {
        final var appExecutors = this.appExecutors;
        final var resource = new SavingGoalResource(this, goalId, appExecutors);
        // The cast needs asLiveData to return a MediatorLiveData; any other type throws
        // ClassCastException here.
        return (MediatorLiveData) resource.asLiveData();
    }

    /** The logged-in user's goals with this status. */
    public final MediatorLiveData<Resource<List<SavingGoal>>> getSavingGoals(final GoalStatus status) {
        // SavingGoalsResource filters both the cached rows and the server search by the status's
        // enum name.
        return (MediatorLiveData) new SavingGoalsResource(this, status, this.appExecutors, this.preferenceStorage).asLiveData();
    }

    /** Whether the current client has goals. */
    public final MediatorLiveData<Resource<Boolean>> getClientSavingGoals() {
        return (MediatorLiveData) new ClientSavingGoalsResource(this, this.appExecutors, this.preferenceStorage).asLiveData();
    }

    public final MediatorLiveData createSavingGoal(
            final long goalId,
            final String name,
            final Re21Icon icon,
            final BigDecimal target,
            final BigDecimal saved,
            final SavingFrequency frequency,
            final LocalDate dueDate
    ) {
        final var appExecutors = this.appExecutors;
        // goalId is passed on, and the task sends an update for that goal, not a create.
        CreateOngoingSavingGoalTask task = new CreateOngoingSavingGoalTask(
                this,
                goalId,
                name,
                icon,
                target,
                saved,
                frequency,
                dueDate,
                appExecutors
        );
        return task.asLiveData();
    }
}
