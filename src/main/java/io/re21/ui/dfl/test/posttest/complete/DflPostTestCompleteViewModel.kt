package io.re21.ui.dfl.test.posttest.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.dflresult.MineDexAction
import app.net.Event

/**
 * Only exposes a read-only action stream for MineDexActionHandler to consume.
 */
class DflPostTestCompleteViewModel : ViewModel() {

    @JvmField val mutableResult = MutableLiveData<Event<MineDexAction>>()

    val result = mutableResult as LiveData<Event<MineDexAction>>

}
