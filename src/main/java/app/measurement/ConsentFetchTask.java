/*
 * A Runnable that, when run, takes the service session from the dynamite service, checks the
 * thread and initialisation, and builds app metadata. It then submits a ConsentFetchRunnable that
 * carries the app id, origin, metadata and callback. The constructor only captures these four
 * values.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import internal.AppCallback;

public final class ConsentFetchTask implements Runnable {

    public final String appId;

    public final AppCallback service;

    public final AppMeasurementDynamiteService dynamiteService;

    public final String origin;

    public ConsentFetchTask(AppMeasurementDynamiteService dynamiteService, AppCallback callback, String appId, String origin) {
        this.dynamiteService = dynamiteService;
        this.service = callback;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final void run() {
        ServiceSession session = this.dynamiteService.a.serviceSession();
        AppCallback event = this.service;
        String appId = this.appId;
        String origin = this.origin;
        session.checkThread();
        session.checkInitialized();
        // Metadata is built when the task runs, not when it is constructed, so it reflects the
        // session as it is at run time.
        AppMetadata appMetadata = session.buildAppMetadata(false);
        session.submit(new ConsentFetchRunnable(session, appId, origin, appMetadata, event));
    }
}
