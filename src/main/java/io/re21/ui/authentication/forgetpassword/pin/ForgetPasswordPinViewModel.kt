/*
 * Holds the new-PIN form and checks it in submit. Both fields are always checked, and both error
 * streams always get an event, NoError when a field passes, so a field the user has fixed loses
 * its old message. The change action is posted only when both checks pass.
 */
package io.re21.ui.authentication.forgetpassword.pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import app.net.SingleEventLiveData
import app.validation.FormError
import forgetpassword.pin.ForgetPasswordPinAction
import io.re21.R
import io.re21.repository.auth.AuthRepository

/**
 * State of the new-PIN screen of the forgotten-password flow: the one-time password the server
 * gave, the new PIN twice with their errors, and the change action.
 */
class ForgetPasswordPinViewModel(@JvmField val repository: AuthRepository) : ViewModel() {

    /** The server's one-time password, sent as the current password. */
    @JvmField
    var currentPassword: String = ""

    @JvmField
    val title = SingleEventLiveData<String>()

    @JvmField
    val pin = MutableLiveData<String>()

    @JvmField
    val confirmPin = MutableLiveData<String>()

    @JvmField
    val passwordErrors = MutableLiveData<Event<FormError>>()

    @JvmField
    val passwordConfirmationErrors = MutableLiveData<Event<FormError>>()

    /** The server's general message for a failed change. */
    @JvmField
    val generalError = MutableLiveData<String>()

    @JvmField
    val actions = MutableLiveData<Event<ForgetPasswordPinAction>>()

    /** Checks both fields as the change-PIN screen does and posts the change when they pass. */
    fun submit() {
        // A field that was never typed in is null and counts as empty.
        val newPin = pin.value.orEmpty()
        val confirm = confirmPin.value.orEmpty()
        // Only the length is checked. For example, "" gives the required error, "12" gives the
        // 4-digit error, and "1234" passes.
        val pinResult = when {
            newPin.isEmpty() -> R.string.error_signup_password_required
            newPin.length != 4 -> R.string.error_passwords_must_be_4_digit
            else -> null
        }
        // Compared with newPin as typed, even when newPin itself failed. With pin "12" and confirm
        // "12", the confirmation passes while the PIN fails.
        val confirmResult = when {
            confirm.isEmpty() -> R.string.error_signup_confirmed_password_required
            confirm != newPin -> R.string.error_passwords_do_not_match
            else -> null
        }
        // Both events are posted before the action, so the screen's errors are current when the
        // change starts.
        passwordErrors.value = Event(if (pinResult != null) FormError.ClientValidationError(pinResult) else FormError.NoError.INSTANCE)
        passwordConfirmationErrors.value = Event(if (confirmResult != null) FormError.ClientValidationError(confirmResult) else FormError.NoError.INSTANCE)
        // With pin "1234" and confirm "1243", the PIN passes but the confirmation fails, so no
        // action is posted.
        if (pinResult == null && confirmResult == null) {
            actions.value = Event(ForgetPasswordPinAction.ChangePasswordAction.INSTANCE)
        }
    }
}
