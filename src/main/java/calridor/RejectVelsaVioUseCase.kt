/*
 * Rejects a connection: the repository stores status Rejected, then rejectVelsaVio on the
 * scheduler receives the connection's id.
 */
package calridor

import app.calridor.CalriDorRepository
import app.sync.SyncScheduler
import io.re21.vo.UserConnection
import io.re21.vo.UserConnectionStatus

class RejectVelsaVioUseCase(
    private val repository: CalriDorRepository,
    private val tasks: SyncScheduler
) {
    suspend operator fun invoke(connection: UserConnection) {
        repository.updateConnectionStatus(connection, UserConnectionStatus.Rejected)
        // Skipped if storing the Rejected status throws.
        tasks.rejectVelsaVio(connection.id)
    }
}
