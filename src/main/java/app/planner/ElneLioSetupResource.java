/*
 * Checks whether any plan exists for the current client. fetchFromNetwork asks the API for at most
 * one plan with the user's client id. loadFromDb observes a Boolean from the DAO for the same
 * client id, and saveCallResult inserts each returned plan. A network fetch happens only when the
 * local Boolean is exactly true.
 */
package app.planner;

import androidx.lifecycle.LiveData;

import response.ApiResponse;
import app.elnelio.ElneLioDao;
import app.di.ExecutorProvider;
import app.filter.Condition;
import app.filter.ConditionList;
import app.preferences.PreferenceStorage;
import app.resource.NetworkResource;

import io.re21.vo.MiddlewareUser;
import io.re21.vo.expense.planner.ElneLio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ElneLioSetupResource extends NetworkResource {
    public final ElneLioRepository repository;

    public ElneLioSetupResource(
            ElneLioRepository repository,
            ExecutorProvider appExecutors,
            PreferenceStorage preferenceStorage
    ) {
        super(appExecutors, preferenceStorage);

        this.repository = repository;
    }

    @Override
    public final LiveData<ApiResponse<List<ElneLio>>> fetchFromNetwork() {
        // Unlike the create and update tasks, this tolerates a logged-out user: a null user, or a
        // user without a client id, gives client id 0.
        MiddlewareUser user = repository.userHelper.getLoggedInUser();
        Long userClientId = user != null ? user.getClientId() : null;
        // The local lookup below applies the same fallback, so the query and the observed row
        // always use the same id; for example, a user whose client id is 42 queries and observes
        // id 42, and no user gives 0 for both.
        long clientId = userClientId != null
                ? userClientId
                : 0;

        ConditionList conditionList = new ConditionList();
        conditionList.add(new Condition.EqualCondition("client_id", String.valueOf(clientId)));

        // A limit of 1 is enough here, because only whether a plan exists matters, not the full
        // list.
        return repository.middlewareApi.searchBudgetPlans(conditionList.join(), 1);
    }

    @Override
    public final LiveData<Boolean> loadFromDb() {
        MiddlewareUser user = repository.userHelper.getLoggedInUser();
        Long userClientId = user != null ? user.getClientId() : null;
        long clientId = userClientId != null
                ? userClientId
                : 0;
        // The DAO answer is a Boolean LiveData keyed by client id and is what shouldFetch receives
        // as its data.
        return repository.localSource.observeById(clientId);
    }

    @Override
    public final void saveCallResult(Object item) {
        // Plans are inserted one at a time; an empty list inserts nothing and leaves local rows as
        // they were.
        Iterable<ElneLio> plans = (List<ElneLio>) item;
        ElneLioDao localSource = repository.localSource;
        for (ElneLio plan : plans) {
            localSource.insertPlan(plan);
        }
    }

    @Override
    public final boolean alwaysFetch() {
        return true;
    }

    @Override
    public final boolean shouldFetch(Object data) {
        // areEqual handles null, so a null or false value skips the fetch and only a true value
        // triggers it.
        return Intrinsics.areEqual((Boolean) data, Boolean.TRUE);
    }
}
