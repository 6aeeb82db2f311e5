/*
 * Broadcast receiver base that injects the reject-action receiver's dependencies from the Hilt
 * component for the context. A volatile flag with double-checked locking limits injection to a
 * single run across threads.
 */
package app.velsavio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.re21.notification.action.receivers.RejectVelsaVioBroadcastReceiver;

public abstract class RejectVelsaVioBaseReceiver extends BroadcastReceiver {
    /**
     * Volatile so the unsynchronized first check sees a write from another thread.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injects the receiver's dependencies once, on the first broadcast.
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    RejectVelsaVioInjector injector =
                            (RejectVelsaVioInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
                    // The cast assumes the only subclass is
                    // RejectVelsaVioBroadcastReceiver.
                    injector.injectReceiver(((RejectVelsaVioBroadcastReceiver) this));
                    // The flag is set after injection succeeds, so an injection that throws is
                    // retried on the next broadcast.
                    injected = true;
                }
            }
        }
    }
}
