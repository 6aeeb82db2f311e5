package io.re21.ui.support.tutorial.list

import androidx.lifecycle.ViewModel
import io.re21.vo.TutorialItem
import io.re21.vo.TutorialItems

/** The app's fixed tutorials. */
class TutorialListViewModel : ViewModel() {
    val tutorials: List<TutorialItem> = TutorialItems()
}
