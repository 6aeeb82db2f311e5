/*
 * Shows the sign-up entry screen and routes its two buttons through the navigation graph's
 * generated directions: one goes on to phone entry and the other to the login landing screen. The
 * view binding is created in onCreateView and cleared by autoCleared, so it must only be used
 * while the view exists.
 */
package io.re21.ui.authentication.signup.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.re21.databinding.SignupLandingFragmentBinding
import io.re21.util.autoCleared
import signup.SignupLandingFragmentBase

class SignupLandingFragment : SignupLandingFragmentBase() {

  private val viewModel: SignupLandingViewModel by viewModels()
  private var binding: SignupLandingFragmentBinding by autoCleared()

  /**
   * Returns false so this screen can be reached before the user has signed in.
   */
  override fun isAuthRequired(): Boolean = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = SignupLandingFragmentBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.signupButton.setOnClickListener {
      findNavController().navigate(
        SignupLandingFragmentDirections.actionSignupLandingToSignupPhone()
      )
    }
    binding.loginButton.setOnClickListener {
      findNavController().navigate(
        SignupLandingFragmentDirections.actionSignupLandingToLoginLanding()
      )
    }
  }

}
