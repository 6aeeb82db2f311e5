/*
 * Holds what the OTP screen binds to, plus the token and the resend timer. Both live as long as
 * the view model, so they survive view recreation. The 60-second timer starts when the model is
 * created and is cancelled in onCleared. resendEnabled stays false until the timer finishes.
 * password is the same LiveData as inputValue.
 */
package io.re21.ui.authentication.forgetpassword.otp

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import app.validation.FormError
import forgetpassword.otp.ForgetPasswordOtpAction
import io.re21.repository.auth.AuthRepository

/**
 * State of the forgotten-password OTP screen: the code typed, the token it is checked against,
 * the resend countdown and the errors the screen shows.
 */
class ForgetPasswordOtpViewModel(@JvmField val repository: AuthRepository) : ViewModel() {

    /** Token of the latest OTP request; a resend replaces it. */
    @JvmField
    var token: String = ""

    @JvmField
    val titleText = MutableLiveData<String>()

    @JvmField
    val loadingTitle = MutableLiveData<String>()

    @JvmField
    val firstLoadingTitle = MutableLiveData<String>()

    @JvmField
    val inputValue = MutableLiveData<String>()

    // The code typed is the password the reset call sends.
    @JvmField
    val password: LiveData<String> = inputValue

    /**
     * Starts false so the resend link is off before the timer's first tick.
     */
    @JvmField
    val resendEnabled = MutableLiveData(false)

    @JvmField
    val resendEvent = MutableLiveData<Event<ForgetPasswordOtpAction>>()

    /** A complete code asks for the check. */
    @JvmField
    val navigationEvents = MutableLiveData<Event<Unit>>()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    @JvmField
    val phoneError = MutableLiveData<Event<FormError>>()

    @JvmField
    val otpErrors = MutableLiveData<Event<FormError>>()

    @JvmField
    val generalError = MutableLiveData<String>()

    // Resending is possible once a minute has passed since the last code was sent.
    @JvmField
    val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // Called about once every 1000 ms until 60000 ms have passed. It only keeps resend
        // disabled.
        override fun onTick(millisUntilFinished: Long) {
            resendEnabled.value = false
        }

        override fun onFinish() {
            // Nothing in this class starts the timer again after it finishes.
            resendEnabled.value = true
        }
    }

    init {
        // Started in init, so the minute counts from when the view model was created, not from
        // when each view is shown.
        countDownTimer.start()
    }

    override fun onCleared() {
        // Cancelling keeps the timer from writing to resendEnabled after the model is cleared.
        countDownTimer.cancel()
    }
}
