package app.observer

import androidx.lifecycle.Observer
import app.net.Event

/** Passes each event's content to [onEvent] once; events already handled elsewhere are skipped. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        if (event == null || event.handled) return
        event.handled = true
        onEvent(event.content)
    }
}
