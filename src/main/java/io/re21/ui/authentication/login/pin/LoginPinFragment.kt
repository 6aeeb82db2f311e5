package io.re21.ui.authentication.login.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth2.LogInTask
import app.databinding.LoginPinBinding
import app.loginpin.LoginPinAction
import app.loginpin.LoginPinFragmentArgs
import app.loginpin.LoginPinFragmentBase
import app.net.Event
import app.observer.EventObserver
import app.validation.FormError
import io.re21.R
import io.re21.util.autoCleared
import io.re21.vo.Resource
import io.re21.vo.Status

/**
 * Second login step: the PIN for the phone given as argument. A successful login goes on to the
 * welcome screen; the forgotten-password link opens that flow with the same phone.
 */
class LoginPinFragment : LoginPinFragmentBase() {

    var binding: LoginPinBinding by autoCleared()
    val viewModel: LoginPinViewModel by viewModels()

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
        viewModel.phone = args.value.phone
        viewModel.title.value = getString(R.string.label_logging_in)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.passwordError, binding.pinLayout)
        viewModel.events.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is LoginPinAction.SubmitAction -> logIn()
                is LoginPinAction.ForgotPasswordAction -> findNavController().navigate(
                    R.id.action_loginPinFragment_to_auth_forget_password_nav_graph, bundleOf("phone" to viewModel.phone)
                )
            }
        })
    }

    private fun logIn() {
        val repository = viewModel.authRepository
        @Suppress("UNCHECKED_CAST")
        (LogInTask(repository, viewModel.phone, viewModel.pin.value.orEmpty(), repository.appExecutors).asLiveData() as LiveData<Resource<*>>)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> findNavController().navigate(
                        R.id.action_loginPinFragment_to_loginWelcomeFragment, bundleOf("hideAppBar" to true)
                    )
                    Status.ERROR -> viewModel.passwordError.value =
                        Event(FormError.ServerValidationError(resource.error?.userMessage.orEmpty()))
                    else -> Unit
                }
                binding.setResource(resource)
            }
    }
}
