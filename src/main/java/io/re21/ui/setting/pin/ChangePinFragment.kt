package io.re21.ui.setting.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.auth2.ChangePasswordTask
import app.databinding.ChangePinBinding
import app.net.Event
import app.observer.EventObserver
import app.validation.FormError
import io.re21.R
import io.re21.util.autoCleared
import io.re21.vo.Resource
import io.re21.vo.Status
import ui.changepin.ChangePinAction
import ui.changepin.HiltChangePinFragment

/**
 * Settings screen that changes the signed-in user's PIN; the binding checks the three fields and
 * posts the change, and a confirmation leads back.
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
        viewModel.loadingTitle.value = getString(R.string.label_saving_pin)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        observeFormErrors(viewModel.currentPinError, binding.pinLayout)
        observeFormErrors(viewModel.newPinError, binding.newPinLayout)
        observeFormErrors(viewModel.confirmPinError, binding.confirmLayout)
        viewModel.action.observe(viewLifecycleOwner, EventObserver { action ->
            if (action is ChangePinAction.SubmitPasswordAction) changePin(action)
        })
    }

    private fun changePin(action: ChangePinAction.SubmitPasswordAction) {
        val repository = viewModel.authRepository
        @Suppress("UNCHECKED_CAST")
        (ChangePasswordTask(repository, action.payload, repository.appExecutors).asLiveData() as LiveData<Resource<*>>)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> AlertDialog.Builder(requireContext())
                        .setMessage(R.string.dialog_message_change_pin_success)
                        .setCancelable(false)
                        .setPositiveButton(R.string.button_text_ok) { _, _ -> findNavController().navigateUp() }
                        .show()
                    Status.ERROR -> viewModel.currentPinError.value =
                        Event(FormError.ServerValidationError(resource.error?.userMessage.orEmpty()))
                    else -> Unit
                }
                binding.setResource(resource)
            }
    }
}
