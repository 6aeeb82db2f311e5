/*
 * Multiplexes several unrelated callbacks through one object with a kind and two untyped fields.
 * apply loads a batch of stored events for one transport context from SQLite and attaches their
 * metadata, and execute loads a batch through the uploader's store. accept forwards a media holder
 * click, invoke dispatches player and analytics events by kind, and onComplete fans one event out
 * to two listeners.
 */
package app.scheduling;

import analytics.AnalyticsListener;

import android.database.sqlite.SQLiteDatabase;

import callback.CallbackEvent;
import app.callback.Callbacks;

import app.callbacks.StringCallback;

import kotlin.jvm.internal.Intrinsics;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import cursors.CursorCallback;

import holders.MediaMessageViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import listeners.ListenerRegistry;

import media.TrackFormat;

import modules.EventRowsReader;

import persistence.PersistedEvent;
import persistence.PersistedEventValue;
import persistence.SQLiteEventStore;

import playback.PlaybackSnapshot;
import playback.PlayerEvents;

import synchronization.SynchronizationGuard;

import tracks.TrackSelections;

import transport.EventRecord;
import transport.TransportContext;

import viewholders.BaseViewHolder;
import viewholders.ListenerContainer;

public final class TaskAction implements SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, ListenerRegistry.Event, Callbacks.Listener, StringCallback {
    public final int kind;
    public final Object left;
    public final Object right;

    public TaskAction(int i2, Object t1, Object t2) {
        this.kind = i2;
        this.left = t1;
        this.right = t2;
    }

    @Override
    public final Object apply(Object key) {
        SQLiteEventStore store = (SQLiteEventStore) this.left;
        TransportContext context = (TransportContext) this.right;
        SQLiteDatabase db = (SQLiteDatabase) key;
        ArrayList result = new ArrayList();
        // An unknown context yields no id, so no events are read and the list stays empty.
        Long idForContext = SQLiteEventStore.getTransportContextId(db, context);
        if (idForContext != null) {
            // The last query argument is the row limit, so at most the store's load batch size
            // events are read per call.
            SQLiteEventStore.tryWithCursor(db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{idForContext.toString()}, (String) null, (String) null, (String) null, String.valueOf(store.config.getLoadBatchSize())), new EventRowsReader(store, result, context));
        }
        HashMap hashMap = new HashMap();
        // Builds the id filter from the loaded events, e.g. ids 4 and 7 give "event_id IN (4,7)";
        // with no events it is "event_id IN ()", which matches no rows in SQLite.
        StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        for (int i2 = 0; i2 < result.size(); i2++) {
            sb.append(((PersistedEvent) result.get(i2)).getId());
            if (i2 < result.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The cursor callback fills hashMap, which the loop below reads as event id to a set of
        // Metadata.
        SQLiteEventStore.tryWithCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), (String[]) null, (String) null, (String) null, (String) null), new CursorCallback(2, hashMap));
        // Attach the stored metadata to each loaded event.
        ListIterator listIterator = result.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent next = (PersistedEvent) listIterator.next();
            // Events with no metadata keep their original object.
            if (hashMap.containsKey(next.getId())) {
                EventRecord.Builder builder = next.getEvent().toBuilder();
                Iterator it = ((Set) hashMap.get(next.getId())).iterator();
                while (it.hasNext()) {
                    SQLiteEventStore.Metadata metadata = (SQLiteEventStore.Metadata) it.next();
                    builder.addMetadata(metadata.key, metadata.value);
                }
                long id = next.getId();
                TransportContext transportContext = next.getTransportContext();
                EventRecord event = builder.build();
                // Replaces the element in place, so the list keeps its order and size.
                listIterator.set(new PersistedEventValue(id, transportContext, event));
            }
        }
        return result;
    }

    @Override
    public final void accept(String it) {
        ListenerContainer container = (ListenerContainer) this.left;
        // Kind is ignored; second must be a media message holder whose data is the c_2 item.
        BaseViewHolder holder = (MediaMessageViewHolder) this.right;
        Intrinsics.checkNotNullParameter(container, "$container");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        container.getClickListener().onClick(((MessageListItem.c_2) holder.getData()).a);
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.left;
        // Returns whatever the uploader's store loads for the context in right.
        return uploader.eventStore.loadBatch((TransportContext) this.right);
    }

    @Override
    public final void invoke(Object value) {
        switch (this.kind) {
            case 2:
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.left;
                TrackSelections selections = (TrackSelections) this.right;
                PlayerEvents.Listener listener = (PlayerEvents.Listener) value;
                // Kind 2 passes the snapshot's track groups and the selections in right to the
                // listener.
                listener.onTracksChanged(snapshot.trackGroups, selections);
                return;
            case 3:
                ((AnalyticsListener) value).onRenderedFirstFrame();
                return;
            case 4:
                TrackFormat format = (TrackFormat) this.right;
                AnalyticsListener analyticsListener = (AnalyticsListener) value;
                // Kind 4 fires the video input and decoder input notifications in that order.
                analyticsListener.onVideoInputFormatChanged();
                int trackType = format.trackType;
                analyticsListener.onDecoderInputFormatChanged();
                return;
            case 5:
                ((AnalyticsListener) value).onDrmKeysLoaded();
                return;
            // Every kind not listed, including 0 and 1, reports a released DRM session.
            default:
                ((AnalyticsListener) value).onDrmSessionReleased();
                return;
        }
    }

    @Override
    public final void onComplete(CallbackEvent receiver) {
        Callbacks.Listener first = (Callbacks.Listener) this.left;
        Callbacks.Listener second = (Callbacks.Listener) this.right;
        // First then second, so if the first throws, the second is never notified.
        first.onComplete(receiver);
        second.onComplete(receiver);
    }
}
