package app.net;

import androidx.lifecycle.LiveData;

import response.ApiResponse;

import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Call;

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
  public final LiveData<ApiResponse<R>> adapt(Call<R> call) {
    // Each call is wrapped in its own LiveData, which starts it when first observed.
    return (LiveData) new LiveDataCall((Call) call);
  }

  public ResourceCallAdapter(Type responseType) {
    super();
    this.responseType = responseType;
  }
}
