/*
 * Sealed set of account-screen actions; Edit is its single, stateless case.
 */
package account

/** Actions of the account screen. */
sealed class AccountAction {
    object Edit : AccountAction()
}
