// Stand-in for io.getstream.chat.android.client.call.Call (Stream Chat Android SDK 5.x, not served):
// a request that can be run now (execute) or handed a callback (enqueue).
package io.getstream.chat.android.client.call;

import io.getstream.chat.android.client.utils.Result;

public interface Call<T> {
    Result<T> execute();

    void enqueue(Callback<T> callback);

    void cancel();

    interface Callback<T> {
        void onResult(Result<T> result);
    }
}
