/*
 * Tracks a Boolean for the logged-in user's client as a network-backed resource. loadFromDb
 * watches that Boolean through the goal DAO by client id, and fetchFromNetwork searches the API
 * for goals with the same client id. saveCallResult inserts the returned goals. All three reach
 * the user helper, DAO and API through the shared repository.
 */
package app.goal;

import androidx.lifecycle.LiveData;

import app.elnelio.SavingGoalDaoImpl;

import app.di.ExecutorProvider;

import app.filter.Condition;
import app.filter.ConditionList;

import io.re21.vo.MiddlewareUser;
import io.re21.vo.goal.SavingGoal;

import java.util.List;

import response.ApiResponse;

import app.preferences.PreferenceStorage;

import app.resource.NetworkResource;

import kotlin.jvm.internal.Intrinsics;

public final class ClientSavingGoalsResource extends NetworkResource {
    public final SavingGoalRepository repository;

    public ClientSavingGoalsResource(final SavingGoalRepository repository, final ExecutorProvider appExecutors, final PreferenceStorage preferenceStorage) {
        super(appExecutors, preferenceStorage);
        this.repository = repository;
    }

    @Override
    public final boolean alwaysFetch() {
        return true;
    }

    @Override
    public final boolean shouldFetch(final Object o) {
        // True only when the cached value is Boolean.TRUE; false or null gives false, because
        // areEqual treats null as unequal to TRUE.
        return Intrinsics.areEqual((Boolean) o, Boolean.TRUE);
    }

    @Override
    public final LiveData<Boolean> loadFromDb() {
        MiddlewareUser user = this.repository.userHelper.getLoggedInUser();
        Long clientId;
        long id;
        // With no logged-in user, or a user without a client id, the id falls back to 0 and the
        // DAO is asked about client 0.
        if (user != null && (clientId = user.getClientId()) != null) {
            id = clientId;
        } else {
            id = 0L;
        }

        return this.repository.goalDao.observeByClient(id);
    }

    @Override
    public final LiveData<ApiResponse<List<SavingGoal>>> fetchFromNetwork() {
        MiddlewareUser user = this.repository.userHelper.getLoggedInUser();

        Long clientId;
        long id;
        // Same fallback as loadFromDb, so the cache and the network filter use one id; client 42
        // gives a client_id condition of "42".
        if (user != null && (clientId = user.getClientId()) != null) {
            id = clientId;
        } else {
            id = 0L;
        }

        ConditionList joiner = new ConditionList();
        joiner.add(new Condition.EqualCondition("client_id", String.valueOf(id)));
        return this.repository.api.searchSavingGoals(joiner.join(), 1);
    }

    @Override
    public final void saveCallResult(final Object o) {
        List item = (List) o;
        Intrinsics.checkNotNullParameter(item, "item");
        ((SavingGoalDaoImpl) this.repository.goalDao).insertAll(item);
    }
}
