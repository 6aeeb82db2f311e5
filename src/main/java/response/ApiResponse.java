/*
 * Defines the base type for three request outcomes: ApiSuccessResponse with a body,
 * EmptyApiResponse with none, and ApiErrorResponse. ApiResponseFactory.fromResponse classifies a
 * finished Retrofit Response. fromThrowable maps exceptions raised while requesting or reading to
 * an error with code -1. fromResponse also delegates to fromThrowable when reading an error body
 * fails.
 */
package response;

import com.google.gson.internal.StringResources;

import io.re21.R;
import io.re21.util.HttpStatus;
import io.re21.vo.ResourceError;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import network.NoInternetException;

import retrofit2.Response;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

/**
 * @param <T> is a body data model type
 */

public abstract class ApiResponse<T> {
    public final static ApiResponseFactory factory = new ApiResponseFactory();

    public static final class ApiResponseFactory {
        /**
         * A successful response with a non-null body and a status other than NO_CONTENT becomes a
         * success; a success with a null body or a NO_CONTENT status becomes EmptyApiResponse.
         * Every unsuccessful response becomes ApiErrorResponse with the real status code.
         */
        public static ApiResponse fromResponse(Response response) {
            Intrinsics.checkNotNullParameter(response, "response");
            ApiResponse result;
            if (response.isSuccessful()) {
                Object body = response.body();
                if (body != null && response.code() != HttpStatus.NO_CONTENT.value()) {
                    result = new ApiSuccessResponse(body);
                } else {
                    result = new EmptyApiResponse();
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                String bodyText = null;

                if (errorBody != null) {
                    // The error body is consumed here. If reading it times out, the
                    // SocketTimeoutException leads to the connection-problem error; any other
                    // IOException leads to the unknown error.
                    try { bodyText = errorBody.string(); } catch (java.io.IOException e) { return fromThrowable(e); }
                }

                // A non-empty error body takes priority as IoBodyError. A missing or empty body
                // falls back to the status message, for example "Not Found" for a 404.
                if (bodyText != null && bodyText.length() != 0) {
                    result = new ApiErrorResponse(new ResourceError.IoBodyError(bodyText), response.code());
                } else {
                    String message = response.message();
                    Intrinsics.checkNotNullExpressionValue(message, "response.message()");
                    result = new ApiErrorResponse(new ResourceError.IoMessageError(message), response.code());
                }
            }

            return result;
        }

        public static ApiErrorResponse fromThrowable(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            ApiErrorResponse result;
            // Checked first so that this exception gets the NoInternetConnectionError built
            // without a message.
            if (error instanceof NoInternetException) {
                result = new ApiErrorResponse(new ResourceError.NoInternetConnectionError(), -1);
            } else if (error instanceof SocketTimeoutException || error instanceof UnknownHostException || error instanceof ConnectException || error instanceof SSLHandshakeException) {
                result = new ApiErrorResponse(new ResourceError.NoInternetConnectionError(StringResources.get(R.string.error_connection_problem)), -1);
            } else {
                result = new ApiErrorResponse(new ResourceError.IoMessageError(StringResources.get(R.string.error_unknown)), -1);
            }
            return result;
        }
    }
}
