/*
 * Component entry point that injects the accept-action broadcast receiver.
 */
package app.velsavio;

import io.re21.notification.action.receivers.AcceptVelsaVioBroadcastReceiver;

public interface AcceptVelsaVioInjector {
    void injectReceiver(AcceptVelsaVioBroadcastReceiver receiver);
}
