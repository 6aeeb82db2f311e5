/*
 * Holds a view model and one UserConnection; run suspends until blockCoachUseCase has handled that
 * connection.
 */
package contactlist

import io.re21.ui.fin.contactlist.ContactListViewModel
import io.re21.vo.UserConnection

class BlockCoachJob(
    private val model: ContactListViewModel,
    private val connection: UserConnection
) {

    suspend fun run() {
        model.blockCoachUseCase(connection)
    }
}
