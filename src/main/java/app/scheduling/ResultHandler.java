/*
 * Multiplexes a Call callback, a guarded critical section and a listener event through one object.
 * onResult uses kind 0 for a flag-message result and any other kind to redeliver the result to a
 * wrapped callback on a coroutine. execute instead reads kind as an upload attempt number and
 * reschedules with the next one; invoke ignores kind.
 */
package app.scheduling;

import analytics.AnalyticsListener;

import io.getstream.chat.android.client.call.Call;
import calls.CoroutineCall;
import calls.DeliverResultBlock;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Launcher;

import dispatchers.DispatcherProvider;

import events.EventWrapper;

import io.getstream.logging.Priority;

import listeners.ListenerRegistry;

import loggers.TaggedLogger;

import logging.LogFilter;
import logging.LogWriter;

import io.getstream.chat.android.client.utils.Result;

import synchronization.SynchronizationGuard;

import transport.TransportContext;

import viewmodel.MessageListViewModel;

public final class ResultHandler implements SynchronizationGuard.CriticalSection, ListenerRegistry.Event, Call.Callback {
    public final Object second;
    public final Object first;
    /**
     * Branch selector for onResult, but the attempt number when the object runs as a critical
     * section.
     */
    public final int kind;
    public ResultHandler(int i2, Object t1, Object t2) {
        this.second = t2;
        this.first = t1;
        this.kind = i2;
    }

    @Override
    public void onResult(Result result) {
        int i2 = this.kind;
        if (i2 == 0) {
            MessageListViewModel.Event event = (MessageListViewModel.Event) this.first;
            MessageListViewModel this$0 = (MessageListViewModel) this.second;
            Intrinsics.checkNotNullParameter(event, "$event");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(result, "result");
            ((MessageListViewModel.Event.FlagMessage) event).resultHandler.invoke(result);
            // The event's handler has already received the result whether or not it failed; errors
            // are also logged at ERROR with the error message and posted to errorEvents as a
            // FlagMessageError, while success ends here.
            if (result.isError()) {
                TaggedLogger logger = this$0.logger;
                LogFilter filter = (LogFilter) logger.validator;
                Priority priority = Priority.ERROR;
                if (filter.isLoggable(priority, (String) logger.tag)) {
                    ((LogWriter) logger.delegate).log(priority, (String) logger.tag, "Could not flag message: " + result.error().message, (Throwable) null);
                }
                this$0.errorEvents.postValue(new EventWrapper<>(new MessageListViewModel.ErrorEvent.FlagMessageError(result.error())));
                return;
            }
            return;
        }
        CoroutineCall call = (CoroutineCall) this.first;
        Call.Callback callback = (Call.Callback) this.second;
        // Delivery is handed to a DeliverResultBlock launched on the call's scope with the default
        // dispatcher rather than run inline.
        Launcher.launch(call.scope, DispatcherProvider.DEFAULT, null, new DeliverResultBlock(result, callback, null), 2);
    }

    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader) this.first;
        TransportContext context = (TransportContext) this.second;
        int attempt = this.kind;
        // For example, attempt 1 schedules attempt 2.
        uploader.workScheduler.schedule(context, attempt + 1);
        return null;
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).onPlayerReleased();
    }
}
