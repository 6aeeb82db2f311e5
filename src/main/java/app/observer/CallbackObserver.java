/*
 * Reacts to a network response for a resource loader; only kind 1 is handled, and any other kind
 * throws. On an error response it re-attaches the stored source under an ApiErrorObserver.
 * Otherwise it saves a success body off the main thread, then, back on the main thread, attaches
 * the loader's latest version under an AuthStateObserver.
 */
package app.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.profile.ApiErrorObserver;
import app.profile.AuthStateObserver;
import resource.ResourceLoader;
import response.ApiErrorResponse;
import response.ApiSuccessResponse;

/**
 * Handles the network response of a resource; the kind picks the resource type: 1 for a
 * ResourceLoader, whose stored value is published again once a success is saved, or with the
 * call's error.
 */
public final class CallbackObserver implements Observer<Object> {
    public final Object target;
    public final LiveData apiResponse;
    public final Object dbSource;
    public final int kind;

    public CallbackObserver(Object target, LiveData apiResponse, Object dbSource, int kind) {
        this.target = target;
        this.apiResponse = apiResponse;
        this.dbSource = dbSource;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object response) {
        switch (this.kind) {
            case 1: {
                ResourceLoader resourceLoader = (ResourceLoader) this.target;
                LiveData dbSource = (LiveData) this.dbSource;
                MediatorLiveData result = resourceLoader.result;
                // Both sources are removed first so this observer fires only once. This also
                // matters because MediatorLiveData rejects adding a source that is still attached
                // with a different observer, which the error branch does with dbSource.
                result.removeSource(this.apiResponse);
                result.removeSource(dbSource);
                if (response instanceof ApiErrorResponse) {
                    result.addSource(dbSource, new ApiErrorObserver(resourceLoader, response));
                    return;
                }
                // An empty response has nothing to save: the stored value is read again.
                resourceLoader.appExecutors.backgroundExecutor.execute(() -> {
                    if (response instanceof ApiSuccessResponse) {
                        resourceLoader.saveVersions(((ApiSuccessResponse) response).body);
                    }
                    resourceLoader.appExecutors.mainExecutor.execute(() ->
                            result.addSource(resourceLoader.getLatestVersion(), new AuthStateObserver(resourceLoader, 1)));
                });
                return;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
