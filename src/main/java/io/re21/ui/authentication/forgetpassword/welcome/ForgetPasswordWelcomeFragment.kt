/*
 * Shows the forgotten-password result screen with the user from mainViewModel and passes on its
 * actions. Each action posted to the view model is delivered once to a single
 * ForgetPasswordActionHandler made for this view. gotoLogin opens AuthenticationActivity at either
 * screen and can drop the current task.
 */
package io.re21.ui.authentication.forgetpassword.welcome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auth.forgotpassword.ForgetPasswordActionHandler
import app.auth.forgotpassword.ForgetPasswordWelcomeAction
import app.auth.forgotpassword.ForgetPasswordWelcomeFragmentBase
import app.databinding.ForgetPasswordWelcomeBinding
import app.observer.EventObserver
import io.re21.R
import io.re21.ui.authentication.AuthenticationActivity
import io.re21.util.autoCleared

/**
 * Last step of the forgotten-password flow: tells the user the PIN was changed and leads back to
 * login.
 */
class ForgetPasswordWelcomeFragment : ForgetPasswordWelcomeFragmentBase() {

    var binding: ForgetPasswordWelcomeBinding by autoCleared()
    val viewModel: ForgetPasswordWelcomeViewModel by viewModels()

    override fun isAuthRequired(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false

    /**
     * requireArguments throws if there are no arguments. A missing "hideAppBar" key reads as
     * false, so the toolbar shows.
     */
    override fun shouldShowToolbar(): Boolean = !requireArguments().getBoolean("hideAppBar", false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.forget_password_welcome_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // A null resource or null data binds a null user.
        mainViewModel.userLiveFlow.observe(viewLifecycleOwner) { resource -> binding.setUser(resource?.data) }
        // One handler is made per view and used for every action, instead of a new one for each
        // event.
        val handler = ForgetPasswordActionHandler(this)
        viewModel.actions.observe(viewLifecycleOwner, EventObserver<ForgetPasswordWelcomeAction> { handler.invoke(it) })
    }

    /** Opens the authentication screens at [destination]; [clearTask] drops the screens behind. */
    fun gotoLogin(clearTask: Boolean, destination: AuthenticationActivity.StartDestination) {
        // The destination is stored as a Serializable extra; AuthenticationActivity opens login
        // for anything but SIGNUP.
        val intent = AuthenticationActivity.createIntent(requireContext(), destination)
        // With both flags, the activity starts a new task and the old task's activities are
        // finished, so back does not return here. Without them, the activity opens on top of the
        // current one.
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
