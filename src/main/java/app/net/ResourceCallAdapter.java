package app.net;

import androidx.lifecycle.LiveData;

import api.ApiResponse;

import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.OkHttpCall;

/**
 * A Retrofit adapter that turns a call into a LiveData of {@link ApiResponse}.
 *
 * @param <R> the type of response's body
 */
public final class ResourceCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {

  public final Type responseType;

  @Override
  public final Type responseType() {
    return this.responseType;
  }

  @Override
  public final Object b(OkHttpCall call) {
    // Each call is wrapped in its own LiveData, which starts it when first observed.
    return new LiveDataCall(call);
  }

  public ResourceCallAdapter(Type responseType) {
    super();
    this.responseType = responseType;
  }
}
