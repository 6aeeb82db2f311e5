/*
 * Closed action set: RedirectToGoals is its only case, a stateless singleton.
 */
package entrysuccess

/**
 * Actions of the goal entry success screen.
 */
sealed class GoalEntrySuccessAction {
    object RedirectToGoals : GoalEntrySuccessAction()
}
