/*
 * Routes several unrelated callback interfaces through one object whose integer kind picks the
 * behaviour and whose two untyped fields carry the values that behaviour needs. onComplete either
 * finishes an intent task or turns a Firebase token result into a Device for a callback. accept
 * forwards a click for one of two holder types, and execute either checks for pending events or
 * records dropped events. onIterationFinished and invoke ignore kind.
 */
package app.scheduling;

import analytics.AnalyticsCollector;
import analytics.AnalyticsListener;

import android.content.Intent;
import android.util.SparseArray;

import app.callbacks.StringCallback;

import kotlin.jvm.internal.Intrinsics;

import com.qualerex.sdk.chat.adapter.MessageListItem;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import kotlin.jvm.functions.Function1;

import holders.MessageWithRelations;
import holders.TextMessageViewHolder;

import io.getstream.chat.android.client.models.Device;
import io.getstream.chat.android.client.models.PushProvider;
import io.getstream.logging.Priority;

import java.util.Map;
import java.util.Set;

import listeners.EventFlags;
import listeners.ListenerRegistry;

import loggers.TaggedLogger;

import logging.LogFilter;
import logging.LogWriter;

import messaging.IntentHandlingService;

import push.FirebaseDeviceGenerator;

import synchronization.SynchronizationGuard;

import tasks.CompletionListener;
import tasks.TaskResult;

import transport.TransportContext;

import viewholders.BaseViewHolder;
import viewholders.ListenerContainer;

public final class MultiplexedCallback implements SynchronizationGuard.CriticalSection, ListenerRegistry.IterationFinishedListener, ListenerRegistry.Event, CompletionListener, StringCallback {
    public final Object first;
    public final Object second;
    /**
     * The caller must pair kind with field values of the types the chosen branch casts to; a
     * mismatch fails with ClassCastException only when the callback fires.
     */
    public final int kind;
    public MultiplexedCallback(int i2, Object t1, Object t2) {
        this.kind = i2;
        this.first = t1;
        this.second = t2;
    }

    @Override
    public final void onComplete(TaskResult it) {
        int i2 = this.kind;
        // Kind 4 only tells the service the intent's task is finished; the task result is not
        // inspected.
        if (i2 == 4) {
            IntentHandlingService service = (IntentHandlingService) this.first;
            Intent intent = (Intent) this.second;
            service.finishTask(intent);
            return;
        }
        // Every other kind expects the generator in first and the device callback in second.
        FirebaseDeviceGenerator generator = (FirebaseDeviceGenerator) this.first;
        Function1 onDeviceGenerated = (Function1) this.second;
        Intrinsics.checkNotNullParameter(generator, "this$0");
        Intrinsics.checkNotNullParameter(onDeviceGenerated, "$onDeviceGenerated");
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
            TaggedLogger logger = generator.logger;
            LogFilter filter = (LogFilter) logger.validator;
            Priority priority = Priority.INFO;
            if (filter.isLoggable(priority, (String) logger.tag)) {
                ((LogWriter) logger.delegate).log(priority, (String) logger.tag, "Firebase returned token successfully", (Throwable) null);
            }
            // A null token fails the check below, so the callback never runs.
            Object token = it.getResult();
            Intrinsics.checkNotNullExpressionValue(token, "it.result");
            // The callback receives a Device built from the token, the FIREBASE provider and the
            // generator's provider name.
            onDeviceGenerated.invoke(new Device((String) token, PushProvider.FIREBASE, generator.providerName));
            return;
        }
        // On failure the result is only logged at INFO, so the callback is never invoked and the
        // caller gets no Device.
        TaggedLogger logger2 = generator.logger;
        LogFilter filter2 = (LogFilter) logger2.validator;
        Priority priority2 = Priority.INFO;
        if (filter2.isLoggable(priority2, (String) logger2.tag)) {
            ((LogWriter) logger2.delegate).log(priority2, (String) logger2.tag, "Error: Firebase didn't returned token", (Throwable) null);
        }
    }

    @Override
    public final void accept(String it) {
        // Both branches send the holder data's a field to the container's click listener; they
        // differ only in casting second as a text holder (any kind but 6) or a
        // message-with-relations holder (kind 6). The string is null-checked but not forwarded.
        if (this.kind != 6) {
            ListenerContainer container = (ListenerContainer) this.first;
            BaseViewHolder holder = (TextMessageViewHolder) this.second;
            Intrinsics.checkNotNullParameter(container, "$container");
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            container.getClickListener().onClick(((MessageListItem.c_2) holder.getData()).a);
            return;
        }
        ListenerContainer container2 = (ListenerContainer) this.first;
        BaseViewHolder holder2 = (MessageWithRelations) this.second;
        Intrinsics.checkNotNullParameter(container2, "$container");
        Intrinsics.checkNotNullParameter(holder2, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        container2.getClickListener().onClick(((MessageListItem.c_2) holder2.getData()).a);
    }

    @Override
    public final Object execute() {
        // Kind 0 answers whether the store holds pending events for the context in second.
        switch (this.kind) {
            case 0:
                EventUploader uploader = (EventUploader) this.first;
                return uploader.eventStore.hasPendingEvents((TransportContext) this.second);
            default:
                // Any other kind reads second as key to drop count and records each entry as
                // dropped with the INVALID_PAYLOD reason, e.g. an entry "k" to 3 records 3 drops
                // under "k".
                EventUploader uploader2 = (EventUploader) this.first;
                Map map2 = (Map) this.second;
                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                    uploader2.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onIterationFinished(Object key, EventFlags value) {
        AnalyticsCollector collector = (AnalyticsCollector) this.first;
        AnalyticsListener listener = (AnalyticsListener) key;
        SparseArray<AnalyticsListener.EventTime> eventTimes = collector.eventTimes;
        SparseArray sparseArray = new SparseArray<>(value.size());
        // Collect the event time of every flag raised in this iteration.
        for (int i2 = 0; i2 < value.size(); i2++) {
            int flag = value.get(i2);
            AnalyticsListener.EventTime eventTime = eventTimes.get(flag);
            // Acts as a null check: a flag without a stored event time throws NullPointerException
            // before the listener is told.
            eventTime.getClass();
            sparseArray.append(flag, eventTime);
        }
        listener.onEvents();
    }

    /**
     * Ignores kind and both fields; only the listener argument is used.
     */
    @Override
    public final void invoke(Object key) {
        ((AnalyticsListener) key).onSeekProcessed();
    }
}
