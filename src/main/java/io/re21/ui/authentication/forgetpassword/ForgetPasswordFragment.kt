/*
 * Runs the phone step of the forgotten-password flow on top of ForgetPasswordViewModel. The
 * country picker owns the phone field and pushes its selected dialling code into the view model
 * once at start and again on every change, which keeps the helper hint in step. Form errors and
 * action events are observed with the view's lifecycle. Each action event reaches
 * ForgetPasswordActionHandler only once.
 */
package io.re21.ui.authentication.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AbstractForgetPasswordBinding
import app.forgetpassword.CountryPickerStrings
import app.forgetpassword.ForgetPasswordActionHandler
import app.forgetpassword.ForgetPasswordFragmentBase
import app.observer.EventObserver
import io.re21.R
import io.re21.util.autoCleared

/**
 * First step of the forgotten-password flow: the screen's action handler asks for an OTP to be sent
 * to the phone; its answer opens the OTP screen with the server's token.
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
        // Registering the field lets the picker read and format the number, and lets fullNumber
        // below fill it in.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.inputField)
        binding.countryCodePicker.setCustomDialogTextProvider(CountryPickerStrings(this))
        // A phone passed under the "phone" argument prefills the field, and the picker takes its
        // country from that number. With no argument the field is left as it is.
        arguments?.getString("phone")?.let { binding.countryCodePicker.fullNumber = it }
        // This is seeded before the listener is set, so the hint is right even if the user never
        // changes the country.
        viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode
        binding.countryCodePicker.setOnCountryChangeListener {
            viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode
        }
        // Bound after the country code is seeded, so the first layout already sees a value.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.formError, binding.inputLayout)
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(ForgetPasswordActionHandler(this)))
    }
}
