package io.re21.ui.authentication.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.auth2.ForgetPasswordTask
import app.databinding.AbstractForgetPasswordBinding
import app.forgetpassword.CountryPickerStrings
import app.forgetpassword.ForgetPasswordAction
import app.forgetpassword.ForgetPasswordFragmentBase
import app.net.Event
import app.observer.EventObserver
import app.validation.FormError
import io.re21.R
import io.re21.common.data.api.middleware.responses.authentication.ForgetPasswordResponse
import io.re21.util.autoCleared
import io.re21.vo.Resource
import io.re21.vo.Status

/**
 * First step of the forgotten-password flow: asks for an OTP to be sent to the phone, then opens
 * the OTP screen with the server's token.
 */
class ForgetPasswordFragment : ForgetPasswordFragmentBase() {

    var binding: AbstractForgetPasswordBinding by autoCleared()
    val viewModel: ForgetPasswordViewModel by viewModels()

    override fun isAuthRequired(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.forget_password_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryCodePicker.registerCarrierNumberEditText(binding.inputField)
        binding.countryCodePicker.setCustomDialogTextProvider(CountryPickerStrings(this))
        arguments?.getString("phone")?.let { binding.countryCodePicker.fullNumber = it }
        viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode
        binding.countryCodePicker.setOnCountryChangeListener {
            viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode
        }
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.formError, binding.inputLayout)
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver { action ->
            if (action is ForgetPasswordAction.SubmitAction) submit()
        })
    }

    private fun submit() {
        if (binding.inputField.text?.trim().isNullOrEmpty()) {
            viewModel.formError.value = Event(FormError.ClientValidationError(R.string.error_phone_required))
            return
        }
        viewModel.formError.value = Event(FormError.NoError.INSTANCE)
        val phone = binding.countryCodePicker.fullNumber
        val repository = viewModel.repository
        @Suppress("UNCHECKED_CAST")
        (ForgetPasswordTask(repository, phone, repository.appExecutors).asLiveData() as LiveData<Resource<*>>)
            .observe(viewLifecycleOwner) { resource ->
                val response = resource.data as? ForgetPasswordResponse
                if (resource.status == Status.SUCCESS && response != null) {
                    findNavController().navigate(
                        R.id.action_forgetPasswordFragment_to_forgetPasswordOtpFragment,
                        bundleOf("otp" to response.otp, "token" to response.token, "phone" to phone)
                    )
                } else if (resource.status == Status.ERROR) {
                    viewModel.formError.value = Event(FormError.ServerValidationError(resource.error?.userMessage.orEmpty()))
                }
                binding.setResource(resource)
            }
    }
}
