/*
 * A Runnable that enqueues the event task on its owner and updates the owner's session with false
 * and startTime. It then calls AppEventManager.runSession with count, endTime, true and the forced
 * flag.
 */
package app.measurement;

public final class SessionTask implements Runnable {

    public final long startTime;
    public final int count;
    public final AppEventManager owner;
    public final EventTask task;
    public final long endTime;
    public final boolean forced;


    public SessionTask(AppEventManager owner, EventTask task, long startTime, int count, long endTime, boolean forced) {
        this.owner = owner;
        this.task = task;
        this.startTime = startTime;
        this.count = count;
        this.endTime = endTime;
        this.forced = forced;
    }

    @Override
    public void run() {
        var owner = this.owner;
        owner.enqueue(task);
        // This update happens before runSession, a step that ScheduledSessionTask does not take at
        // all.
        owner.updateSession(false, startTime);
        AppEventManager.runSession(owner, task, count, endTime, true, forced);
    }
}
