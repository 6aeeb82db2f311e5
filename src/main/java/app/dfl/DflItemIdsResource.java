/*
 * Keeps the stored content ids for one hero card item current. loadFromDb watches those ids,
 * fetchFromNetwork requests all contents filtered on the same item id, and saveCallResult replaces
 * the local contents with the response. The rate-limit key comes from
 * DflRepository.contentsCacheKey, the same key DflContentsResource uses for a given item and
 * language. onFetchFailed resets that key after a failed fetch.
 */
package app.dfl;

import androidx.lifecycle.LiveData;

import api.service.DflApi;

import response.ApiResponse;
import app.di.ExecutorProvider;
import app.filter.Condition;
import app.filter.ConditionList;
import app.resource.NetworkResource;

import io.re21.vo.dfl.DflContent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DflItemIdsResource extends NetworkResource {
    public final long heroCardItemId;
    public final DflRepository owner;

    public DflItemIdsResource(long heroCardItemId, ExecutorProvider executorProvider, DflRepository dflRepository) {
        super(executorProvider, null);
        this.owner = dflRepository;
        this.heroCardItemId = heroCardItemId;
    }

    @Override
    public LiveData<ApiResponse<List<DflContent>>> fetchFromNetwork() {
        ConditionList conditions = new ConditionList();
        conditions.add(new Condition.EqualCondition("hero_card_item_id", String.valueOf(this.heroCardItemId)));
        return DflApi.DflApiHelper.INSTANCE.fetchAllCardItemContents(this.owner.api, conditions.join());
    }

    @Override
    public LiveData<List<Long>> loadFromDb() {
        return this.owner.dflLocal.observeIdsByItemId(this.heroCardItemId);
    }

    @Override
    public void onFetchFailed() {
        DflRepository dflRepository = this.owner;
        dflRepository.throttle.reset(DflRepository.contentsCacheKey(dflRepository, this.heroCardItemId));
    }

    @Override
    public void saveCallResult(Object obj) {
        List<DflContent> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "item");
        this.owner.dflLocal.replaceAll(list);
    }

    @Override
    public boolean shouldFetch(Object obj) {
        List ids = (List) obj;
        // Null or empty ids always fetch without touching the limiter; a non-empty list fetches
        // only if tryAcquire grants the key. For example, ids [3, 8] with tryAcquire refusing the
        // key return false.
        if (ids != null && !ids.isEmpty()) {
            DflRepository dflRepository = this.owner;
            if (!dflRepository.throttle.tryAcquire(DflRepository.contentsCacheKey(dflRepository, this.heroCardItemId))) {
                return false;
            }
        }
        return true;
    }
}
