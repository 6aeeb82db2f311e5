/*
 * Keeps the state of the code-entry screen: a one-minute countdown that drives timerText and then
 * enables resending, and typed input passed on into a single-event code stream. It also holds
 * LiveData pairs whose mutable halves the fragment and its handlers write directly. The timer and
 * the input observer start in init, so they run from when the view model is built, not from when
 * the view is created.
 */
package io.re21.ui.authentication.signup.otp

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.re21.repository.auth.AuthRepository
import app.net.Event
import app.net.SingleEventLiveData
import signupotp.OtpAction
import signupotp.SignupOtpUiState
import app.validation.FormError
import kotlinx.coroutines.flow.MutableStateFlow

class SignupOtpViewModel(@JvmField val authRepository: AuthRepository) : ViewModel() {

  @JvmField val mutableNavigation = MutableLiveData<Event<OtpAction?>>()
  val navigation: LiveData<Event<OtpAction?>> = mutableNavigation

  @JvmField val mutableStatus = MutableLiveData<Event<FormError>>()
  val status: LiveData<Event<FormError>> = mutableStatus

  val mutableOtpCode = SingleEventLiveData<String>()
  @JvmField val mutableResendMessage = SingleEventLiveData<String>()

  private val mutableTimerText = MutableLiveData("00:00")
  val timerText: LiveData<String> = mutableTimerText

  @JvmField val mutableResendEnabled = MutableLiveData(false)

  // Ticks every second for one minute, then enables resending.
  private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
      // Whole seconds left are padded to two digits, so 7000 ms shows as 00:07.
      mutableTimerText.value = "00:${(millisUntilFinished / 1000).toString().padStart(2, '0')}"
    }

    override fun onFinish() {
      mutableResendEnabled.value = true
    }
  }

  @JvmField val mutableCodeResult = MutableLiveData<Event<Unit>>()
  val codeResult: LiveData<Event<Unit>> = mutableCodeResult
  var mutableOtpInput: MutableLiveData<String> = MutableLiveData("")
  var phoneNumber: String = ""

  var userId: Long = 0

  val uiState = MutableStateFlow(SignupOtpUiState(0))

  /**
   * Skips null and copies each input value into mutableOtpCode, which the fragment observes.
   */
  private val otpObserver = Observer<String> { value ->
    value?.let {
      mutableOtpCode.value = it
    }
  }

  init {
    mutableResendEnabled.value = false
    countDownTimer.start()
    mutableOtpInput.observeForever(otpObserver)
  }

  override fun onCleared() {
    // observeForever has no owner, so this removal is the only place the input observer is
    // detached.
    mutableOtpInput.removeObserver(otpObserver)
  }
}
