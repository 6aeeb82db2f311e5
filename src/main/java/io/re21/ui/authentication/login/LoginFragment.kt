/*
 * Binds the phone-login screen to LoginViewModel and the country picker. The picker's selected
 * code is pushed into the view model at start and on each change, which drives the input hint. The
 * phone field is filled from mainViewModel's user each time that value carries a phone. Each
 * action reaches LoginActionHandler only once. Phone errors show on the phone layout.
 */
package io.re21.ui.authentication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.LoginBindingBase
import app.observer.EventObserver
import app.ui.login.CountryPickerTexts
import app.ui.login.HiltLoginFragmentBase
import app.ui.login.LoginActionHandler
import io.re21.R
import io.re21.util.autoCleared

/**
 * Login by phone: the number the user typed, with the country picker's code, is checked and sent by
 * the screen's action handler; the phone check's answer leads on to the PIN step.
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
        // Registering the field lets the picker format the number, and lets fullNumber below fill
        // it.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)
        binding.countryCodePicker.setCustomDialogTextProvider(CountryPickerTexts(this))
        // Seeded before the listener is set, so the hint is right when the user keeps the default
        // country.
        viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode
        binding.countryCodePicker.setOnCountryChangeListener {
            viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode
        }
        // Bound after the country code is seeded, so the helper text resolves on the first layout.
        binding.setLoginViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.phoneError, binding.phoneInputLayout)
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(LoginActionHandler(this)))
        // The last signed-in user's phone is filled in for them.
        mainViewModel.userLiveFlow.observe(viewLifecycleOwner) { resource ->
            val phone = resource?.data?.phone
            // A null or empty phone leaves the field alone, so what was typed stays. A later
            // update with a phone does replace it.
            if (!phone.isNullOrEmpty()) binding.countryCodePicker.fullNumber = phone
        }
    }

    companion object {
        /** Argument set when the screen is opened to ask for the user's township again. */
        const val KEY_IS_GPS_ALTER = "is_gps_alter"
    }
}
