/*
 * Offers two executors. backgroundExecutor runs tasks one at a time on a single worker thread, in
 * submission order. mainExecutor posts each task to the main thread's Looper through a Handler, so
 * execute returns at once and the task runs later on that thread.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {

    public final Executor mainExecutor;

    public final Executor backgroundExecutor;

    public ExecutorProvider() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        backgroundExecutor = service;
        Executors.newFixedThreadPool(3);
        mainExecutor = new MainThreadExecutor();
    }

    public static final class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
