package observers

import app.observer.EventObserver

/**
 * The test screens' name for [EventObserver]: hands each action event's content to [handler] once.
 */
class ActionObserver<T>(handler: (T) -> Any?) : EventObserver<T>(handler)
