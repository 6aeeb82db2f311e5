/*
 * A Runnable that asks the service's helper to stopSelfResult for this startId. Only when that
 * returns true does it log the startId, log completion and hand the intent to
 * completeWakefulIntent. When the call returns false, nothing is logged and the intent is not
 * completed by this task.
 */
package app.measurement;

import android.content.Intent;

public final class WakefulIntentTask implements Runnable {

    public final WakefulService service;
    public final int startId;
    public final ServiceLogger logger;
    public final Intent intent;

    public WakefulIntentTask(WakefulService wakefulService, int startId, ServiceLogger logger, Intent intent) {
        service = wakefulService;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public void run() {
        WakefulService service = this.service;
        int startId = this.startId;
        ServiceLogger logger = this.logger;
        Intent intent = this.intent;
        // The stop result gates completion, so completeWakefulIntent must stay inside this branch.
        if (((WakefulHelper) service.helper).stopSelfResult(startId)) {
            logger.infoLogger.logValue("Local AppMeasurementService processed last upload request. StartId", startId);
            service.logger().infoLogger.log("Completed wakeful intent.");
            ((WakefulHelper) service.helper).completeWakefulIntent(intent);
        }
    }
}
