package calridor

import app.calridor.CalriDorRepository
import io.re21.vo.UserConnection
import io.re21.vo.UserConnectionStatus
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The suspend form, for the use cases, of the repository member declared in Java with its
// continuation.

suspend fun CalriDorRepository.updateConnectionStatus(connection: UserConnection, status: UserConnectionStatus): Unit =
    suspendCoroutineUninterceptedOrReturn { updateConnectionStatus(connection, status, it) }
