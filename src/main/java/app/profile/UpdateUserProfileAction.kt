/*
 * Writes the given user, converted with toPrefUser, to the repository's preference storage.
 */
package app.profile

import io.re21.vo.MiddlewareUser

class UpdateUserProfileAction(private val repository: UserRepository, private val user: MiddlewareUser) {

    suspend operator fun invoke() {
        repository.preferenceStorage.setUser(user.toPrefUser())
    }

}
