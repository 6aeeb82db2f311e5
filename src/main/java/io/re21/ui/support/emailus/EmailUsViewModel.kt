package io.re21.ui.support.emailus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds no state that outlives construction.
 */
class EmailUsViewModel : ViewModel() {
    init {
        // The live data is created but never stored
        MutableLiveData<Any>()
    }
}
