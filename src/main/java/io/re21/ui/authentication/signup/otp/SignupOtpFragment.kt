/*
 * Drives the code-entry step of sign-up. It puts navigation arguments into the view model, binds
 * the layout to it and passes each of its LiveData streams to a handler. Every observer is tied to
 * viewLifecycleOwner, so each stops when the view is destroyed, while the view model keeps its
 * timer and fields. onResendResult takes the outcome of a resend and writes the new token back.
 */
package io.re21.ui.authentication.signup.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import io.re21.common.data.api.middleware.responses.authentication.PreVerifyPhoneResponse
import io.re21.vo.Resource
import io.re21.vo.Status
import app.databinding.SignupOtpBinding as SignupOtpFragmentBinding
import io.re21.util.autoCleared
import kotlinx.coroutines.launch
import app.observer.DispatchingObserver
import app.observer.EventObserver
import signupotp.OtpFragmentBase
import signupotp.ResendOtpHandler
import signupotp.VerifyOtpHandler
import signupotp.ViewLifecycleCollector
import signupotp.SignupOtpFragmentArgs

class SignupOtpFragment : OtpFragmentBase() {

  val viewModel: SignupOtpViewModel by viewModels()
  var binding: SignupOtpFragmentBinding by autoCleared()
  val argsDelegate: SignupOtpFragmentArgs by navArgs()

  override fun isAuthRequired(): Boolean = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = SignupOtpFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // phoneNumber takes the token argument and userId takes the timeout argument; onResendResult
    // later overwrites phoneNumber with a fresh token.
    viewModel.phoneNumber = argsDelegate.token
    viewModel.userId = argsDelegate.timeout
    binding.setViewModel(viewModel)
    binding.lifecycleOwner = viewLifecycleOwner

    // A typed code goes to the check once it is complete.
    viewModel.mutableOtpCode.observe(viewLifecycleOwner, DispatchingObserver(14, viewModel))
    viewModel.codeResult.observe(
      viewLifecycleOwner,
      EventObserver(VerifyOtpHandler(this))
    )

    // The collector runs in the view's coroutine scope, which is cancelled when the view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch(block = ViewLifecycleCollector(this, Lifecycle.State.STARTED, this))

    viewModel.navigation.observe(viewLifecycleOwner, EventObserver(ResendOtpHandler(this)))

    observeFormErrors(viewModel.status, binding.otpLayout)
  }

  /** A new code was sent: its request token replaces the old one and resending waits again. */
  fun onResendResult(resource: Resource<*>) {
    // The safe cast gives null when data is missing or of another type, so a success without a
    // PreVerifyPhoneResponse leaves the view model unchanged.
    val response = resource.data as? PreVerifyPhoneResponse
    if (resource.status == Status.SUCCESS && response != null) {
      viewModel.phoneNumber = response.token
      viewModel.mutableResendEnabled.value = false
    } else if (resource.status == Status.ERROR) {
      viewModel.mutableResendMessage.value = resource.error?.userMessage.orEmpty()
    }
    // The binding receives every resource, whatever its status.
    binding.setSignupResult(resource)
  }
}
