package io.re21.ui.authentication.forgetpassword.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth2.ForgetPasswordTask
import app.auth2.ResetPasswordTask
import app.databinding.ForgetPasswordOtpBinding
import app.net.Event
import app.observer.EventObserver
import app.validation.FormError
import forgetpassword.otp.ForgetPasswordOtpFragmentArgs
import forgetpassword.otp.ForgetPasswordOtpFragmentBase
import io.re21.R
import io.re21.common.data.api.middleware.responses.authentication.ForgetPasswordResponse
import io.re21.util.autoCleared
import io.re21.vo.MiddlewareUser
import io.re21.vo.Resource
import io.re21.vo.Status

/**
 * Second step of the forgotten-password flow: the code sent to the phone. A full code is checked
 * at once; on success the new-PIN screen gets the server's one-time password.
 */
class ForgetPasswordOtpFragment : ForgetPasswordOtpFragmentBase() {

    var binding: ForgetPasswordOtpBinding by autoCleared()
    val viewModel: ForgetPasswordOtpViewModel by viewModels()

    @JvmField
    val argsDelegate = navArgs<ForgetPasswordOtpFragmentArgs>()

    override fun isAuthRequired(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.forget_password_otp_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phone = argsDelegate.value.phone
        if (viewModel.token.isEmpty()) viewModel.token = argsDelegate.value.token
        viewModel.titleText.value = phone
        viewModel.firstLoadingTitle.value = getString(R.string.label_verifying_otp)
        viewModel.loadingTitle.value = getString(R.string.label_requesting_otp)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.otpErrors, binding.inputLayout)
        observeFormErrors(viewModel.phoneError, binding.inputLayout)
        viewModel.resendEvent.observe(viewLifecycleOwner, EventObserver { resend(phone) })
        viewModel.inputValue.observe(viewLifecycleOwner) { code ->
            if (code != null && code.length == OTP_LENGTH) resetPassword(code)
        }
    }

    private fun resend(phone: String) {
        val repository = viewModel.repository
        @Suppress("UNCHECKED_CAST")
        (ForgetPasswordTask(repository, phone, repository.appExecutors).asLiveData() as LiveData<Resource<*>>)
            .observe(viewLifecycleOwner) { resource ->
                val response = resource.data as? ForgetPasswordResponse
                if (resource.status == Status.SUCCESS && response != null) {
                    viewModel.token = response.token
                    viewModel.loading.value = false
                    viewModel.countDownTimer.start()
                } else if (resource.status == Status.ERROR) {
                    viewModel.phoneError.value = Event(FormError.ServerValidationError(resource.error?.userMessage.orEmpty()))
                }
                binding.setInputText(getString(R.string.label_requesting_otp))
            }
    }

    private fun resetPassword(code: String) {
        val repository = viewModel.repository
        @Suppress("UNCHECKED_CAST")
        (ResetPasswordTask(repository, viewModel.token, code, repository.appExecutors).asLiveData() as LiveData<Resource<*>>)
            .observe(viewLifecycleOwner) { resource ->
                val user = resource.data as? MiddlewareUser
                if (resource.status == Status.SUCCESS && user != null) {
                    findNavController().navigate(
                        R.id.action_forgetPasswordOtpFragment_to_forgetPasswordPinFragment,
                        bundleOf("generatedPassword" to user.newPassword.orEmpty())
                    )
                } else if (resource.status == Status.ERROR) {
                    viewModel.otpErrors.value = Event(FormError.ServerValidationError(resource.error?.userMessage.orEmpty()))
                }
                binding.setVerifyResource(resource)
            }
    }

    companion object {
        /** Digits in a code sent by SMS. */
        const val OTP_LENGTH = 4
    }
}
