/*
 * A deferred step that, when run, enqueues the event task on its owner and then calls
 * AppEventManager.runSession with the stored index, time and forced flag. The fifth argument is
 * always false, where SessionTask passes true.
 */
package app.measurement;

public final class ScheduledSessionTask implements Runnable {

    public final boolean forced;
    public final long time;
    public final AppEventManager owner;
    public final EventTask task;
    public final int sessionIndex;

    public ScheduledSessionTask(AppEventManager owner, EventTask task, int sessionIndex, long time, boolean forced) {
        this.owner = owner;
        this.task = task;
        this.sessionIndex = sessionIndex;
        this.time = time;
        this.forced = forced;
    }

    @Override
    public void run() {
        var owner = this.owner;
        owner.enqueue(task);
        AppEventManager.runSession(owner, task, sessionIndex, time, false, forced);
    }
}
