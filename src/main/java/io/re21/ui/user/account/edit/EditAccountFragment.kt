/*
 * Shows the account edit form and ties it to EditAccountViewModel through data binding and
 * LiveData observers set up in onViewCreated. The form is filled once from the signed-in user that
 * the main view model emits, and after that the user's own edits win. State and township lists
 * come from the view model, and each time a list arrives the stored choice is applied to its
 * dropdown again. Picked images reach the view model through a picker observer on the activity's
 * lifecycle, and each field's error LiveData goes to its layout.
 */
package io.re21.ui.user.account.edit

import account.edit.EditAccountActionHandler
import account.edit.HiltEditAccountFragment
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.databinding.EditAccountBinding
import io.re21.R
import io.re21.ui.widgets.imageinput.ImagePickerLifecycleObserver
import io.re21.util.autoCleared
import io.re21.vo.Image
import io.re21.vo.SelectionInputItem
import app.observer.EventObserver

@AndroidEntryPoint
class EditAccountFragment : HiltEditAccountFragment() {

    val viewModel by viewModels<EditAccountViewModel>()

    var binding by autoCleared<EditAccountBinding>()

    /**
     * Lazy because requireActivity() only works once the fragment is attached. The first read in
     * onViewCreated builds it, and by then imagePickerCallback below has been initialised.
     */
    @JvmField
    val imagePickerObserver = lazy {
        ImagePickerLifecycleObserver(
                "edit-profile-image",
                this,
                requireActivity().activityResultRegistry,
                imagePickerCallback)
    }
    private val imagePickerCallback = object : ImagePickerLifecycleObserver.ImageResultListener {
        override fun onImagePicked(uri: Uri) {
            viewModel.setImage(Image.fromUri(uri))
        }

        override fun onError(errorMessage: String) {}

        override fun onCancel() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_account_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        requireActivity().lifecycle.addObserver(imagePickerObserver.value)

        viewModel.genders.observe(viewLifecycleOwner,
                Observer {
                    binding.genderLayout.setItems(it?.data.orEmpty())
                })
        mainViewModel.userLiveFlow.observe(viewLifecycleOwner, Observer { resource ->
            val user = resource?.data ?: return@Observer
            // A non-null name means the form was filled already, for example before a
            // configuration change kept this view model. Later user emissions then must not
            // overwrite edits. If the user has no name, the next emission fills the form again.
            if (viewModel.nameInput.value != null) return@Observer
            viewModel.nameInput.value = user.name
            viewModel.phoneInput.value = user.phone
            viewModel.genderInput.value = user.gender
            viewModel.dateOfBirthInput.value = user.dob
            // State is written before township. The view model's state observer may clear the
            // township, and this order lets the user's township be stored after that clearing has
            // run.
            user.township?.regionState?.let { viewModel.stateInput.value = it }
            viewModel.townshipInput.value = user.township
        })

        viewModel.nameEventsView.observe(viewLifecycleOwner,
                EventObserver(EditAccountActionHandler(this))
        )

        observeFormErrors(viewModel.nameErrorsView, binding.userNameLayout)
        observeFormErrors(viewModel.genderErrorsView, binding.genderLayout)
        observeFormErrors(viewModel.dateOfBirthErrorsView, binding.birthDateLayout)
        observeFormErrors(viewModel.phoneErrorsView, binding.emailLayout)
        observeFormErrors(viewModel.stateErrorsView, binding.countryLayout)
        observeFormErrors(viewModel.townshipErrorsView, binding.stateLayout)

        viewModel.stateItems.observe(viewLifecycleOwner, Observer {
            // Null data, or data that is not a list, gives an empty list.
            binding.countryLayout.setItems((it?.data as? List<SelectionInputItem>).orEmpty())
            setStateSelection()
        })
        viewModel.townshipItems.observe(viewLifecycleOwner, Observer {
           binding.stateLayout.setItems((it?.data as? List<SelectionInputItem>).orEmpty())
           setTownshipSelection()
        })
        mainViewModel.clearDataForPointsRefresh.observe(viewLifecycleOwner, Observer {
        })
    }

    /**
     * Selects the stored state only once the list is loaded. The stateItems observer calls this
     * again, so a state set before its list arrives is applied then.
     */
    fun setStateSelection() {
        viewModel.stateInput.value?.let {
            if (binding.countryLayout.items.isNotEmpty())
                binding.countryLayout.selection = viewModel.stateInput.value
        }

    }

    private fun setTownshipSelection() {
        viewModel.townshipInput.value?.let {
            if (binding.stateLayout.items.isNotEmpty()) {
                binding.stateLayout.selection = viewModel.townshipInput.value
            }
        }

    }
}
