/*
 * Drives the MFI filter dialog in two stages. regionStates loads the list of states once it is
 * first observed, and townships reloads whenever selectedTownship changes. The picked township in
 * selectedCategory is dropped as soon as it no longer belongs to the selected state.
 */
package io.re21.features.mfi.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.Transformations
import app.mfi.SelectionAction
import app.net.Event
import com.bumptech.glide.load.engine.p_2
import io.re21.vo.RegionState
import io.re21.vo.Resource
import io.re21.vo.Township
import kotlinx.coroutines.flow.MutableStateFlow
import mfi.MfiFilterUseCase
import mfi.MfiSortUseCase
import region.RegionState2

/**
 * The filter dialog: region states, the townships of the picked state, and the chosen pair sent
 * back as a SelectionAction. selectedTownship holds the picked region state, selectedCategory the
 * picked township (the names the dialog's binding reads).
 */
class MfiListFilterViewModel(
    private val mfiFilterUseCase: MfiFilterUseCase,
    private val mfiSortUseCase: MfiSortUseCase,
    private val regionStateMapper: p_2,
) : ViewModel() {

    @JvmField
    val selectedTownship = MutableStateFlow<RegionState2?>(null)

    @JvmField
    val selectedCategory = MutableStateFlow<Township?>(null)

    @JvmField
    val mutableTownships = MutableLiveData<Event<SelectionAction>>()

    val regionStates: LiveData<Resource<List<RegionState2>>> = liveData {
        emit(Resource.loading())
        @Suppress("UNCHECKED_CAST")
        val states = mfiFilterUseCase(Unit) as Resource<List<RegionState>>
        // The use case result is rewrapped with the same status, code and error, so only the data
        // changes type; null data stays null.
        emit(Resource(states.status, states.data?.map(regionStateMapper::map), states.code, states.error))
    }

    /** A new region state clears the township and loads that state's townships. */
    val townships: LiveData<Resource<List<Township>>> = Transformations.switchMap(selectedTownship.asLiveData()) { state ->
        liveData {
            // Compares the township's state_city_id as text with regionId. For example, a township
            // with state_city_id 12 is kept only when the new state's regionId is "12". A null
            // state clears any township.
            if (selectedCategory.value?.state_city_id?.toString() != state?.regionId) selectedCategory.value = null
            if (state != null) {
                emit(Resource.loading())
                @Suppress("UNCHECKED_CAST")
                emit(mfiSortUseCase(MfiSortUseCase.Param(state.regionId)) as Resource<List<Township>>)
            }
        }
    }
}
