/*
 * Base for one-off loads that publish their progress as Resource values through a
 * MediatorLiveData. The result starts as loading, and the first asLiveData call runs init. For
 * DflPointContextFetch subclasses init waits on the auth state; otherwise it calls refresh, which
 * hands loadFromDb's LiveData to an ApiResponseObserver that sets the final success or error.
 * Subclasses supply loadFromDb and may override saveCallResult and createCall. Each switch on
 * sourceType runs the same steps for every value.
 */
package app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.dfl.DflPointContextFetch;
import app.di.ExecutorProvider;
import app.preferences.PreferenceStorage;
import app.ui.observers.DispatchingObserver;
import androidx.lifecycle.FlowLiveDataConversions;
import io.re21.vo.AuthState;
import io.re21.common.data.api.middleware.responses.PointResponse;
import io.re21.util.HttpStatus;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkBoundResource<ResultType, RequestType> {

    /**
     * Null when built with the one-argument constructor, in which case preferenceSource is null
     * too.
     */
    public final PreferenceStorage service;

    public final ExecutorProvider appExecutors;

    /**
     * The single output of the load; every state change goes through setValue, so equal values are
     * not sent again.
     */
    public final MediatorLiveData<Resource<PointResponse>> result;

    public final LiveData<AuthState> preferenceSource;

    public int sourceType;

    /**
     * Set by asLiveData so that init, and the request it starts, run at most once per instance.
     */
    private boolean started;

   public NetworkBoundResource(ExecutorProvider appExecutors) {
        this(appExecutors, null, 1);
        sourceType = 1;
        }

        /**
         * Called on the background executor with the success body before the success is published;
         * the default does nothing.
         */
        public void saveCallResult(ResultType o) {
           }

    /**
     * Does not load yet: init runs on the first asLiveData, once the subclass fields are assigned.
     */
    public NetworkBoundResource(ExecutorProvider appExecutors, PreferenceStorage service, int sourceType) {
        this.sourceType = sourceType;

            Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
            this.appExecutors = appExecutors;
            this.service = service; // can be null

            // loading(null) is set before anyone subscribes, so the first observer sees loading
            // until the response arrives.
            MediatorLiveData<Resource<PointResponse>> mediatorLiveData = new MediatorLiveData<>();
            this.result = mediatorLiveData;

            LiveData<AuthState> liveData1 = null;

            if (service != null) {
                // Created only when a PreferenceStorage is given; init needs it for
                // DflPointContextFetch subclasses.
                liveData1 = FlowLiveDataConversions.asLiveData(service.observeAuthState());
            }
            this.preferenceSource = liveData1;

            mediatorLiveData.setValue(Resource.Companion.loading(null));
        }

    /**
     * Returns the same MediatorLiveData on every call, and only the first call starts the load, so
     * observers added later share one request.
     */
    public final MediatorLiveData<Resource<PointResponse>> asLiveData() {
        if (!started) {
            started = true;
            init();
        }
        switch (this.sourceType) {
            case 0:
                return this.result;
            default:
                return this.result;
        }
    }

    /**
     * The argument goes to loadFromDb and is also stored as the third ApiResponseObserver
     * argument; refresh passes null.
     */
    public final void fetchFromNetwork(RequestType o) {
        switch (this.sourceType) {
            case 0: {
                LiveData apiResponse = loadFromDb(o);
                // The same LiveData is both the observed source and the one the observer removes,
                // which makes the subscription one-shot.
                this.result.addSource(apiResponse, new ApiResponseObserver(this, apiResponse, o));
                return;
            }
            default: {
                LiveData apiResponse = loadFromDb(o);
                this.result.addSource(apiResponse, new ApiResponseObserver(this, apiResponse, o));
                return;
            }
        }
    }

    public final void init() {
        switch (this.sourceType) {
            case 0:
                if (this instanceof DflPointContextFetch) {
                    LiveData<AuthState> liveData = this.preferenceSource;
                    if (liveData != null) {
                        MediatorLiveData<Resource<PointResponse>> mediatorLiveData = this.result;
                        Observer<AuthState> caseObserver = new DispatchingObserver(3, this);
                        mediatorLiveData.addSource(liveData, caseObserver);
                        return;
                    }
                    // A DflPointContextFetch built without a PreferenceStorage fails here on the
                    // first asLiveData call, not at construction.
                    throw new IllegalArgumentException("Required to pass PreferenceStorage");
                } else {
                    refresh();
                    return;
                }
            default:
                if (this instanceof DflPointContextFetch) {
                    LiveData<AuthState> liveData2 = this.preferenceSource;
                    if (liveData2 != null) {
                        MediatorLiveData<Resource<PointResponse>> mediatorLiveData2 = this.result;
                        Observer dispatchingObserver = new DispatchingObserver(3, this);
                        mediatorLiveData2.addSource(liveData2, dispatchingObserver);
                        return;
                    }
                    throw new IllegalArgumentException("Required to pass PreferenceStorage");
                } else {
                    refresh();
                    return;
                }
        }
    }

    /**
     * Each call starts a new request by adding another loadFromDb source to result.
     */
    public final void refresh() {
        switch (this.sourceType) {
            case 0:
                fetchFromNetwork(null);
                return;
            default:
                fetchFromNetwork(null);
                return;
        }
    }


    /**
     * Publishes UNAUTHORIZED with NotLoggedInError, the same value AuthStateObserver publishes for
     * a logged-out user.
     */
    public final void onNotLoggedIn() {
        switch (this.sourceType) {
            case 0:
                setValue(Resource.Companion
                        .errorOrDefault(HttpStatus.UNAUTHORIZED, new ResourceError.NotLoggedInError()));
                return;
            default:
                setValue(Resource.Companion
                        .errorOrDefault(HttpStatus.UNAUTHORIZED, new ResourceError.NotLoggedInError()));
                return;
        }
    }

    /**
     * Skips the write when the new Resource equals the current value (a null-safe comparison), so
     * repeated identical states do not notify observers again; like MediatorLiveData.setValue, it
     * must run on the main thread.
     */
    public final void setValue(Resource resource) {
        switch (this.sourceType) {
            case 0:
                if (!Intrinsics.areEqual(this.result.getValue(), resource)) {
                    this.result.setValue(resource);
                    return;
                }
                return;
            default:
                if (!Intrinsics.areEqual(this.result.getValue(), resource)) {
                    this.result.setValue(resource);
                    return;
                }
                return;
        }
    }

    public abstract LiveData loadFromDb(RequestType o);

    /**
     * The default passes the network body through unchanged as the published data.
     */
    public Object createCall(Object o) {
        return o;
    }

}
