/*
 * Blocks a coach connection: the repository stores status Blocked, then blockCoach on the
 * scheduler receives the connection's id.
 */
package calridor

import app.calridor.CalriDorRepository
import app.sync.SyncScheduler
import io.re21.vo.UserConnection
import io.re21.vo.UserConnectionStatus

class BlockCoachUseCase(
    private val repository: CalriDorRepository,
    private val tasks: SyncScheduler
) {
    suspend operator fun invoke(connection: UserConnection) {
        repository.updateConnectionStatus(connection, UserConnectionStatus.Blocked)
        // Runs only after the suspending status update has returned.
        tasks.blockCoach(connection.id)
    }
}
