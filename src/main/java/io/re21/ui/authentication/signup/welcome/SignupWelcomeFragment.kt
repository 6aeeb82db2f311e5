/*
 * Shows the sign-up greeting, then after WELCOME_MILLIS opens the security questions once and, on
 * the next pass, the main activity. The waiting coroutine runs in the view's lifecycle scope, and
 * securityQuestionsAsked on the fragment instance decides which of the two branches the timer
 * takes.
 */
package io.re21.ui.authentication.signup.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.SignupWelcomeBinding
import app.ui.observers.DispatchingObserver
import io.re21.BR
import io.re21.R
import io.re21.ui.MainActivity
import io.re21.util.autoCleared
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import signup2.InjectableFragment

/** The welcome page shown once the account is made. */
class SignupWelcomeFragment : InjectableFragment() {

    private val viewModel: SignupWelcomeViewModel by viewModels()

    var binding by autoCleared<SignupWelcomeBinding>()

    /**
     * Reachable by a user who isn't signed in yet.
     */
    override fun isAuthRequired() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.signup_welcome_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        mainViewModel.userLiveFlow.observe(viewLifecycleOwner, DispatchingObserver(8, this))
        // After the greeting the new user sets the security questions (they come back here when
        // saved or cancelled), then goes on to the main screen, signed in.
        viewLifecycleOwner.lifecycleScope.launch {
            // The wait is cancelled with the view, so leaving before 1500 ms navigates nowhere;
            // coming back recreates the view and starts a fresh 1500 ms wait.
            delay(WELCOME_MILLIS)
            if (!securityQuestionsAsked) {
                securityQuestionsAsked = true
                // The flag is set before navigating, so the recreated view's timer takes the other
                // branch.
                findNavController().navigate(R.id.securityQuestionFragment)
                return@launch
            }
            startActivity(Intent(requireContext(), MainActivity::class.java))
            // Finishing removes the sign-up activity, so Back from the main screen doesn't return
            // to it.
            requireActivity().finish()
        }
    }

    /** Kept with the fragment while it waits on the back stack under the security questions. */
    private var securityQuestionsAsked = false

    companion object {
        /** How long the greeting shows before the main screen opens. */
        const val WELCOME_MILLIS = 1500L
    }
}
