/*
 * Network-backed resource that lists the logged-in user's plans for one month. fetchFromNetwork
 * searches the API by user id, client id and month. saveCallResult stores any non-empty result in
 * the DAO. loadFromDb observes the local detail row for the same month string. Both fetch flags
 * return true, so every load asks the network again.
 */
package app.planner;

import androidx.lifecycle.LiveData;

import response.ApiResponse;
import app.di.ExecutorProvider;
import app.filter.Condition;
import app.filter.ConditionList;
import app.preferences.PreferenceStorage;
import app.resource.NetworkResource;

import io.re21.vo.MiddlewareUser;
import io.re21.vo.expense.planner.ElneLio;
import io.re21.vo.expense.planner.ElneLioDetail;

import java.time.YearMonth;

import java.util.List;

public final class ElneLioListResource extends NetworkResource {
    public final ElneLioRepository repository;
    public final YearMonth month;

    public ElneLioListResource(
            ElneLioRepository repository,
            YearMonth month,
            ExecutorProvider appExecutors,
            PreferenceStorage preferenceStorage
    ) {
        super(appExecutors, preferenceStorage);

        this.repository = repository;
        this.month = month;
    }

    @Override
    public final LiveData<ApiResponse<List<ElneLio>>> fetchFromNetwork() {
        MiddlewareUser user = repository.userHelper.requireLoggedInUser();
        // Every condition is an equality test; join combines them into the single filter string
        // the search call takes.
        ConditionList conditionList = new ConditionList();
        conditionList.add(new Condition.EqualCondition("user_id", String.valueOf(user.getId())));
        conditionList.add(new Condition.EqualCondition("client_id", String.valueOf(user.getClientIdOrZero())));
        // YearMonth prints in ISO year-month form, and loadFromDb uses the same string, so the
        // network query and the local lookup address the same month.
        conditionList.add(new Condition.EqualCondition("month", month.toString()));

        // The second argument, 9999, is the result limit passed to the search; more matching plans
        // than that would not be returned.
        return repository.middlewareApi.searchBudgetPlans(conditionList.join(), 9999);
    }

    @Override
    public final LiveData<ElneLioDetail> loadFromDb() {
        // distinctUntilChanged drops an emission equal to the previous one, so observers are not
        // re-notified when an insert leaves the month's detail unchanged.
        return androidx.lifecycle.Transformations.distinctUntilChanged(repository.localSource.observeByMonth(
                month.toString()
        ));
    }

    @Override
    public final void saveCallResult(Object item) {
        List list = (List) item;
        // An empty response writes nothing, so plans already stored locally for the month stay in
        // place.
        if (!list.isEmpty()) {
            repository.localSource.insertAll(list);
        }
    }

    @Override
    public final boolean alwaysFetch() {
        // With both this and shouldFetch returning true, the network is queried on every load
        // whatever the cached data holds.
        return true;
    }

    @Override
    public final boolean shouldFetch(Object data) {
        return true;
    }
}
