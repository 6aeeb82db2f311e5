/*
 * Binds the new-PIN screen to ForgetPasswordPinViewModel. The one-time password from the
 * navigation arguments is copied into the view model before binding, each time the view is
 * created, so a submit always finds it set. Each field's error stream goes to that field's own
 * input layout. Each posted action reaches ChangePasswordActionHandler only once.
 */
package io.re21.ui.authentication.forgetpassword.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ForgetPasswordPinBinding
import app.observer.EventObserver
import forgetpassword.pin.ChangePasswordActionHandler
import forgetpassword.pin.ForgetPasswordPinFragmentArgs
import forgetpassword.pin.HiltForgetPasswordPinFragment
import io.re21.R
import io.re21.util.autoCleared

/**
 * Third step of the forgotten-password flow: the screen's action handler sends the new PIN in place
 * of the server's one-time password, then the welcome screen follows.
 */
class ForgetPasswordPinFragment : HiltForgetPasswordPinFragment() {

    var binding: ForgetPasswordPinBinding by autoCleared()
    val viewModel: ForgetPasswordPinViewModel by viewModels()

    override fun isAuthRequired(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.forget_password_pin_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was opened without arguments, and Safe Args'
        // fromBundle throws if generatedPassword is missing.
        viewModel.currentPassword = ForgetPasswordPinFragmentArgs.fromBundle(requireArguments()).generatedPassword
        // The title is a single-event value, so it is posted again whenever the view is created.
        viewModel.title.value = getString(R.string.label_saving_pin)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // PIN errors go under the PIN field and confirmation errors under the confirmation field,
        // so each field shows only its own message.
        observeFormErrors(viewModel.passwordErrors, binding.pinInputLayout)
        observeFormErrors(viewModel.passwordConfirmationErrors, binding.confirmPinInputLayout)
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(ChangePasswordActionHandler(this)))
    }
}
