/*
 * A Runnable whose kind selects one of seven jobs, with target and payload cast to whatever that
 * job needs. Kind 0 stores or updates a conditional property, 1 builds and sends one from a
 * Bundle, and 2 sets default data collection. Kind 3 sends consent settings, 4 reports the default
 * collection flag to a callback, and 5 runs a Request on a Worker and completes it. Any other kind
 * passes a request's result to the worker's listener. A kind paired with the wrong target or
 * payload type fails with ClassCastException.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import common.Preconditions;
import internal.AppCallback;
import tasks.Request;
import tasks.ResultListener;
import tasks.TaskCompletion;
import tasks.TaskExecutionException;
import tasks.TaskHandler;
import tasks.Worker;

public final class ServiceTask implements Runnable {

    /**
     * Values 0 to 5 pick the cases below; every other value reaches default, which expects a
     * Worker target and a Request payload.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ServiceTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ServiceHost serviceHost = (ServiceHost) target;
                // Initialised before either branch reads host.database.
                serviceHost.database.initialize();
                ConditionalProperty conditionalProperty = (ConditionalProperty) payload;
                // A null trigger value inserts the property and a non-null one updates it. Either
                // way, nothing happens when no metadata is found for its appId.
                if (conditionalProperty.trigger.get() == null) {
                    ServiceHost host = (ServiceHost) target;
                    AppDatabase database = host.database;
                    ConditionalProperty c = (ConditionalProperty) payload;
                    String appId = c.appId;
                    Preconditions.checkNotNull(appId);
                    AppMetadata appMetadata = database.findMetadata(appId);
                    if (appMetadata != null) {
                        database.insert(c, appMetadata);
                    }
                } else {
                    ServiceHost host = (ServiceHost) target;
                    AppDatabase database = host.database;
                    ConditionalProperty c = (ConditionalProperty) payload;
                    String appId = c.appId;
                    Preconditions.checkNotNull(appId);
                    AppMetadata appMetadata = database.findMetadata(appId);
                    if (appMetadata != null) {
                        database.update(c, appMetadata);
                    }
                }
                return;
                // Set one Conditional property
            case 1:
                AppEventManager eventManager = (AppEventManager) target;
                var bundle = (Bundle) payload;
                // The thread and initialisation checks come first, then name, origin and value
                // must be present before anything is built.
                eventManager.checkThread();
                eventManager.checkInitialized();
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Preconditions.checkNotEmpty(name);
                Preconditions.checkNotEmpty(origin);
                Preconditions.checkNotNull(bundle.get("value"));
                // With collection disabled, the bundle is still validated but nothing is sent;
                // only an info message is logged.
                if (!((MeasurementEngine) eventManager.engine).isCollectionEnabled()) {
                    MeasurementEngine engine = (MeasurementEngine) eventManager.engine;
                    Logger logger = engine.logger().infoLogger;
                    logger.log("Conditional property not set since app measurement is disabled");
                } else {
                    EventData triggeredEvent;
                    EventData timedOutEvent;
                    EventData expiredEvent;
                    // The value is paired with triggered_timestamp, which Bundle.getLong returns
                    // as 0 when the key is absent.
                    ConditionalValue conditionalValue = new ConditionalValue(bundle.getLong("triggered_timestamp"),
                            bundle.get("value"), name, origin);
                    try {
                        MeasurementEngine measurementEngine = (MeasurementEngine) eventManager.engine;
                        var eventStore = measurementEngine.eventStore();
                        String triggeredAppId = bundle.getString("app_id");
                        String triggeredEventName = bundle.getString("triggered_event_name");
                        Bundle triggeredParams = bundle.getBundle("triggered_event_params");
                        // All three events share app_id and origin and use timestamp 0. An
                        // IllegalArgumentException from any of them abandons the whole property
                        // without logging.
                        triggeredEvent = eventStore.buildEvent(triggeredAppId, triggeredEventName, triggeredParams, origin, 0L, true);

                        String timedOutAppId = bundle.getString("app_id");
                        String timedOutEventName = bundle.getString("timed_out_event_name");
                        Bundle timedOutParams = bundle.getBundle("timed_out_event_params");
                        timedOutEvent = eventStore.buildEvent(timedOutAppId, timedOutEventName, timedOutParams, origin, 0L, true);

                        String expiredAppId = bundle.getString("app_id");
                        String expiredEventName = bundle.getString("expired_event_name");
                        Bundle expiredParams = bundle.getBundle("expired_event_params");
                        expiredEvent = eventStore.buildEvent(expiredAppId, expiredEventName, expiredParams, origin, 0L, true);
                    } catch (IllegalArgumentException exception) {
                        return;
                    }


                    // The arguments interleave the events: timedOutEvent comes before
                    // triggeredEvent and expiredEvent comes last. Absent longs such as
                    // trigger_timeout default to 0.
                    ConditionalProperty newProperty = new ConditionalProperty(bundle.getString("app_id"), origin,
                            conditionalValue, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"),
                            timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent,
                            bundle.getLong("time_to_live"), expiredEvent);

                    ((MeasurementEngine) eventManager.engine).serviceSession().sendConditionalProperty(newProperty);
                }
                return;
            case 2:
                ((AppEventManager) target).setDefaultDataCollection((Boolean) payload, true);
                return;
            case 3:
                // Sends the consent settings to the service
                ServiceSession serviceSession = (ServiceSession) target;
                MeasurementServiceClient client = serviceSession.client;
                ServiceSession service = (ServiceSession) target;

                // With no client the settings are dropped and an error is logged. resetConsent
                // runs only after setConsent returns without a RemoteException.
                if (client == null) {
                    ((MeasurementEngine) service.engine).logger().errorLogger.log("Failed to send consent settings to service");
                } else {
                    try {
                        Preconditions.checkNotNull((AppMetadata) payload);
                        client.setConsent((AppMetadata) payload);
                        service.resetConsent();
                    } catch (RemoteException remoteException) {
                        ((MeasurementEngine) service.engine).logger().errorLogger.logValue("Failed to send consent settings to the service", remoteException);
                    }
                }
                return;
              case 4:
                AppMeasurementDynamiteService mAppMeas = (AppMeasurementDynamiteService) target;
                var eventStore = mAppMeas.a.eventStore();
                AppCallback appCallback = (AppCallback) this.payload;
                MeasurementEngine engine = mAppMeas.a;

                // A null default counts as false, so the callback gets true only when the default
                // was explicitly set to true.
                boolean bool = false;
                if (engine.defaultDataCollection != null && engine.defaultDataCollection.booleanValue() == true) {
                    bool = true;
                }
                eventStore.setDataCollectionEnabled(appCallback, bool);
                return;
            case 5:
                var request = (Request) this.payload;
                // A cancelled request is never executed; it only marks the completion cancelled.
                boolean cancelled = request.isCancelled();
                var worker = (Worker) target;
                if (!cancelled) {
                    Object result;
                    try {
                        var executor = (TaskHandler) worker.executor;
                        // Each run ends in exactly one of setResult, setException or setCancelled.
                        result = executor.execute(request);
                    } catch (TaskExecutionException exe) {
                        // Reports the wrapped cause when it is an Exception, else the wrapper itself
                        if (exe.getCause() instanceof Exception) {
                            var cause = exe.getCause();
                            ((TaskCompletion) worker.completion).setException((Exception) cause);
                        } else {
                            ((TaskCompletion) worker.completion).setException(exe);
                        }
                        return;
                    } catch (Exception exe) {
                        ((TaskCompletion) worker.completion).setException(exe);
                        return;
                    }
                    ((TaskCompletion) worker.completion).setResult(result);
                } else {
                    ((TaskCompletion) worker.completion).setCancelled();
                }
                return;
            default:
                // Locks on the worker's executor so that reading the listener and calling onResult
                // do not interleave with other code that synchronises on the same executor.
                synchronized (((Worker) target).executor) {
                    Object listener = ((Worker) target).completion;
                    // Without a listener the result is never fetched and nothing is reported.
                    if (listener != null) {
                        ((ResultListener) listener).onResult(((Request) payload).getResult());
                    }
                    return;
                }
        }
    }
}
