/*
 * Declares the call that fills dependencies into the concrete messaging service.
 */
package app.notification;

import io.re21.notification.Re21FirebaseMessagingService;

public interface MessagingServiceInjector {
    void inject(Re21FirebaseMessagingService service);
}
