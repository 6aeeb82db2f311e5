/*
 * Used as a plain function by the completion screen's layout. Finishing pops the NavController
 * back stack to the previous destination, which throws outside a NavHostFragment.
 */
package ui.dfl.tutorial

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Handles the tutorial complete screen's actions: finishing leaves the screen.
 */
class DflTutorialActionHandler(private val fragment: Fragment) : (DflTutorialAction) -> Unit {
    override fun invoke(action: DflTutorialAction) {
        when (action) {
            DflTutorialAction.FinishTutorialAction -> fragment.findNavController().popBackStack()
        }
    }
}
