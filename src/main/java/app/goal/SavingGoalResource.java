/*
 * Serves one saving goal by id. loadFromDb watches that goal's row in the goal DAO,
 * fetchFromNetwork asks the API for the goal's detail, and saveCallResult inserts the answer.
 */
package app.goal;

import androidx.lifecycle.LiveData;

import app.elnelio.SavingGoalDaoImpl;

import app.di.ExecutorProvider;

import io.re21.vo.goal.SavingGoal;

import response.ApiResponse;

import app.resource.NetworkResource;

import kotlin.jvm.internal.Intrinsics;

public final class SavingGoalResource extends NetworkResource {
    public final SavingGoalRepository repository;
    public final long goalId;

    public SavingGoalResource(final SavingGoalRepository repository, final long goalId, final ExecutorProvider appExecutors) {
        // No PreferenceStorage is given; the base class receives null.
        super(appExecutors, null);
        this.repository = repository;
        this.goalId = goalId;
    }

    @Override
    public final LiveData<SavingGoal> loadFromDb() {
        return this.repository.goalDao.observeById(this.goalId);
    }

    @Override
    public final boolean shouldFetch(final Object o) {
        SavingGoal savingGoal = (SavingGoal) o;
        // Returns true for any cached value, null included, so the cache never stops a fetch.
        return true;
    }

    @Override
    public final LiveData<ApiResponse<SavingGoal>> fetchFromNetwork() {
        return this.repository.api.getSavingGoalDetail(this.goalId);
    }

    @Override
    public final void saveCallResult(final Object o) {
        SavingGoal item = (SavingGoal) o;
        Intrinsics.checkNotNullParameter(item, "item");
        ((SavingGoalDaoImpl) this.repository.goalDao).insert(item);
    }
}
