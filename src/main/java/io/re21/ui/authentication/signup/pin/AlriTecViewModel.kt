/*
 * Validates the two PIN entries held in password and confirmedPassword and reports the outcome as
 * one-shot events. validatePasswords checks, in order, that each entry is present, that both
 * match, and that each is four characters long. A failing match check or first length check sets
 * its errors and stops. Only when every check passes does it emit NavigateToNextAction with both
 * values through passwordResult.
 */
package io.re21.ui.authentication.signup.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import app.alritec.AlriTecAction
import app.alritec.AlriTecUiState
import app.validation.FormError
import io.re21.R
import io.re21.repository.auth.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AlriTecViewModel(
    authRepository: AuthRepository,
) : ViewModel() {

    private val _passwordResult = MutableLiveData<Event<AlriTecAction>>()
    val passwordResult: LiveData<Event<AlriTecAction>> = _passwordResult

    /**
     * Starts as "", and null is treated the same as empty, so the required check fails until text
     * is entered.
     */
    var password: MutableLiveData<String?> = MutableLiveData("")

    var confirmedPassword: MutableLiveData<String?> = MutableLiveData("")

    private val _passwordError: MutableLiveData<Event<FormError>> =
        MutableLiveData()
    val passwordError: LiveData<Event<FormError>> = _passwordError

    private val _confirmError: MutableLiveData<Event<FormError>> =
        MutableLiveData()
    val confirmError: LiveData<Event<FormError>> = _confirmError

    val uiState: StateFlow<AlriTecUiState> = MutableStateFlow(AlriTecUiState(0)).asStateFlow()

    fun validatePasswords() {
        // The two required checks run independently, so one call can flag both fields at once.
        if (password.value.isNullOrEmpty()) {
            _passwordError.value =
                Event(
                    FormError.ClientValidationError(
                        R.string.error_signup_password_required
                    )
                )
        } else {
            _passwordError.value = Event(FormError.NoError.INSTANCE)
        }
        if (confirmedPassword.value.isNullOrEmpty()) {
            _confirmError.value =
                Event(
                    FormError.ClientValidationError(
                        R.string.error_signup_confirmed_password_required
                    )
                )
        } else {
            _confirmError.value = Event(FormError.NoError.INSTANCE)
        }
        // True only for a non-null, non-empty value: null?.isNullOrEmpty() gives null, which is
        // not equal to false.
        if (password.value?.isNullOrEmpty() == false && confirmedPassword.value?.isNullOrEmpty() == false) {
            // For "1234" against "1243", both fields get the mismatch error and the length checks
            // are skipped.
            if (password.value != confirmedPassword.value) {
                _passwordError.value =
                    Event(
                        FormError.ClientValidationError(
                            R.string.error_passwords_do_not_match
                        )
                    )
                _confirmError.value =
                    Event(
                        FormError.ClientValidationError(
                            R.string.error_passwords_do_not_match
                        )
                    )
                return
            } else {
                _passwordError.value = Event(FormError.NoError.INSTANCE)
                _confirmError.value = Event(FormError.NoError.INSTANCE)
            }

            // Length counts characters, not digits. For "123" in both fields the match passes,
            // then only passwordError is set, and confirmError keeps the NoError from the match
            // step.
            if (password.value?.length != 4) {
                _passwordError.value = Event(
                    FormError.ClientValidationError(
                        R.string.error_passwords_must_be_4_digit
                    )
                )
                return
            } else {
                _passwordError.value = Event(FormError.NoError.INSTANCE)
            }
            if (confirmedPassword.value?.length != 4) {
                _confirmError.value = Event(
                    FormError.ClientValidationError(
                        R.string.error_passwords_must_be_4_digit
                    )
                )
            } else {
                _confirmError.value = Event(FormError.NoError.INSTANCE)

                // Reached only for equal, non-empty, four-character entries such as "1234" and
                // "1234"; both were checked non-null above, so the "" fallbacks are not used.
                _passwordResult.value =
                    Event(AlriTecAction.NavigateToNextAction(password.value ?: "", confirmedPassword.value ?: ""))
            }
        }
    }
}
