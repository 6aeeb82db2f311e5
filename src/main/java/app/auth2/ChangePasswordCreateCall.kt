package app.auth2

import io.re21.repository.auth.AuthRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Call setup for change password operation
 * Reads the stored user's ID, and its phone when no phone was given
 */
internal suspend fun AuthRepository.ChangePasswordCreateCall(
    id: Ref.LongRef,
    phone: Ref.ObjectRef<String>,
    data: String
) {
    val user = preferenceStorage.userOrNullFlow.first()
    // With no stored user the ID falls back to 0.
    id.element = user?.id ?: 0L
    // A non-empty data is used as the phone; otherwise the stored phone, or empty when no user is
    // stored.
    phone.element = data.ifEmpty { user?.phone ?: "" }
}
