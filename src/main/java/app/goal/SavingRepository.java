/*
 * Gathers what a goal's savings need: the API, the saving and goal DAOs, executors, the user
 * helper, preferences and the sync scheduler. SavingsResource and CreateSavingTask read these
 * through its public fields. getAllSavingTransactions builds a new SavingsResource on every call.
 */
package app.goal;

import api.service.SavingGoalApi;

import app.elnelio.SavingDao;
import app.elnelio.SavingGoalDao;

import app.di.ExecutorProvider;

import io.re21.vo.UserHelper;

import app.preferences.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;

import app.sync.SyncScheduler;

public final class SavingRepository {
    public final SavingGoalApi api;
    /**
     * Its backgroundExecutor runs CreateSavingTask's follow-up work.
     */
    public final ExecutorProvider appExecutors;
    public final UserHelper userHelper;
    public final PreferenceStorage preferenceStorage;
    public final SyncScheduler tasks;
    public final SavingDao savingDao;
    public final SavingGoalDao goalDao;

    public SavingRepository(
            final SavingGoalApi api,
            final SavingDao savingDao,
            final SavingGoalDao goalDao,
            final ExecutorProvider appExecutors,
            final UserHelper userHelper,
            final PreferenceStorage preferenceStorage,
            final SyncScheduler tasks
    ) {
        var paramName = "appExecutors";
        // Only appExecutors, preferenceStorage and tasks are checked; the other four are stored as
        // given.
        Intrinsics.checkNotNullParameter(appExecutors, paramName);
        paramName = "preferenceStorage";
        Intrinsics.checkNotNullParameter(preferenceStorage, paramName);
        paramName = "tasks";
        Intrinsics.checkNotNullParameter(tasks, paramName);
        this.api = api;
        this.savingDao = savingDao;
        this.goalDao = goalDao;
        this.appExecutors = appExecutors;
        this.userHelper = userHelper;
        this.preferenceStorage = preferenceStorage;
        this.tasks = tasks;
    }

    /** The savings of one goal. */
    public final androidx.lifecycle.LiveData<io.re21.vo.Resource<java.util.List<io.re21.vo.goal.Saving>>> getAllSavingTransactions(final long goalId) {
        return (androidx.lifecycle.LiveData) new SavingsResource(this, goalId, this.appExecutors).asLiveData();
    }
}
