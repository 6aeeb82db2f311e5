/*
 * After waiting the activity's drawer-close delay, opens the authentication screen at its login
 * destination through the activity's result launcher, so the result comes back to the activity.
 */
package app.main.observers

import io.re21.ui.MainActivity
import io.re21.ui.authentication.AuthenticationActivity
import kotlinx.coroutines.delay

internal class LoginFromGuestHeaderCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        delay(activity.DRAWER_CLOSE_DELAY)

        activity.resultLauncher.launch(
            AuthenticationActivity.createIntent(
                activity, AuthenticationActivity.StartDestination.LOGIN
            )
        )
    }
}
