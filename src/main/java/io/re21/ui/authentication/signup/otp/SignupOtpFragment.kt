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
import io.re21.databinding.SignupOtpFragmentBinding
import io.re21.util.autoCleared
import kotlinx.coroutines.launch
import app.observer.EventObserver
import signupotp.OtpFragmentBase
import signupotp.SignupOtpFragmentArgs

/**
 * Screen where a signup code is entered, showing the resend countdown and any input error.
 */
class SignupOtpFragment : OtpFragmentBase() {

  private val viewModel: SignupOtpViewModel by viewModels()
  private var binding: SignupOtpFragmentBinding by autoCleared()
  private val argsDelegate: SignupOtpFragmentArgs by navArgs()

  /**
   * Reachable without a signed-in session, since the account is still being created.
   */
  override fun isAuthRequired(): Boolean = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = SignupOtpFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Arguments go to the view model before data binding is wired, so bound views never see the
    // empty defaults.
    viewModel.phoneNumber = argsDelegate.token
    viewModel.userId = argsDelegate.timeout
    binding.vm = viewModel
    // Binding needs the view lifecycle owner to follow LiveData such as the timer text.
    binding.lifecycleOwner = viewLifecycleOwner

    viewModel.codeResult.observe(
      viewLifecycleOwner,
      EventObserver(this::handleVerifyOtpResult)
    )

    // Collects only while the view is at least STARTED, so state stops reaching the binding when
    // it is in the background.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiState.flowWithLifecycle(
        viewLifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
      ).collect { state ->
        binding.uiState = state
      }
    }

    // Each navigation event is handled once, so it does not replay after rotation.
    viewModel.navigation.observe(viewLifecycleOwner, EventObserver(this::handleResendOtpCodeNavigation))

    // Shows form errors from the view model on the code input field.
    observeInputError(viewModel.status, binding.signupOtpTextInputLayout)
  }
}
