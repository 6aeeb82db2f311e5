/*
 * Binds the OTP screen to ForgetPasswordOtpViewModel, using the phone and token from the
 * navigation arguments. The view model outlives the view, so the token is taken from the arguments
 * only while it is empty. Three event streams lead out: resend events to ResendOtpHandler, the
 * typed code to a DispatchingObserver, and navigation events to ForgetPasswordSubmitHandler. OTP
 * and phone errors both go to the one input layout.
 */
package io.re21.ui.authentication.forgetpassword.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ForgetPasswordOtpBinding
import app.observer.EventObserver
import app.ui.observers.DispatchingObserver
import forgetpassword.otp.ForgetPasswordOtpFragmentArgs
import forgetpassword.otp.ForgetPasswordOtpFragmentBase
import forgetpassword.otp.ForgetPasswordSubmitHandler
import forgetpassword.otp.ResendOtpHandler
import io.re21.R
import io.re21.util.autoCleared

/**
 * Second step of the forgotten-password flow: the code sent to the phone. A full code is checked
 * at once by the screen's submit handler; on success the new-PIN screen gets the server's one-time
 * password. The resend link asks for a new code.
 */
class ForgetPasswordOtpFragment : ForgetPasswordOtpFragmentBase() {

    var binding: ForgetPasswordOtpBinding by autoCleared()
    val viewModel: ForgetPasswordOtpViewModel by viewModels()

    /**
     * navArgs is read lazily: the arguments are parsed on the first access to value.
     */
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
        // When the view is recreated, the view model keeps its token. This check stops a token
        // stored after a resend from being replaced by the original argument.
        if (viewModel.token.isEmpty()) viewModel.token = argsDelegate.value.token
        viewModel.titleText.value = phone
        // Both progress titles are set from resources each time the view is made, so they follow
        // the current locale.
        viewModel.firstLoadingTitle.value = getString(R.string.label_verifying_otp)
        viewModel.loadingTitle.value = getString(R.string.label_requesting_otp)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Both error streams target the same input layout, since the screen has only the one
        // field.
        observeFormErrors(viewModel.otpErrors, binding.inputLayout)
        observeFormErrors(viewModel.phoneError, binding.inputLayout)
        // Each resend event is handled once, even if the view is recreated while it is pending.
        viewModel.resendEvent.observe(viewLifecycleOwner, EventObserver(ResendOtpHandler(this)))
        // A complete code is checked at once.
        viewModel.inputValue.observe(viewLifecycleOwner, DispatchingObserver(6, viewModel))
        // Observed with the view's lifecycle, so a check that finishes while the view is gone is
        // delivered once the view is back.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(ForgetPasswordSubmitHandler(this)))
    }
}
