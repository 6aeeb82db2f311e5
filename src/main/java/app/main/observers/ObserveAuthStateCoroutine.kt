/*
 * Keeps the navigation drawer's header and menu in step with the view model's auth state while the
 * activity is at least started. Each state first removes whichever headers were added before. It
 * then inflates either a user header, wired to edit and delete actions and fed from the user flow,
 * or a guest header with login and sign-up buttons. The menu is rebuilt last, so the log-out
 * item's visibility matches the state. The user header also starts a location check that lives
 * only as long as that state.
 */
package app.main.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.re21.R
import io.re21.ui.MainActivity
import io.re21.vo.AuthState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.databinding.UserItemBinding as NavHeaderUserBinding
import android.widget.Button

internal class ObserveAuthStateCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // repeatOnLifecycle cancels the collection when the activity stops and starts a fresh one
        // on each start.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AuthStateLifecycleCoroutine(activity).invoke()
        }
    }

    private class AuthStateLifecycleCoroutine(private val activity: MainActivity) {
        suspend operator fun invoke() = with(activity) {
            val authState = viewModel.authState
            // collectLatest cancels an update that is still running, including the user check it
            // launched, as soon as a newer state arrives.
            authState.collectLatest {
                AuthStateUpdateCoroutine(activity).invoke(it)
            }
        }

        private class AuthStateUpdateCoroutine(private val activity: MainActivity) {

            suspend operator fun invoke(authState: AuthState) = with(activity) {
                // Both possible headers are removed first, so switching states or repeating one
                // does not leave two headers stacked in the drawer.
                drawerBinding?.root?.let { root ->
                    binding.navView.removeHeaderView(root)
                }

                rootView?.let { root ->
                    binding.navView.removeHeaderView(root)
                }

                when (authState) {
                    AuthState.LOGGED_IN -> {
                        val header = binding.navView.inflateHeaderView(R.layout.nav_header_user)
                        val headerBinding = NavHeaderUserBinding.bind(header).apply {
                            editButton.setOnClickListener {
                                findNavController().navigate(R.id.nav_login_information, null, null)
                            }

                            deleteButton.setOnClickListener {
                                YesNoDialog.Builder()
                                    .setMessageRes(R.string.dialog_message_delete_account_confirmation)
                                    .setPositiveButtonRes(R.string.dialog_button_delete_account_positive)
                                    .setNegativeRes(R.string.dialog_button_delete_account_negative)
                                    .setIsCancellable(true)
                                    .build()
                                    .show(supportFragmentManager, "dialog_delete_account")
                            }
                        }

                        // drawerBinding holds this header so the next update can remove it.
                        drawerBinding = headerBinding

                        // Null users are ignored, so the header keeps the last user it showed
                        // rather than clearing. The previous header's observer goes first.
                        viewModel.userLiveFlow.removeObservers(this@with)
                        viewModel.userLiveFlow.observe(this@with) {
                            it?.data?.let { user ->
                                headerBinding.setUser(user)
                            }
                        }

                        // Launched separately because ObserveUserCoroutine suspends inside
                        // repeatOnLifecycle and would otherwise block this update; in this
                        // state's scope, so a newer state or a stop cancels it.
                        CoroutineScope(currentCoroutineContext()).launch {
                            ObserveUserCoroutine(activity).invoke()
                        }
                    }

                    else -> {
                        // rootView holds the guest header so the next update can remove it.
                        rootView = binding.navView.inflateHeaderView(R.layout.nav_header_guess)
                        rootView?.run {
                            findViewById<Button>(R.id.login_button)?.setOnClickListener {
                                // The login and sign-up clicks launch in the activity's lifecycle
                                // scope rather than this state's scope, so a later state change
                                // does not cancel them.
                                lifecycleScope.launch {
                                    LoginFromGuestHeaderCoroutine(activity).invoke()
                                }
                            }

                            rootView?.findViewById<Button>(R.id.signup_button)
                                ?.setOnClickListener {
                                    lifecycleScope.launch {
                                        SignupFromGuestHeaderCoroutine(activity).invoke()
                                    }
                                }
                        }
                    }
                }

                binding.navView.run {
                    // The menu is cleared before inflating because inflateMenu adds items to the
                    // existing menu instead of replacing them.
                    menu.clear()
                    inflateMenu(R.menu.main_nav_view)
                    menu.findItem(R.id.nav_log_out).isVisible = authState == AuthState.LOGGED_IN
                }
            }
        }
    }
}
