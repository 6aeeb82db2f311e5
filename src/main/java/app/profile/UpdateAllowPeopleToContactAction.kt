/*
 * Saves the held user, converted with toPrefUser, into the repository's preference storage on
 * invoke.
 */
package app.profile

import io.re21.vo.MiddlewareUser

class UpdateAllowPeopleToContactAction(private val repository: UserRepository, private val user: MiddlewareUser) {

    suspend operator fun invoke() {
        repository.preferenceStorage.setUser(user.toPrefUser())
    }

}
