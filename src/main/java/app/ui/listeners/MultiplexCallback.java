/*
 * Implements five callback interfaces in one class; the kind fixed at construction selects the
 * behaviour, and what first and second must hold depends on which callback is called. The string
 * callback adds an item field from a thread or reply fragment to a container's callbacks, the
 * object callback shows, hides or refreshes a Screen, and apply asks an event store whether a
 * context has any events. A caller must pair each kind with the objects that callback casts to, or
 * it throws ClassCastException.
 */
package app.ui.listeners;

import android.database.sqlite.SQLiteDatabase;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import io.getstream.chat.android.ui.search.SearchInputView;

import app.callbacks.StringCallback;
import container.Container;
import container.ItemHolder;
import cursors.IndexedCursorMapper;
import items.ReplyFragment;
import items.ThreadFragment;
import playback.Handler;
import screens.Screen;
import storage.EventStore;
import web.WebDialog;

public final class MultiplexCallback implements WebDialog.OnCompleteListener, EventStore.Callback, Handler.Callback, SearchInputView.b_2, StringCallback {
   public final int kind;
   public final Object first;
   public final Object second;

   public MultiplexCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void accept(String value) {
      // The string value is ignored; kind 6 expects a thread fragment and any other kind a reply
      // fragment, and both add the item's a field.
      switch (kind) {
         case 6: {
            Container container = (Container) this.first;
            ItemHolder host = (ThreadFragment) this.second;
            container.getCallbacks().add(((MessageListItem.c_2) host.getItem()).a);
            return;
         }
         default: {
            Container container = (Container) this.first;
            ItemHolder host = (ReplyFragment) this.second;
            container.getCallbacks().add(((MessageListItem.c_2) host.getItem()).a);
            return;
         }
      }
   }

   @Override
   public final void invoke(Object listener) {
      // The argument, not first or second, is the Screen: kind 2 prepares it and then refreshes
      // it, kind 3 hides it, and any other kind shows it.
      switch (kind) {
         case 2: {
            Screen screen = (Screen) listener;
            screen.prepare();
            screen.refresh();
            return;
         }
         case 3:
            ((Screen) listener).hide();
            return;
         default:
            ((Screen) listener).show();
            return;
      }
   }

   // Tells whether at least one event is stored for the given context.
   @Override
   public final Object apply(Object value) {
      EventStore store = (EventStore) this.first;
      transport.Context context = (transport.Context) this.second;
      SQLiteDatabase database = (SQLiteDatabase) value;
      // An unknown context returns false without running the query.
      Long contextId = EventStore.findContextId(database, context);
      // LIMIT 1 stops at the first matching row, and the value that IndexedCursorMapper(6)
      // produces from the cursor is cast to Boolean.
      return contextId == null ? Boolean.FALSE
            : (Boolean) EventStore.tryWithCursor(store.getDatabase()
            .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
            new IndexedCursorMapper(6));
   }
}
