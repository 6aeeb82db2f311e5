/*
 * Loads the items of one DFL group, or of one card when no group is given, through a
 * coroutine-based FlowNetworkResource. createCall and loadFromDb both pick the group id first and
 * fall back to the card id, so the server filter and the local query match. shouldFetch fetches
 * when nothing is stored or when the repository limiter grants the fixed key DFL_ITEM_LIST.
 * saveCallResult replaces the stored items, and onFetchFailed resets that key.
 */
package app.dfl;


import io.re21.vo.dfl.DflItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import retrofit2.Response;

import app.filter.Condition;
import app.filter.ConditionList;

public final class DflItemListResource extends FlowNetworkResource<List<DflItem>> {
    public final Long groupId;
    public final Long cardId;
    public final DflRepository owner;

    public DflItemListResource(DflRepository owner, Long groupId, Long cardId) {
        this.owner = owner;
        this.groupId = groupId;
        this.cardId = cardId;
    }

    @Override
    public Object createCall(kotlin.coroutines.Continuation<? super Response<List<DflItem>>> continuation) {
        ConditionList conditions = new ConditionList();
        if (groupId != null) {
            String value = String.valueOf(groupId);
            conditions.add(new Condition.EqualCondition("hero_card_group_id", value));
        } else {
            conditions.add(new Condition.EqualCondition("hero_card_id", String.valueOf(cardId)));
        }
        // Asks for up to 9999 items in one request, sorted by the order field ascending.
        return owner.api.searchHeroCardItems(conditions.join(), 9999, "order", "asc", continuation);
    }

    @Override
    public Flow<List<DflItem>> loadFromDb() {
        if (groupId != null) {
            return owner.dflDao.observeByGroupId(groupId);
        }
        // With neither id set, -1 is used as the card id for the local query.
        return owner.dflDao.observeByDflId(cardId != null ? cardId : -1L);
    }

    @Override
    public void onFetchFailed() {
        owner.throttle.reset("DFL_ITEM_LIST");
    }

    @Override
    public Object saveCallResult(List<DflItem> data, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        List<DflItem> response = (List<DflItem>) data;
        owner.dflDao.replaceAll(response);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object shouldFetch(List<DflItem> data, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        List<DflItem> items = (List<DflItem>) data;
        // The key includes neither groupId nor cardId, so every item list shares a single limiter
        // entry; an empty or null local list fetches regardless of it.
        return (items == null || items.isEmpty()) || owner.throttle.tryAcquire("DFL_ITEM_LIST");
    }
}
