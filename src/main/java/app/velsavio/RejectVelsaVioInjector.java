/*
 * Component entry point that injects the reject-action broadcast receiver.
 */
package app.velsavio;

import io.re21.notification.action.receivers.RejectVelsaVioBroadcastReceiver;

public interface RejectVelsaVioInjector {
    void injectReceiver(RejectVelsaVioBroadcastReceiver receiver);
}
