/*
 * Critical section that marks a batch of stored events as sent and then sets the context's next
 * allowed call time to the clock's current time plus the delay.
 */
package app.scheduling;

import synchronization.SynchronizationGuard;

import transport.TransportContext;

public final class ScheduleDeferredTask implements SynchronizationGuard.CriticalSection {

    public final EventUploader service;

    public final Iterable items;

    public final TransportContext target;

    public final long delayMillis;

    public ScheduleDeferredTask(EventUploader service, Iterable iterable, TransportContext target2, long j) {
        this.service = service;
        this.items = iterable;
        this.target = target2;
        this.delayMillis = j;
    }

    @Override
    public final Object execute() {
        EventUploader service = this.service;
        Iterable iterable = this.items;
        TransportContext target = this.target;
        long delayMillis = this.delayMillis;
        service.eventStore.recordSuccess(iterable);
        // For example, clock time 10000 and delay 5000 store 15000 for the target.
        service.eventStore.recordNextCallTime(service.clock.getTime() + delayMillis, target);
        return null;
    }
}
