/*
 * Adapts AppEventListener to an EventCallback by passing each onEvent straight through with the
 * same four arguments. A RemoteException from the callback is caught and logged through the
 * exception logger instead of propagating. When service.a is null, the exception is dropped
 * without logging.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import internal.EventCallback;

public final class EventListenerAdapter implements AppEventListener {
    public final AppMeasurementDynamiteService service;
    public final EventCallback listener;

    public EventListenerAdapter(AppMeasurementDynamiteService service, EventCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        EventCallback callback = this.listener;
        try {
            callback.onEvent(timestamp, params, origin, name);
        } catch (RemoteException remoteException) {
            AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
            if (appMeasurementDynamiteService.a != null) {
                Logger logger = appMeasurementDynamiteService.a.logger().exceptionLogger;
                logger.logValue("Event listener threw exception", remoteException);
            }
        }
    }
}
