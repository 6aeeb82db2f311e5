package jobs

import app.profile.UpdateUserProfileAction
import app.profile.UserRepository
import io.re21.vo.MiddlewareUser
import kotlinx.coroutines.runBlocking

/** Background job that stores the profile the server returned as the signed-in user. */
open class SaveProfileRunnable(
    private val kind: Int,
    private val repository: UserRepository,
    private val user: MiddlewareUser
) : Runnable {
    override fun run() {
        runBlocking { UpdateUserProfileAction(repository, user)() }
    }
}
