/*
 * Creates threads through the JDK default factory, wrapping each runnable in RunnableWrapper and
 * giving every thread the single name set at construction.
 */
package executor;

import threading.RunnableWrapper;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new RunnableWrapper(runnable));
        // Every thread from one factory gets this same name, replacing the default numbered one.
        newThread.setName(this.threadName);
        return newThread;
    }
}
