/*
 * Handles the response of a network call made by a NetworkBoundResource and turns it into the
 * resource's published Resource. It first detaches the observed LiveData, then branches on the
 * response type. A success body is saved on the background executor and then published on the main
 * executor. An empty response publishes a null success, an error publishes an error status, and
 * any other response type is ignored after the detach.
 */
package app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.re21.util.HttpStatus;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import response.ApiErrorResponse;
import response.ApiResponse;
import response.ApiSuccessResponse;
import response.EmptyApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseObserver implements Observer {

    public final Object apiResponse;

    /**
     * The LiveData this observer is attached to; fetchFromNetwork passes the loadFromDb LiveData
     * here.
     */
    public final LiveData dbSource;

    public final NetworkBoundResource resource;

    public ApiResponseObserver(NetworkBoundResource resource, LiveData dbSource,
                               Object apiResponse) {
        this.resource = resource;
        this.dbSource = dbSource;
        this.apiResponse = apiResponse;
    }

    @Override
    public final void onChanged(Object obj) {
        NetworkBoundResource resource = this.resource;
        LiveData dbSource = this.dbSource;
        Object apiResponse = this.apiResponse;
        ApiResponse response = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(resource, "this$0");
        Intrinsics.checkNotNullParameter(dbSource, "$apiResponse");
        // Removing the source first makes the observer one-shot, so a later emission of the same
        // LiveData is not handled again.
        resource.result.removeSource(dbSource);
        if (response instanceof ApiSuccessResponse) {
           // saveCallResult runs off the main thread, and only after it returns is the success
           // posted back, because MediatorLiveData.setValue must run on the main thread.
           Runnable fetchRunnable = () -> {
               Object body = ((ApiSuccessResponse) response).body;
               resource.saveCallResult(body);
               // createCall maps the body to the published data; the base version returns it
               // unchanged.
               resource.appExecutors.mainExecutor.execute(() -> resource.setValue(Resource.Companion.success(resource.createCall(body), HttpStatus.OK)));
           };
            resource.appExecutors.backgroundExecutor.execute(fetchRunnable);
        } else if (response instanceof EmptyApiResponse) {
            resource.appExecutors.mainExecutor.execute(() -> resource.setValue(Resource.Companion.success(null, HttpStatus.OK)));
        } else if (response instanceof ApiErrorResponse) {
            ApiErrorResponse apiErrorResponse = (ApiErrorResponse) response;

            int code = apiErrorResponse.code;

            Resource.Companion companion = Resource.Companion;
            ResourceError resourceError = apiErrorResponse.error;
            // A code that resolve cannot map becomes SERVICE_UNAVAILABLE, the same fallback
            // ApiErrorObserver uses.
            HttpStatus resolve = HttpStatus.resolve(code);
            if (resolve == null) {
                resolve = HttpStatus.SERVICE_UNAVAILABLE;
            }
            Intrinsics.checkNotNullExpressionValue(resolve, "HttpStatus.resolve(respo\u2026tatus.SERVICE_UNAVAILABLE");
            companion.getClass();
            // Called directly, since LiveData delivers onChanged on the main thread, so no
            // executor hop is needed here.
            resource.setValue(companion.error(null,
                    resolve, resourceError));
        }
    }
}
