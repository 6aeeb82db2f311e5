/*
 * Bridges a Retrofit call to LiveData. The first time the LiveData gains an active observer, it
 * enqueues the call. The success or failure callback then posts the matching ApiResponse as the
 * LiveData's value. Observers that arrive later receive that stored value rather than triggering a
 * new request.
 */
package app.net;

import androidx.lifecycle.LiveData;

import response.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A LiveData that enqueues the wrapped call once and publishes its outcome as an {@link ApiResponse}.
 */
public final class LiveDataCall extends LiveData<ApiResponse<Object>> {

  public final Call<Object> call;
  /**
   * compareAndSet flips this only once, so re-activation after all observers leave does not
   * enqueue the call again. A Retrofit Call may be executed only once.
   */
  public AtomicBoolean started = new AtomicBoolean(false);

  public LiveDataCall(Call<Object> call) {
    super();
    this.call = call;
  }

  @Override
  public final void onActive() {
    if (started.compareAndSet(false, true)) {
      call.enqueue(new Callback<Object>() {

        @Override
        public final void onFailure(Call<Object> call, Throwable throwable) {
          Intrinsics.checkNotNullParameter(call, "call");
          Intrinsics.checkNotNullParameter(throwable, "throwable");
          LiveData data = LiveDataCall.this;
          // postValue works from any thread and hands the value to the main thread before
          // observers see it.
          LiveDataCall.this.postValue(ApiResponse.ApiResponseFactory.fromThrowable(throwable));
        }

        @Override
        public final void onResponse(Call<Object> call, Response<Object> response) {
          Intrinsics.checkNotNullParameter(call, "call");
          Intrinsics.checkNotNullParameter(response, "response");
          LiveData data = LiveDataCall.this;
          LiveDataCall.this.postValue(ApiResponse.ApiResponseFactory.fromResponse(response));
        }
      });
    }
  }
}
