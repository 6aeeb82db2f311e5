/*
 * Binds the login PIN screen to LoginPinViewModel. Each time the view is created, the phone from
 * the navigation arguments is copied into the view model and the progress title is set, both
 * before binding. PIN errors show on the PIN layout. Each event the view model posts reaches
 * LoginPinActionHandler only once.
 */
package io.re21.ui.authentication.login.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.LoginPinBinding
import app.loginpin.LoginPinActionHandler
import app.loginpin.LoginPinFragmentArgs
import app.loginpin.LoginPinFragmentBase
import app.observer.EventObserver
import io.re21.R
import io.re21.util.autoCleared

/**
 * Second login step: the PIN for the phone given as argument. The screen's action handler logs in,
 * or opens the forgotten-password flow with the same phone; a successful login goes on to the
 * welcome screen.
 */
class LoginPinFragment : LoginPinFragmentBase() {

    var binding: LoginPinBinding by autoCleared()
    val viewModel: LoginPinViewModel by viewModels()

    /**
     * navArgs is read lazily: the arguments are parsed on the first access to value.
     */
    @JvmField
    val args = navArgs<LoginPinFragmentArgs>()

    override fun isAuthRequired(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_pin_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before binding, so a submit from the bound views already has the phone.
        viewModel.phone = args.value.phone
        viewModel.title.value = getString(R.string.label_logging_in)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.passwordError, binding.pinLayout)
        viewModel.events.observe(viewLifecycleOwner, EventObserver(LoginPinActionHandler(this)))
    }
}
