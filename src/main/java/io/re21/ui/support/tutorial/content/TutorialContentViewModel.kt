package io.re21.ui.support.tutorial.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds no state that outlives construction.
 */
class TutorialContentViewModel : ViewModel() {
    init {
        // The live data is created but never stored
        MutableLiveData<Any>()
    }
}
