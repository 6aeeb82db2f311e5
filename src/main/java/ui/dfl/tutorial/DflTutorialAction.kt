/*
 * Sealed with one case, so the handler's when stays exhaustive.
 */
package ui.dfl.tutorial

/**
 * Actions sent from the tutorial complete screen's layout to its fragment.
 */
sealed class DflTutorialAction {
    object FinishTutorialAction : DflTutorialAction()
}
