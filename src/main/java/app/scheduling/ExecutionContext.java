/*
 * Immutable bundle of an executor, an event store, a work scheduler and a synchronization guard,
 * each assigned once by the constructor and exposed as public final fields.
 */
package app.scheduling;

import java.util.concurrent.Executor;

import persistence.EventStore;

import synchronization.SynchronizationGuard;

public final class ExecutionContext {

    public final Executor executor;

    public final EventStore eventStore;

    /**
     * Holds the WorkScheduler passed as the third constructor argument.
     */
    public final WorkScheduler uploadConfig;

    public final SynchronizationGuard scheduler;

    public ExecutionContext(Executor executor2, EventStore storeVar, WorkScheduler backendInstrumentation, SynchronizationGuard schedulerVar) {
        this.executor = executor2;
        this.eventStore = storeVar;
        this.uploadConfig = backendInstrumentation;
        this.scheduler = schedulerVar;
    }
}
