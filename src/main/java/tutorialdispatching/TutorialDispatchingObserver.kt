package tutorialdispatching

import androidx.lifecycle.Observer
import app.observer.DispatchingObserver
import io.re21.ui.dfl.tutorial.complete.DflTutorialCompleteFragment

/**
 * The tutorial completion's name for the shared dispatcher's tutorial case (18): shows the points
 * the tutorial earned and the loading or error state of their fetch.
 */
class TutorialDispatchingObserver(fragment: DflTutorialCompleteFragment) :
    Observer<Any?> by DispatchingObserver(18, fragment)
