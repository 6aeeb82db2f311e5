package io.re21.ui.support.tutorial.content.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The slide image shown by one tutorial page. */
class TutorialContentPageViewModel : ViewModel() {
    @JvmField
    val imageResId = MutableLiveData<Int>()
}
