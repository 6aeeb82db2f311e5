/*
 * Drives a Resource LiveData through one load. The first asLiveData call publishes loading and
 * waits for the first stored value, then either keeps following the stored data as success or
 * calls fetch. fetch shows the stored data as loading while the call runs; afterwards it either
 * saves a successful body on the background executor and re-reads the database, or publishes the
 * stored data with an error status. Subclasses supply the database source, the network call,
 * saving and the fetch decision.
 */
package app.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.di.ExecutorProvider;
import app.preferences.PreferenceStorage;

import io.re21.util.HttpStatus;
import io.re21.vo.Resource;

import response.ApiErrorResponse;
import response.ApiResponse;
import response.ApiSuccessResponse;

/**
 * Data kept in Room and refreshed from the server, published as a Resource: loading, then the
 * stored data when shouldFetch declines, or after the call the stored data again (success), or
 * the stored data with the call's error. Starts on the first asLiveData, or else on the main
 * thread after construction (once the subclass's fields are set), for callers that read result.
 */
public abstract class NetworkResource {
    public final ExecutorProvider appExecutors;
    public final PreferenceStorage preferenceStorage;
    public final MediatorLiveData<Resource> result = new MediatorLiveData<>();
    /**
     * Stops a second start: the constructor posts asLiveData and a caller may also call it, but
     * only the first call sets up sources.
     */
    private boolean started;

    public NetworkResource(ExecutorProvider appExecutors, PreferenceStorage preferenceStorage) {
        this.appExecutors = appExecutors;
        this.preferenceStorage = preferenceStorage;
        // Posted rather than called, so the subclass constructor has finished before loadFromDb
        // and fetchFromNetwork run.
        appExecutors.mainExecutor.execute(this::asLiveData);
    }

    public final LiveData<Resource> asLiveData() {
        if (!started) {
            started = true;
            result.setValue(Resource.Companion.loading(null));
            LiveData dbSource = loadFromDb();
            result.addSource(dbSource, data -> {
                // Removed on its first value so the decision is made once, and so the source can
                // be added again with a new observer, which MediatorLiveData refuses while it is
                // still attached.
                result.removeSource(dbSource);
                if (alwaysFetch() || shouldFetch(data)) {
                    fetch(dbSource);
                } else {
                    result.addSource(dbSource, newData -> setValue(Resource.Companion.success(newData, HttpStatus.OK)));
                }
            });
        }
        return result;
    }

    private void fetch(LiveData dbSource) {
        LiveData<ApiResponse> apiResponse = fetchFromNetwork();
        // The stored data shows as loading while the call runs.
        result.addSource(dbSource, newData -> setValue(Resource.Companion.loading(newData)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response instanceof ApiSuccessResponse) {
                Object body = ((ApiSuccessResponse) response).body;
                appExecutors.backgroundExecutor.execute(() -> {
                    saveCallResult(body);
                    // A fresh loadFromDb source is read after saving, so the success carries the
                    // rows just saved; it is added on the main thread.
                    appExecutors.mainExecutor.execute(() -> result.addSource(loadFromDb(),
                            newData -> setValue(Resource.Companion.success(newData, HttpStatus.OK))));
                });
            } else if (response instanceof ApiErrorResponse) {
                ApiErrorResponse error = (ApiErrorResponse) response;
                onFetchFailed();
                HttpStatus code = HttpStatus.Companion.resolve(error.code);
                // A code for which resolve gives null is reported as SERVICE_UNAVAILABLE.
                HttpStatus status = code != null ? code : HttpStatus.SERVICE_UNAVAILABLE;
                result.addSource(dbSource, newData -> setValue(Resource.Companion.error(newData, status, error.error)));
            } else {
                // Any other response, such as an empty one, saves nothing and publishes the stored
                // data as success.
                result.addSource(loadFromDb(), newData -> setValue(Resource.Companion.success(newData, HttpStatus.OK)));
            }
        });
    }

    private void setValue(Resource value) {
        // Equal values are skipped, so a database re-emission with unchanged data does not notify
        // observers again.
        if (!java.util.Objects.equals(result.getValue(), value)) {
            result.setValue(value);
        }
    }

    public abstract LiveData fetchFromNetwork();

    public abstract LiveData loadFromDb();

    public void onFetchFailed() {
    }

    /** True: the network is asked on start whatever the stored data is. */
    public boolean alwaysFetch() {
        return false;
    }

    public abstract void saveCallResult(Object item);

    public abstract boolean shouldFetch(Object data);
}
