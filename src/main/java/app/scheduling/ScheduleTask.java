/*
 * Critical section that only sets the context's next allowed call time to the clock's current time
 * plus the delay, recording success for no events.
 */
package app.scheduling;

import synchronization.SynchronizationGuard;

import transport.TransportContext;

public final class ScheduleTask implements SynchronizationGuard.CriticalSection {

    public final EventUploader service;

    public final TransportContext target;

    public final long delayMillis;

    public ScheduleTask(EventUploader service, TransportContext target2, long j) {
        this.service = service;
        this.target = target2;
        this.delayMillis = j;
    }

    @Override
    public final Object execute() {
        EventUploader service = this.service;
        TransportContext target = this.target;
        long j = this.delayMillis;
        // Clock time 10000 with delay 2000 stores 12000.
        service.eventStore.recordNextCallTime(service.clock.getTime() + j, target);
        return null;
    }
}
