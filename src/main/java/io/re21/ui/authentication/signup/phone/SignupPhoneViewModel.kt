/*
 * Holds the phone step's state: the fragment writes countryCode, and phoneInstruction is derived
 * from it. The registration result, carrier error, info message and error message are exposed as
 * LiveData for the fragment and layout to observe.
 */
package io.re21.ui.authentication.signup.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.net.Event
import app.net.SingleEventLiveData
import app.validation.FormError
import io.re21.R
import io.re21.repository.auth.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import signup.phone.SignupPhoneAction
import signup.phone.SignupPhoneUiState

class SignupPhoneViewModel(
    @JvmField val authRepository: AuthRepository,
) : ViewModel() {

    @JvmField val mutableRegistrationResult = MutableLiveData<Event<SignupPhoneAction>>()
    val registrationResult: LiveData<Event<SignupPhoneAction>> = mutableRegistrationResult

    private val _carrierError = MutableLiveData<Event<FormError>>()
    val carrierError: LiveData<Event<FormError>> = _carrierError

    val infoMessage = SingleEventLiveData<String>()

    val errorMessage = SingleEventLiveData<String>()

    val countryCode = MutableLiveData<String>()

    // Myanmar numbers (country code 95) get an extra input hint
    val phoneInstruction: LiveData<Int?> = Transformations.map(Transformations.map(countryCode) { it == "95" }) {
        // For example "95" yields the instruction string id, while "1" or "" yields null.
        if (it) R.string.label_myanmar_phone_input_instruction else null
    }

    /**
     * No reference to the MutableStateFlow is kept, so nothing in this class changes it from
     * SignupPhoneUiState(0).
     */
    val uiState: StateFlow<SignupPhoneUiState> = MutableStateFlow(SignupPhoneUiState(0)).asStateFlow()
}
