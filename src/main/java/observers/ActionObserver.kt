package observers

import androidx.lifecycle.Observer
import app.net.Event

/**
 * Hands each action event's content to [handler] once; events already handled are skipped.
 */
class ActionObserver<T>(private val handler: (T) -> Any?) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        if (event == null || event.handled) return
        event.handled = true
        handler(event.content)
    }
}
