/*
 * OkHttp interceptor that throws NoInternetException before the request goes further down the
 * chain when l_2.o(context) returns false. Otherwise it forwards the request unchanged.
 */
package network;

import android.content.Context;

import androidx.activity.l_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class InternetCheckInterceptor implements Interceptor {

    public final Context context;

    public InternetCheckInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Fail the request early when the connectivity check does not pass
        if (!l_2.o(context)) {
            // As an IOException, this reaches the caller as an ordinary call failure.
            throw new NoInternetException();
        }
        return chain.proceed(chain.request());
    }
}
