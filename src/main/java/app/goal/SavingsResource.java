/*
 * Serves the savings of one goal. loadFromDb watches the saving DAO by goal id, and
 * fetchFromNetwork searches the API for saving_goal_id equal to that id. saveCallResult replaces
 * the goal's cached savings with the response, and shouldFetch returns true for any cached list.
 */
package app.goal;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;

import app.filter.Condition;
import app.filter.ConditionList;

import io.re21.vo.goal.Saving;

import java.util.List;

import response.ApiResponse;

import app.resource.NetworkResource;

import kotlin.jvm.internal.Intrinsics;

public final class SavingsResource extends NetworkResource {
    public final SavingRepository repository;
    public final long goalId;

    public SavingsResource(final SavingRepository repository, final long goalId, final ExecutorProvider appExecutors) {
        // No PreferenceStorage is given; the base class receives null.
        super(appExecutors, null);
        this.repository = repository;
        this.goalId = goalId;
    }

    @Override
    public final LiveData<List<Saving>> loadFromDb() {
        return this.repository.savingDao.observeByGoalId(this.goalId);
    }

    @Override
    public final boolean shouldFetch(final Object o) {
        List list = (List) o;
        return true;
    }

    @Override
    public final LiveData<ApiResponse<List<Saving>>> fetchFromNetwork() {
        this.repository.userHelper.requireLoggedInUser();
        ConditionList joiner = new ConditionList();
        joiner.add(new Condition.EqualCondition("saving_goal_id", String.valueOf(this.goalId)));
        String joinCondition = joiner.join();

        return this.repository.api.searchSavings(joinCondition, 9999);
    }

    @Override
    public final void saveCallResult(final Object o) {
        List item = (List) o;
        Intrinsics.checkNotNullParameter(item, "item");
        // The goal id is passed along with the list, so even an empty response names the goal
        // whose savings it replaces.
        this.repository.savingDao.replaceAll(this.goalId, item);
    }
}
