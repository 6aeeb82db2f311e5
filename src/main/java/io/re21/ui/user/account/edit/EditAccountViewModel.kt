/*
 * Holds the account form as separate LiveData inputs, one error LiveData per field, and the
 * location lists behind the state and township dropdowns. Posting to stateItemsTrigger in init
 * loads the state list once. Each new state switches townshipItems to that state's townships and,
 * through stateObserver, clears a township that belongs to another state. Date of birth is
 * validated on every change by a forever observer, and onCleared removes both forever observers.
 */
package io.re21.ui.user.account.edit

import account.edit.EditAccountAction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import io.re21.R
import io.re21.vo.Image
import io.re21.vo.Re21Gender
import io.re21.vo.RegionState
import io.re21.vo.Resource
import io.re21.vo.Township
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import app.net.Event
import app.net.NullableLiveData
import app.net.SingleEventLiveData
import app.profile.PointsRepositoryHolder
import app.profile.UserRepository
import app.validation.FormError

class EditAccountViewModel constructor(
        @JvmField val userRepository: UserRepository,
        private val locationRepository: PointsRepositoryHolder
) : ViewModel() {

    private val stateItemsTrigger = MutableLiveData<Event<Unit>>()

    val genders = MutableLiveData<Resource<List<Re21Gender>>>()
    val nameEvents = MutableLiveData<Event<EditAccountAction>>()
    val nameEventsView = nameEvents

    val nameInput = MutableLiveData<String>()
    val genderInput = MutableLiveData<Re21Gender>()
    val dateOfBirthInput: MutableLiveData<LocalDate> = MutableLiveData()
    val phoneInput: MutableLiveData<String> = MutableLiveData()
    val imageInput: MutableLiveData<Image?> = MutableLiveData()
    val stateInput: MutableLiveData<RegionState> = MutableLiveData()
    @JvmField val townshipInput: MutableLiveData<Township> = MutableLiveData()
    /**
     * switchMap queries again only when the trigger gets a new value, and init sets one once.
     */
    val stateItems = Transformations.switchMap(stateItemsTrigger) {
        locationRepository.getPoints()
    }

    val townshipItems = Transformations.switchMap(stateInput) {

        // A cleared state makes no township lookup.
        if (it == null) return@switchMap NullableLiveData<Resource<List<Township>>>()
        else return@switchMap locationRepository.getCityPoints(it.id)
    }

    // A new state invalidates the selected township
    private val stateObserver = Observer<RegionState?> {
        // The same state set again (a restore, or the state dropdown's selection) keeps the
        // township that lies in it.
        if (townshipInput.value?.regionState?.id != it?.id) townshipInput.value = null
    }
    val stateErrors = MutableLiveData<Event<FormError>>()
    val stateErrorsView = stateErrors

    val nameErrors = MutableLiveData<Event<FormError>>()

    val nameErrorsView = nameErrors

    val genderErrors = MutableLiveData<Event<FormError>>()

    val genderErrorsView = genderErrors

    val dateOfBirthErrors = MutableLiveData<Event<FormError>>()

    val dateOfBirthErrorsView = dateOfBirthErrors

    val phoneErrors = MutableLiveData<Event<FormError>>()

    val phoneErrorsView = phoneErrors

    val townshipErrors = MutableLiveData<Event<FormError>>()

    val townshipErrorsView = townshipErrors

    @JvmField val saveEvents = SingleEventLiveData<String>()

    val messageEvents = SingleEventLiveData<String>()

    /**
     * observeForever does not fire while the input has no value. So no "required" error appears
     * until a date, or a null, is set.
     */
    private val dateObserver = Observer<LocalDate?> {
        validateDateOfBirth()
    }


    init {
        stateItemsTrigger.value = Event(Unit)
        genders.value = Resource.success(Re21Gender.values().toList())

        // Forever observers keep running without a lifecycle owner, which is why onCleared must
        // remove both.
        dateOfBirthInput.observeForever(dateObserver)
        stateInput.observeForever(stateObserver)
    }

    override fun onCleared()
    {
        super.onCleared()

        dateOfBirthInput.removeObserver(dateObserver)
        stateInput.removeObserver(stateObserver)
    }

    fun setImage(image: Image?) {
        // The same non-null image set again is skipped, so observers are not notified twice. A
        // null is always written.
        if (imageInput.value != null && imageInput.value == image) return else imageInput.value =
                image
    }

    fun validateDateOfBirth(): Boolean {
        // A missing date fails with the "required" message.
        val takenOnDate = dateOfBirthInput.value ?: run {
            dateOfBirthErrors.value = Event(FormError.ClientValidationError(R.string.error_input_required))
            return false
        }

        val currentDate = LocalDate.now(ZoneId.systemDefault())
        // Counts full years between birth and today. One day short of the 13th birthday gives 12
        // and fails, and a future date gives a negative count.
        val period = Period.between(takenOnDate, currentDate)
        val isAtLeast13yo = period.years >= 13
        if (isAtLeast13yo) {
            // NoError replaces any earlier message once the date passes.
            dateOfBirthErrors.value = Event(FormError.NoError.INSTANCE)
            return true
        }
        dateOfBirthErrors.value =
                Event(FormError.ClientValidationError(R.string.error_signup_dob_invalid))

        return false
    }
}
