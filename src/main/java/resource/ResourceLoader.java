package resource;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.di.ExecutorProvider;
import app.preferences.PreferenceStorage;
import io.re21.util.HttpStatus;
import io.re21.vo.AuthState;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import response.ApiErrorResponse;
import response.ApiResponse;
import response.ApiSuccessResponse;

/**
 * Publishes a Resource through result: loading first, then the stored value; when shouldFetch
 * asks for it, the remote value is saved and the stored one published again.
 */
public abstract class ResourceLoader<T> {
    public final ExecutorProvider appExecutors;

    public final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();

    /**
     * With a preference storage, loading waits for a logged-in auth state. The start is posted to
     * the main thread, so the subclass's fields are assigned before its sources are asked for.
     */
    public ResourceLoader(ExecutorProvider appExecutors, PreferenceStorage preferenceStorage) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.Companion.loading(null));
        appExecutors.mainExecutor.execute(() -> {
            if (preferenceStorage == null) {
                loadFromDb();
                return;
            }
            result.addSource(FlowLiveDataConversions.asLiveData(preferenceStorage.observeAuthState()), authState -> {
                if (((AuthState) authState).isLoggedIn()) {
                    loadFromDb();
                } else {
                    setValue(Resource.Companion.error(null, HttpStatus.UNAUTHORIZED, new ResourceError.NotLoggedInError()));
                }
            });
        });
    }

    private void loadFromDb() {
        LiveData dbSource = getLatestVersion();
        result.addSource(dbSource, data -> {
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> setValue(Resource.Companion.success(newData, HttpStatus.OK)));
            }
        });
    }

    private void fetchFromNetwork(LiveData dbSource) {
        LiveData<ApiResponse<Object>> apiResponse = getVersionList();
        // The stored value is shown as loading while the request runs.
        result.addSource(dbSource, newData -> setValue(Resource.Companion.loading(newData)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response instanceof ApiErrorResponse) {
                ApiErrorResponse error = (ApiErrorResponse) response;
                HttpStatus status = HttpStatus.resolve(error.code);
                result.addSource(dbSource, newData -> setValue(Resource.Companion.error(newData,
                        status != null ? status : HttpStatus.SERVICE_UNAVAILABLE, error.error)));
                return;
            }
            // An empty response has nothing to save: the stored value is read again.
            appExecutors.backgroundExecutor.execute(() -> {
                if (response instanceof ApiSuccessResponse) {
                    saveVersions(((ApiSuccessResponse) response).body);
                }
                appExecutors.mainExecutor.execute(() -> result.addSource(getLatestVersion(),
                        newData -> setValue(Resource.Companion.success(newData, HttpStatus.OK))));
            });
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
