/*
 * Gives the messaging service Hilt injection: a lazily created component manager supplies a
 * component that, cast to MessagingServiceInjector, injects the concrete service once in onCreate.
 */
package app.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import io.re21.notification.Re21FirebaseMessagingService;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {

    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates at most one manager per service
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            MessagingServiceInjector injector = (MessagingServiceInjector) generatedComponent();
            injector.inject((Re21FirebaseMessagingService) this);
        }
        // Injection runs before super.onCreate, so dependencies are set when the base class
        // starts.
        super.onCreate();
    }

}
