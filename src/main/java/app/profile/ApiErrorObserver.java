/*
 * Publishes a stored API error response into a ResourceLoader as an error Resource whenever the
 * observed LiveData emits, ignoring the emitted value itself.
 */
package app.profile;

import androidx.lifecycle.Observer;

import io.re21.util.HttpStatus;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import response.ApiErrorResponse;
import resource.ResourceLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorObserver implements Observer {

    /**
     * Cast to ApiErrorResponse in onChanged and fixed at construction, so every emission
     * republishes the same error.
     */
    public final Object response;

    public final Object viewModel;

    public ApiErrorObserver(ResourceLoader resourceLoader, Object apiErrorResponse) {
        this.viewModel = resourceLoader;
        this.response = apiErrorResponse;
    }

    @Override
    public final void onChanged(Object t) {
        ResourceLoader resourceLoader = (ResourceLoader) this.viewModel;
        ApiErrorResponse apiErrorResponse = (ApiErrorResponse) this.response;
        Intrinsics.checkNotNullParameter(resourceLoader, "this$0");
        Resource.Companion companion = Resource.Companion;
        int i = apiErrorResponse.code;
        ResourceError resourceError = apiErrorResponse.error;
        // When resolve returns null for the code, the Resource carries SERVICE_UNAVAILABLE instead
        // of a null status.
        HttpStatus resolve = HttpStatus.resolve(i);
        if (resolve == null) {
            resolve = HttpStatus.SERVICE_UNAVAILABLE;
        }
        Intrinsics.checkNotNullExpressionValue(resolve, "HttpStatus.resolve(respo\u2026tatus.SERVICE_UNAVAILABLE");
        companion.getClass();
        // Data is null, so observers get the status and the ResourceError from the response but no
        // payload.
        resourceLoader.setValue(companion.error(null, resolve, resourceError));
    }
}
