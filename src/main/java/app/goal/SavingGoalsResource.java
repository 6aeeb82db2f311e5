/*
 * Serves the logged-in user's goals that have one status. loadFromDb watches DAO rows matching the
 * client id, user id and status name. fetchFromNetwork searches the API with the same three values
 * as equality conditions, and saveCallResult replaces the cached rows with the response.
 * alwaysFetch returns true and shouldFetch ignores the cached list.
 */
package app.goal;

import androidx.lifecycle.LiveData;

import app.elnelio.SavingGoalDao;

import app.di.ExecutorProvider;

import app.filter.Condition;
import app.filter.ConditionList;

import io.re21.ui.goal.GoalStatus;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.goal.SavingGoal;

import java.util.List;

import response.ApiResponse;

import app.preferences.PreferenceStorage;

import app.resource.NetworkResource;

import kotlin.jvm.internal.Intrinsics;

public final class SavingGoalsResource extends NetworkResource {
    public final SavingGoalRepository repository;
    public final GoalStatus status;

    public SavingGoalsResource(final SavingGoalRepository repository, final GoalStatus status, final ExecutorProvider appExecutors, final PreferenceStorage preferenceStorage) {
        super(appExecutors, preferenceStorage);
        this.repository = repository;
        this.status = status;
    }

    @Override
    public final boolean alwaysFetch() {
        return true;
    }

    @Override
    public final boolean shouldFetch(final Object o) {
        List list = (List) o;
        return true;
    }

    @Override
    public final LiveData<List<SavingGoal>> loadFromDb() {
        MiddlewareUser user = this.repository.userHelper.requireLoggedInUser();
        SavingGoalDao goalDao = this.repository.goalDao;
        // The status goes in as its enum name, the same string the network filter sends, so
        // GoalStatus.Ongoing matches "Ongoing" in both places.
        String statusName = this.status.name();
        long id = user.getId();
        return goalDao.observeByFilter(user.getClientIdOrZero(),
                id,
                statusName
        );
    }

    @Override
    public final LiveData<ApiResponse<List<SavingGoal>>> fetchFromNetwork() {
        MiddlewareUser user = this.repository.userHelper.requireLoggedInUser();
        ConditionList joiner = new ConditionList();
        joiner.add(new Condition.EqualCondition("user_id", String.valueOf(user.getId())));
        joiner.add(new Condition.EqualCondition("client_id", String.valueOf(user.getClientIdOrZero())));
        // The three conditions are joined into one filter string. For user 7 with no client id and
        // status Ongoing, they carry user_id "7", client_id "0" and status "Ongoing".
        joiner.add(new Condition.EqualCondition("status", this.status.name()));
        String joinCondition = joiner.join();

        return this.repository.api.searchSavingGoals(joinCondition, 9999);
    }

    @Override
    public final void saveCallResult(final Object o) {
        List item = (List) o;
        Intrinsics.checkNotNullParameter(item, "item");
        // An empty response clears the cached rows too, so goals that are gone or moved status
        // no longer show.
        this.repository.goalDao.replaceAll(item);
    }
}
