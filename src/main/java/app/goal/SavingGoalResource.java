package app.goal;

import androidx.lifecycle.LiveData;

import app.elnelio.SavingGoalDaoImpl;

import app.di.ExecutorProvider;

import io.re21.vo.goal.SavingGoal;

import network.ApiResponse;

import resource.CachedNetworkResource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one goal from the database and always refetches it from the server.
 */
public final class SavingGoalResource extends CachedNetworkResource {
    public final SavingGoalRepository repository;
    public final long goalId;

    public SavingGoalResource(final SavingGoalRepository repository, final long goalId, final ExecutorProvider appExecutors) {
        this.repository = repository;
        this.goalId = goalId;
        super(appExecutors, null);
    }

    @Override
    public final LiveData<SavingGoal> loadFromDb() {
        return this.repository.goalDao.observeById(this.goalId);
    }

    @Override
    public final boolean shouldFetch(final Object o) {
        SavingGoal savingGoal = (SavingGoal) o;
        // Always true, so every load hits the network whatever is cached.
        return true;
    }

    @Override
    public final LiveData<ApiResponse<SavingGoal>> createCall() {
        return this.repository.api.getSavingGoalDetail(this.goalId);
    }

    @Override
    public final void saveCallResult(final Object o) {
        SavingGoal item = (SavingGoal) o;
        // Insert lets the DAO's conflict rule decide how an existing row with this id is handled.
        Intrinsics.checkNotNullParameter(item, "item");
        ((SavingGoalDaoImpl) this.repository.goalDao).insert(item);
    }
}
