/*
 * Runs one upload attempt for a transport context: a store step runs inside the guard, then
 * connectivity decides between uploading now and rescheduling with the next attempt number. A
 * SynchronizationException from the guard also reschedules with the next attempt, and the
 * completion runnable runs in every case.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.d0_2;

import persistence.EventStore;

import synchronization.SynchronizationException;
import synchronization.SynchronizationGuard;

import transport.TransportContext;
import transport.TransportContextImpl;

public final class NetworkAwareRetryTask implements Runnable {

    public final EventUploader sender;

    public final TransportContext message;

    public final int attempt;

    public final Runnable onComplete;

    public NetworkAwareRetryTask(EventUploader sender, TransportContextImpl message, int attempt, Runnable onComplete) {
        this.sender = sender;
        this.message = message;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        EventUploader sender = this.sender;
        TransportContext message = this.message;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        try {
            SynchronizationGuard storage = sender.guard;
            EventStore serializer = sender.eventStore;
            // Runs before the connectivity check; if the guard throws here, neither the upload nor
            // the offline path runs.
            storage.runCriticalSection(new d0_2(3, serializer));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) sender.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A missing active network counts as offline, the same as a network that is not
            // connected.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                // Offline: hand the context back to the scheduler with the next attempt number.
                sender.guard.runCriticalSection(new ResultHandler(attempt, sender, message));
            } else {
                sender.upload(message, attempt);
            }
        } catch (SynchronizationException e) {
            // For example, attempt 2 failing in the guard is rescheduled as attempt 3.
            sender.workScheduler.schedule(message, attempt + 1);
        } finally {
            // In finally so the completion runs even when the upload throws.
            onComplete.run();
        }
    }

}
