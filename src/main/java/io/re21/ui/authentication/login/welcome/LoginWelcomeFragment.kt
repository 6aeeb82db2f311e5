/*
 * Greets the user from mainViewModel, then after WELCOME_MILLIS opens MainActivity and finishes
 * the host activity. The wait runs in the view's lifecycle scope. If the view is destroyed first,
 * the coroutine is cancelled and neither step happens.
 */
package io.re21.ui.authentication.login.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.UserInfoBinding
import app.ui.base2.BaseFragment
import io.re21.R
import io.re21.ui.MainActivity
import io.re21.util.autoCleared
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Greets the user who has just logged in, then opens the main screen in place of the login
 * screens.
 */
class LoginWelcomeFragment : BaseFragment() {

    var binding: UserInfoBinding by autoCleared()
    val viewModel: LoginWelcomeViewModel by viewModels()

    override fun isAuthRequired(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false

    override fun shouldShowToolbar(): Boolean = !requireArguments().getBoolean("hideAppBar", false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_welcome_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        mainViewModel.userLiveFlow.observe(viewLifecycleOwner) { resource -> binding.setUser(resource?.data) }
        // Tied to the view's lifecycle, so leaving the screen during the delay cancels the jump to
        // the main screen.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(WELCOME_MILLIS)
            // MainActivity is started before the host activity finishes, so the main screen
            // replaces the login screens and back does not return to them.
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }
    }

    /**
     * 1500 ms keeps the greeting on screen for one and a half seconds.
     */
    companion object {
        /** How long the greeting shows before the main screen opens. */
        const val WELCOME_MILLIS = 1500L
    }
}
