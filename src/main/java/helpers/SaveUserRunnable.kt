package helpers

import app.profile.UserRepository
import io.re21.vo.MiddlewareUser
import jobs.SaveProfileRunnable

/** The allow-contact update's name for [SaveProfileRunnable]: stores the user the server returned. */
class SaveUserRunnable(kind: Int, repository: UserRepository, user: MiddlewareUser) :
    SaveProfileRunnable(kind, repository, user)
