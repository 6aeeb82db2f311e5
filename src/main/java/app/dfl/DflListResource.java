/*
 * Keeps the locally stored list of hero cards current. loadFromDb watches every stored card,
 * fetchFromNetwork requests up to 9999 cards, and saveCallResult inserts the response into the
 * store. onFetchFailed resets the DFL_LIST limiter key that shouldFetch acquires.
 */
package app.dfl;

import androidx.lifecycle.LiveData;

import response.ApiResponse;
import app.dfl.db.DflDaoImpl;
import app.di.ExecutorProvider;
import app.preferences.PreferenceStorage;
import app.resource.NetworkResource;

import io.re21.vo.dfl.Dfl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DflListResource extends NetworkResource {
    public final boolean forceRefresh;
    public final DflRepository owner;

    public DflListResource(DflRepository dflRepository, boolean forceRefresh, ExecutorProvider appExecutors, PreferenceStorage preferenceStorage) {
        super(appExecutors, preferenceStorage);
        this.owner = dflRepository;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public LiveData<ApiResponse<List<Dfl>>> fetchFromNetwork() {
        return this.owner.api.getHeroCards(9999);
    }

    @Override
    public LiveData<List<Dfl>> loadFromDb() {
        return this.owner.dflStore.observeAll();
    }

    @Override
    public void onFetchFailed() {
        this.owner.throttle.reset("DFL_LIST");
    }

    @Override
    public void saveCallResult(Object obj) {
        // insertAll is reached through a cast, so dflStore must be a DflDaoImpl or saving throws
        // ClassCastException.
        List<Dfl> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "item");
        ((DflDaoImpl) this.owner.dflStore).insertAll(list);
    }

    @Override
    public boolean shouldFetch(Object obj) {
        List list = (List) obj;
        // forceRefresh, or an empty or null local list, fetches without touching the limiter
        // because the || short-circuits; only otherwise is DFL_LIST acquired.
        return forceRefresh || (list == null || list.isEmpty()) || this.owner.throttle.tryAcquire("DFL_LIST");
    }
}
