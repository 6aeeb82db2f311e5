package io.re21.ui.authentication.login

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.auth2.CheckPhoneTask
import app.databinding.LoginBindingBase
import app.net.Event
import app.observer.EventObserver
import app.ui.login.CountryPickerTexts
import app.ui.login.HiltLoginFragmentBase
import app.validation.FormError
import io.re21.R
import io.re21.util.autoCleared
import io.re21.vo.Resource
import io.re21.vo.Status

/**
 * Login by phone: checks the number the user typed with the country picker's code, then goes on
 * to the PIN step with the full number.
 */
class LoginFragment : HiltLoginFragmentBase() {

    var binding: LoginBindingBase by autoCleared()
    val viewModel: LoginViewModel by viewModels()

    override fun isAuthRequired(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)
        binding.countryCodePicker.setCustomDialogTextProvider(CountryPickerTexts(this))
        viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode
        binding.countryCodePicker.setOnCountryChangeListener {
            viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode
        }
        binding.setLoginViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.phoneError, binding.phoneInputLayout)
        viewModel.actions.observe(viewLifecycleOwner, EventObserver { submit() })
        // The last signed-in user's phone is filled in for them.
        mainViewModel.userLiveFlow.observe(viewLifecycleOwner) { resource ->
            val phone = resource?.data?.phone
            if (!phone.isNullOrEmpty()) binding.countryCodePicker.fullNumber = phone
        }
    }

    private fun submit() {
        val phone = binding.phoneEditText.text?.trim()?.toString().orEmpty()
        val error = when {
            phone.isEmpty() -> R.string.error_phone_required
            phone.length < 8 -> R.string.error_phone_length
            !TextUtils.isDigitsOnly(phone) -> R.string.error_phone_not_number
            binding.countryCodePicker.selectedCountryCodeAsInt == 95 && !phone.startsWith("9") ->
                R.string.error_phone_myanmar_number_start_with_9
            else -> null
        }
        viewModel.phoneError.value = Event(if (error != null) FormError.ClientValidationError(error) else FormError.NoError.INSTANCE)
        if (error != null) return
        val fullNumber = binding.countryCodePicker.fullNumber
        val repository = viewModel.authRepository
        @Suppress("UNCHECKED_CAST")
        (CheckPhoneTask(repository, fullNumber, repository.appExecutors).asLiveData() as LiveData<Resource<*>>)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> findNavController().navigate(
                        R.id.action_loginFragment_to_loginPinFragment, bundleOf("phone" to fullNumber)
                    )
                    Status.ERROR -> viewModel.phoneError.value =
                        Event(FormError.ServerValidationError(resource.error?.userMessage.orEmpty()))
                    else -> Unit
                }
                binding.setResource(resource)
            }
    }

    companion object {
        /** Argument set when the screen is opened to ask for the user's township again. */
        const val KEY_IS_GPS_ALTER = "is_gps_alter"
    }
}
