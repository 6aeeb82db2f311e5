/*
 * Binds the change-PIN view model to its form and ties each field's error stream to that field's
 * input layout. The loading title is set before binding, and actions from the view model are
 * passed through an EventObserver to a handler built on this fragment.
 */
package io.re21.ui.setting.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ChangePinBinding
import app.observer.EventObserver
import io.re21.R
import io.re21.util.autoCleared
import ui.changepin.ChangePinActionHandler
import ui.changepin.HiltChangePinFragment

/**
 * Settings screen that changes the signed-in user's PIN; the binding checks the three fields and
 * posts the change, which the screen's action handler sends; a confirmation leads back.
 */
class ChangePinFragment : HiltChangePinFragment() {

    var binding: ChangePinBinding by autoCleared()
    val viewModel: ChangePinViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_pin_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString needs an attached context, which onViewCreated has; the title is set again on
        // each new view.
        viewModel.loadingTitle.value = getString(R.string.label_saving_pin)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets the layout's LiveData bindings update while the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.currentPinError, binding.pinLayout)
        observeFormErrors(viewModel.newPinError, binding.newPinLayout)
        observeFormErrors(viewModel.confirmPinError, binding.confirmLayout)
        viewModel.action.observe(viewLifecycleOwner, EventObserver(ChangePinActionHandler(this)))
    }
}
