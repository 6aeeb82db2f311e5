/*
 * Runs the phone-number step of signup: it inflates the layout binding, links the country picker
 * to the phone field, seeds the view model's country code from the picker, and hands the view
 * model to data binding. Registration results arrive as events passed to PhoneSubmitHandler.
 * Carrier errors are shown on the phone input layout, and a collector is started in the view's
 * coroutine scope. Everything in onViewCreated reads the binding that onCreateView assigned, so
 * that call order is required.
 */
package io.re21.ui.authentication.signup.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dispatch.CountryChangeListener
import app.observer.EventObserver
import app.databinding.SignupPhoneBinding as SignupPhoneFragmentBinding
import io.re21.util.autoCleared
import kotlinx.coroutines.launch
import signup.phone.CountryPickerTexts
import signup.phone.HiltSignupPhoneFragment
import signup.phone.PhoneSubmitHandler
import signup.phone.ViewModelLifecycleCollector

class SignupPhoneFragment : HiltSignupPhoneFragment() {

    var binding: SignupPhoneFragmentBinding by autoCleared()
    val viewModel: SignupPhoneViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = SignupPhoneFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            countryCodePicker.registerCarrierNumberEditText(phoneEditText)
            countryCodePicker.setCustomDialogTextProvider(CountryPickerTexts(this@SignupPhoneFragment))
        }

        // Seeding here gives phoneInstruction a value before any country change; a null picker
        // code becomes "", which maps to no instruction.
        viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode ?: ""
        binding.countryCodePicker.setOnCountryChangeListener(CountryChangeListener(15, this))

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.registrationResult.observe(
            viewLifecycleOwner,
            EventObserver(PhoneSubmitHandler(this))
        )

        observeFormErrors(viewModel.carrierError, binding.phoneInputLayout)
        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewModelLifecycleCollector(this@SignupPhoneFragment, Lifecycle.State.STARTED, this@SignupPhoneFragment)()
        }
    }

    override fun isAuthRequired(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false
}
