/*
 * Mediator that takes its payloads from the source by adding it under a DispatchingObserver of
 * kind 0 that targets this instance.
 */
package app.observer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import data.Payload

/** Follows the payloads of its source; a null payload leaves the last one. */
class PayloadLiveData(source: LiveData<Payload?>) : MediatorLiveData<Payload>() {
    init {
        addSource(source, DispatchingObserver(0, this))
    }
}
