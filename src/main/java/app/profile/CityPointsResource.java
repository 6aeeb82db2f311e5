/*
 * Loads the townships of one region state by querying the remote region API with a single equality
 * filter on that state's id.
 */
package app.profile;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;
import app.filter.Condition;
import app.filter.ConditionList;

public final class CityPointsResource extends NetworkBoundResource {

    public final long stateCityId;

    public final PointsRepositoryHolder repositoryHolder;

    @Override
    public final LiveData loadFromDb(Object o) {
        // The request argument is ignored and the filter comes only from stateCityId; for example,
        // id 42 builds an EqualCondition on state_city_id with value "42" before join turns the
        // list into the query argument.
        ConditionList conditionList = new ConditionList();
        Condition.EqualCondition equalCondition = new Condition.EqualCondition("state_city_id",
                String.valueOf(this.stateCityId));
        conditionList.add(equalCondition);
        return this.repositoryHolder.remoteSource.searchTownshipsLive(conditionList.join(), 9999);
    }

    public CityPointsResource(long j, PointsRepositoryHolder pointsRepositoryHolder, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.stateCityId = j;
        this.repositoryHolder = pointsRepositoryHolder;
    }
}
