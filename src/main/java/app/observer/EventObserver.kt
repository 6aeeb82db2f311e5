/*
 * Hands each Event's content to a callback at most once per event.
 */
package app.observer

import androidx.lifecycle.Observer
import app.net.Event

/**
 * Passes each event's content to [onEvent] once (its result is ignored); events already handled
 * elsewhere are skipped.
 */
open class EventObserver<T>(private val onEvent: (T) -> Any?) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        if (event == null || event.handled) return
        // The event is marked before onEvent runs, so one delivered again during the callback is
        // already skipped.
        event.handled = true
        onEvent(event.content)
    }
}
