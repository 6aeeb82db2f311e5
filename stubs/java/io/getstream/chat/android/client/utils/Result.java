// Stand-in for io.getstream.chat.android.client.utils.Result (Stream Chat Android SDK 5.x, not served):
// either data or an error.
package io.getstream.chat.android.client.utils;

import io.getstream.chat.android.client.errors.ChatError;

public final class Result<T> {
    private final T data;
    private final ChatError error;

    public Result(T data) { this(data, null); }

    public Result(ChatError error) { this(null, error); }

    private Result(T data, ChatError error) {
        this.data = data;
        this.error = error;
    }

    public boolean isSuccess() { return error == null; }
    public boolean isError() { return error != null; }

    public T data() {
        if (error != null) throw new IllegalStateException("Result is not successful. Check result.isSuccess before reading the data.");
        return data;
    }

    public ChatError error() {
        if (error == null) throw new IllegalStateException("Result is successful, not an error. Check result.isSuccess before reading the error.");
        return error;
    }
}
