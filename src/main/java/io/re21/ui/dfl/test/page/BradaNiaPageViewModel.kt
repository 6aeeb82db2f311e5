/*
 * Keeps the state of one test page: the test, its page number and the most recent option toggle
 * with its checked state. Each value has a private mutable holder and a read-only view.
 */
package io.re21.ui.dfl.test.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.re21.vo.dfl.BradaNia
import io.re21.vo.dfl.BradaNiaOption

class BradaNiaPageViewModel : ViewModel() {

    private val mutableTest = MutableLiveData<BradaNia>()

    val test = mutableTest as LiveData<BradaNia>

    private val mutablePageNumber = MutableLiveData<Int>()

    val pageNumber = mutablePageNumber as LiveData<Int>

    private val mutableChecked = MutableLiveData<Boolean>()

    val checked = mutableChecked as LiveData<Boolean>

    private val mutableOption = MutableLiveData<BradaNiaOption>()

    val option = mutableOption as LiveData<BradaNiaOption>


    fun setTest(test: BradaNia) {
        mutableTest.value = test
    }

    fun setPageNumber(pageNumber: Int) {
        mutablePageNumber.value = pageNumber
    }

    /** The last check change on this page: the option and whether it is now checked. */
    fun setChecked(checked: Boolean, option: BradaNiaOption) {
        // Checked is set before option, so an active observer of checked that reads option at that
        // moment still sees the previous option.
        mutableChecked.value = checked
        mutableOption.value = option
    }
}
