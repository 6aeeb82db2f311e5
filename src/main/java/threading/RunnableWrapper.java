package threading;

import android.os.Process;

/**
 * Runs the wrapped task at background thread priority.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.runnable.run();
    }
}
