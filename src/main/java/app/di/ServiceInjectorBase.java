/*
 * Combines the messaging-service injector with the service component markers; its empty body
 * leaves every method to a concrete subclass.
 */
package app.di;

import app.notification.MessagingServiceInjector;

public abstract class ServiceInjectorBase implements dagger.hilt.internal.GeneratedComponent, MessagingServiceInjector,
        dagger.hilt.android.components.ServiceComponent {
}
