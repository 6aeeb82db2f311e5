/*
 * Loads the MFIs of a township on request and exposes them as a read-only Resource.
 * navigationEvent is written elsewhere and observed by the fragment.
 */
package io.re21.features.mfi.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.ActionItem
import app.mfi.NavAction
import app.net.Event
import io.re21.vo.Resource
import io.re21.vo.Township
import kotlinx.coroutines.launch
import mfi.MfiListUseCase

/** The MFIs of the township picked in the filter; the search field asks for the filter. */
class MfiListViewModel(private val mfiListUseCase: MfiListUseCase) : ViewModel() {

    @JvmField
    val navigationEvent = MutableLiveData<Event<NavAction>>()

    private val mutableMfiList = MutableLiveData<Resource<List<ActionItem>>>()
    val mfiList: LiveData<Resource<List<ActionItem>>> = mutableMfiList

    fun filterByTownship(township: Township) {
        viewModelScope.launch {
            // Passes the previous data into the loading state, so the current list stays on screen
            // while the new township loads.
            mutableMfiList.value = Resource.loading(mutableMfiList.value?.data)
            @Suppress("UNCHECKED_CAST")
            mutableMfiList.value = mfiListUseCase(MfiListUseCase.Param(township)) as Resource<List<ActionItem>>
        }
    }
}
