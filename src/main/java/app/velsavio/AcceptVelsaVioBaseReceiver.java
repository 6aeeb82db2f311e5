/*
 * Broadcast receiver base that injects the accept-action receiver's dependencies from the Hilt
 * component for the incoming context. The volatile flag and the lock make sure injection runs
 * once, even when broadcasts arrive on different threads.
 */
package app.velsavio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.re21.notification.action.receivers.AcceptVelsaVioBroadcastReceiver;

public abstract class AcceptVelsaVioBaseReceiver extends BroadcastReceiver {
    /**
     * Volatile so the unlocked first check sees a true written by another thread.
     */
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injects the receiver's dependencies once, on the first broadcast.
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    AcceptVelsaVioInjector injector =
                            (AcceptVelsaVioInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
                    // The cast assumes this base class is only extended by
                    // AcceptVelsaVioBroadcastReceiver.
                    injector.injectReceiver(((AcceptVelsaVioBroadcastReceiver) this));
                    // The flag is set only after injection returns, so if injection throws, the
                    // next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
