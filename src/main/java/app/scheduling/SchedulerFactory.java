/*
 * Factory that builds a new EventUploader on every get by pulling one value from each of nine
 * providers in field order. Seven providers come from the constructor; the two clock slots are
 * always filled with the wall-clock and uptime-clock module holders.
 */
package app.scheduling;

import android.content.Context;

import backends.BackendRegistry;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import modules.WorkSchedulerProvider;

import persistence.ClientMetricsStore;
import persistence.EventStore;

import synchronization.SynchronizationGuard;

import time.Clock;
import time.UptimeClockModule;
import time.WallClockModule;

public final class SchedulerFactory implements com.google.android.datatransport.runtime.dagger.internal.b_2 {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the BackendRegistry, passed as EventUploader's second argument.
     */
    public final Provider<BackendRegistry> clockProvider;
    public final Provider<EventStore> storeProvider;
    /**
     * Supplies the WorkScheduler, passed fourth.
     */
    public final Provider<WorkScheduler> eventStoreProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SynchronizationGuard> schedulerProvider;
    /**
     * Supplies the wall clock, and the next field the uptime clock; neither can be set through the
     * constructor.
     */
    public final Provider<Clock> backoffProvider;
    public final Provider<Clock> secondaryBackoffProvider;
    public final Provider<ClientMetricsStore> clientMetadataProvider;

    @Override
    public final Object get() {
        // No instance is cached here, so each call yields a separate EventUploader and calls get
        // on every provider again.
        return new EventUploader(
                contextProvider.get(),
                clockProvider.get(),
                storeProvider.get(),
                eventStoreProvider.get(),
                executorProvider.get(),
                schedulerProvider.get(),
                backoffProvider.get(),
                secondaryBackoffProvider.get(),
                clientMetadataProvider.get());
    }

    /**
     * The fourth argument is a WorkSchedulerProvider, stored as the work scheduler provider.
     */
    public SchedulerFactory(Provider contextProvider, Provider clockProvider, Provider storeProvider, WorkSchedulerProvider eventStoreProvider, Provider executorProvider, Provider schedulerProvider, Provider clientMetadataProvider) {
        WallClockModule wallClock = WallClockModule.Holder.INSTANCE;
        UptimeClockModule uptimeClock = UptimeClockModule.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.backoffProvider = wallClock;
        this.secondaryBackoffProvider = uptimeClock;
        this.clientMetadataProvider = clientMetadataProvider;
    }
}
