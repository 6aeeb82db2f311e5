package resource;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.di.ExecutorProvider;
import app.preferences.PreferenceStorage;
import app.profile.AuthStateObserver;
import app.profile.DbSourceObserver;
import io.re21.vo.Resource;

/**
 * Publishes a Resource through result: loading first, then the stored value; when shouldFetch
 * asks for it, the remote value is saved and the stored one published again (DbSourceObserver and
 * the observers it hands on to).
 */
public abstract class ResourceLoader<T> {
    public final ExecutorProvider appExecutors;

    public final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();

    /**
     * With a preference storage, loading waits for a logged-in auth state (AuthStateObserver). The
     * start is posted to the main thread, so the subclass's fields are assigned before its sources
     * are asked for.
     */
    public ResourceLoader(ExecutorProvider appExecutors, PreferenceStorage preferenceStorage) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.Companion.loading(null));
        appExecutors.mainExecutor.execute(() -> {
            if (preferenceStorage == null) {
                LiveData dbSource = getLatestVersion();
                result.addSource(dbSource, new DbSourceObserver(this, dbSource));
                return;
            }
            result.addSource(FlowLiveDataConversions.asLiveData(preferenceStorage.observeAuthState()), new AuthStateObserver(this, 0));
        });
    }

    /** Equal values are skipped, so observers are not told the same Resource twice. */
    public final void setValue(Resource resource) {
        if (!java.util.Objects.equals(result.getValue(), resource)) {
            result.setValue((Resource<T>) resource);
        }
    }

    public abstract LiveData getLatestVersion();

    public abstract void saveVersions(Object item);

    public abstract boolean shouldFetch(Object data);

    public abstract LiveData getVersionList();
}
