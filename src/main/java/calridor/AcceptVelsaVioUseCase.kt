/*
 * Accepts a connection: the repository stores status Accepted, then acceptVelsaVio on the
 * scheduler receives the connection's id.
 */
package calridor

import app.calridor.CalriDorRepository
import app.sync.SyncScheduler
import io.re21.vo.UserConnection
import io.re21.vo.UserConnectionStatus

class AcceptVelsaVioUseCase(
    private val repository: CalriDorRepository,
    private val tasks: SyncScheduler
) {
    suspend operator fun invoke(connection: UserConnection) {
        repository.updateConnectionStatus(connection, UserConnectionStatus.Accepted)
        // Skipped if the status update above throws.
        tasks.acceptVelsaVio(connection.id)
    }
}
