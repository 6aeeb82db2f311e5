/*
 * A suspend action that writes a copy of the given connection, with its status replaced, through
 * the repository's connection DAO.
 */
package app.calridor

import io.re21.vo.UserConnection
import io.re21.vo.UserConnectionStatus

class UpdateConnectionStatusAction(
    val repository: CalriDorRepository,
    val connection: UserConnection,
    val status: UserConnectionStatus
) : suspend () -> Unit {

    override suspend fun invoke() {
        repository.database.userConnectionDao().apply {
            insert(connection.copy(status = status))
        }
    }
}
