/*
 * Requests the quizzes for one hero card item and returns that call as LiveData from loadFromDb,
 * ignoring the Unit argument the NetworkBoundResource base passes in.
 */
package app.dfl;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;
import app.filter.Condition;
import app.filter.ConditionList;
import app.profile.NetworkBoundResource;

public final class DflItemsPageFetcher extends NetworkBoundResource {
    public final long cardItemId;
    public final DflRepository owner;

    public DflItemsPageFetcher(long cardItemId, ExecutorProvider appExecutors, DflRepository owner) {
        super(appExecutors);
        this.cardItemId = cardItemId;
        this.owner = owner;
    }

    @Override
    public LiveData loadFromDb(Object o) {
        kotlin.Unit unit = (kotlin.Unit) o;

        ConditionList conditions = new ConditionList();
        conditions.add(new Condition.EqualCondition("hero_card_item_id", String.valueOf(cardItemId)));
        // Asks for up to 9999 results in one request, sorted by the order field ascending.
        return owner.api.getCardItemQuizzes(conditions.join(), 9999, "order", "asc");
    }
}
