/*
 * Looks up the logged-in user by taking the first value of the stored user flow and converting it
 * with MiddlewareUser.fromPref.
 */
package io.re21.vo

import app.net.CrashlyticsLogger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.preferences.PreferenceStorage

class UserHelper(
    private val logger: CrashlyticsLogger,
    private val prefStorage: PreferenceStorage
) {
    /**
     * Unlike getLoggedInUser, a missing user is logged and then thrown as IllegalStateException
     * rather than returned as null.
     */
    fun requireLoggedInUser(): MiddlewareUser =
        getLoggedInUser() ?: run {
            logger.log("LoggedIn user not found!")
            throw IllegalStateException()
        }

    fun getLoggedInUser(): MiddlewareUser? {
        // Blocks the calling thread until the flow emits.
        return runBlocking {
            prefStorage.user.first()?.let { MiddlewareUser.fromPref(it) }
        }
    }
}
