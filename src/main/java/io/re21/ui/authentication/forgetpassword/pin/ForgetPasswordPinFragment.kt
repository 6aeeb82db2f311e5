package io.re21.ui.authentication.forgetpassword.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.auth2.VerifyAndChangePasswordTask
import app.databinding.ForgetPasswordPinBinding
import app.net.Event
import app.observer.EventObserver
import app.validation.FormError
import forgetpassword.pin.ForgetPasswordPinFragmentArgs
import forgetpassword.pin.HiltForgetPasswordPinFragment
import io.re21.R
import io.re21.util.autoCleared
import io.re21.vo.Resource
import io.re21.vo.Status

/**
 * Third step of the forgotten-password flow: the new PIN replaces the server's one-time password,
 * then the welcome screen follows.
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
        viewModel.currentPassword = ForgetPasswordPinFragmentArgs.fromBundle(requireArguments()).generatedPassword
        viewModel.title.value = getString(R.string.label_saving_pin)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.passwordErrors, binding.pinInputLayout)
        observeFormErrors(viewModel.passwordConfirmationErrors, binding.confirmPinInputLayout)
        viewModel.actions.observe(viewLifecycleOwner, EventObserver { changePassword() })
    }

    private fun changePassword() {
        val repository = viewModel.repository
        val task = VerifyAndChangePasswordTask(
            repository, viewModel.pin.value.orEmpty(), viewModel.confirmPin.value.orEmpty(),
            viewModel.currentPassword, repository.appExecutors
        )
        @Suppress("UNCHECKED_CAST")
        (task.asLiveData() as LiveData<Resource<*>>).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> findNavController().navigate(
                    R.id.action_forgetPasswordPinFragment_to_forgetPasswordWelcomeFragment, bundleOf("hideAppBar" to true)
                )
                Status.ERROR -> viewModel.passwordErrors.value =
                    Event(FormError.ServerValidationError(resource.error?.userMessage.orEmpty()))
                else -> Unit
            }
            binding.setResource(resource)
        }
    }
}
