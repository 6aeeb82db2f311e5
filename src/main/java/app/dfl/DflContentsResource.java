/*
 * Keeps a card's locally stored content in step with the server through the NetworkResource cycle.
 * loadFromDb watches the stored content for cardId. shouldFetch uses that value and the
 * repository's shared rate limiter to decide whether to call fetchFromNetwork, which asks for
 * every content of heroCardItemId. saveCallResult then replaces the local contents with the
 * response. onFetchFailed resets the rate-limit key so a later load can try again. The key comes
 * from DflRepository.contentsCacheKey, so it also varies with the saved language.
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

public final class DflContentsResource extends NetworkResource {
    public final long cardId;
    public final long heroCardItemId;
    public final DflRepository owner;

    public DflContentsResource(DflRepository dflRepository, long heroCardItemId, long cardId, ExecutorProvider executorProvider) {
        super(executorProvider, null);
        this.owner = dflRepository;
        this.heroCardItemId = heroCardItemId;
        this.cardId = cardId;
    }

    @Override
    public LiveData<ApiResponse<List<DflContent>>> fetchFromNetwork() {
        ConditionList conditions = new ConditionList();
        // The server filter uses heroCardItemId, while cardId is used only for the local lookup.
        conditions.add(new Condition.EqualCondition("hero_card_item_id", String.valueOf(this.heroCardItemId)));
        return DflApi.DflApiHelper.INSTANCE.fetchAllCardItemContents(this.owner.api, conditions.join());
    }

    @Override
    public LiveData<DflContent> loadFromDb() {
        return this.owner.dflLocal.observeById(this.cardId);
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
        // Any stored content stops the fetch outright; with none stored, the fetch runs only if
        // the limiter grants the key for this item and language.
        if (((DflContent) obj) == null) {
            DflRepository dflRepository = this.owner;
            if (dflRepository.throttle.tryAcquire(DflRepository.contentsCacheKey(dflRepository, this.heroCardItemId))) {
                return true;
            }
        }
        return false;
    }
}
