/*
 * Unblocks a coach by storing status Accepted, the same value used when accepting, then passing
 * the id to unblockCoach.
 */
package calridor

import app.calridor.CalriDorRepository
import app.sync.SyncScheduler
import io.re21.vo.UserConnection
import io.re21.vo.UserConnectionStatus

class UnblockCoachUseCase(
    private val repository: CalriDorRepository,
    private val tasks: SyncScheduler
) {
    suspend operator fun invoke(connection: UserConnection) {
        repository.updateConnectionStatus(connection, UserConnectionStatus.Accepted)
        // Not reached if the update throws.
        tasks.unblockCoach(connection.id)
    }
}
