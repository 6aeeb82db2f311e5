/*
 * Looks up the logged-in user's point history for one card and context, then asks for the user to
 * be refreshed. loadFromDb ignores its Unit argument and returns the server search as LiveData.
 * createCall reduces the returned list to its first entry. saveCallResult takes the list, checks
 * only that it is not null, and calls refreshUser on the point repository's tasks.
 */
package app.dfl;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;
import app.filter.Condition;
import app.filter.ConditionList;
import app.preferences.PreferenceStorage;
import app.profile.NetworkBoundResource;

import dfl.PointRepository;

import io.re21.common.data.api.middleware.responses.PointResponse;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.PointContext;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DflPointContextFetch extends NetworkBoundResource {
    public final long cardId;
    public final PointContext context;
    public final PointRepository repository;

    public DflPointContextFetch(PointRepository repository, long cardId, PointContext context, ExecutorProvider appExecutors, PreferenceStorage preferenceStorage) {
        super(appExecutors, preferenceStorage, 0);
        this.repository = repository;
        this.cardId = cardId;
        this.context = context;
    }

    @Override
    public void saveCallResult(Object data) {
        List<PointResponse> response = (List<PointResponse>) data;
        Intrinsics.checkNotNullParameter(response, "response");
        repository.tasks.refreshUser();
    }

    @Override
    public PointResponse createCall(Object data) {
        List<PointResponse> request = (List<PointResponse>) data;
        Intrinsics.checkNotNullParameter(request, "request");
        // Results arrive sorted by id descending, so this is the entry with the highest id; an
        // empty list yields null.
        PointResponse league = (PointResponse) CollectionsKt.firstOrNull(request);
        return league;
    }

    @Override
    public LiveData loadFromDb(Object o) {
        kotlin.Unit unit = (kotlin.Unit) o;

        MiddlewareUser user = repository.userHelper.requireLoggedInUser();

        ConditionList conditions = new ConditionList();
        conditions.add(new Condition.EqualCondition("user_id", String.valueOf(user.getId())));
        conditions.add(new Condition.EqualCondition("model_id", String.valueOf(cardId)));
        conditions.add(new Condition.EqualCondition("type", context.getValue()));

        // Asks for up to 9999 entries matching user, model_id equal to the card id, and the
        // context's type, ordered by id descending, which is what makes the first entry the
        // highest id.
        return repository.api.searchPointHistory(conditions.join(), 9999, "id", "desc");
    }
}
