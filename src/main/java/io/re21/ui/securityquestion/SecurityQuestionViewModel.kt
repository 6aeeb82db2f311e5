/*
 * Holds the two chosen questions and their answers for the security question form, loads the
 * questions to choose from, and validates the form on submit. Loading is driven by a one-time
 * trigger set in init, which switchMap maps to the repository resource. validateAndSubmit checks
 * all four fields and publishes an error event for each. It emits a continue navigation event only
 * when no field failed.
 */
package io.re21.ui.securityquestion

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.net.Event
import app.security.question.SecurityQuestionRepository
import app.security.question.SecurityQuestionsResource
import io.re21.R
import io.re21.vo.SecurityQuestion
import securityquestion.ui.SecurityQuestionAction

class SecurityQuestionViewModel(val securityQuestionRepository: SecurityQuestionRepository) : ViewModel() {

   private val mutableNavigationEvents = MutableLiveData<Event<SecurityQuestionAction>>()
   /**
    * This is the same object, typed as MutableLiveData, so any code holding this reference can
    * also set values.
    */
   val navigationEvents: MutableLiveData<Event<SecurityQuestionAction>> = mutableNavigationEvents

   /** First Selected Security Question */
   val question1 = MutableLiveData<SecurityQuestion?>(null)

   /** Second Selected Security Question */
   val question2 = MutableLiveData<SecurityQuestion?>(null)

   /** First Security Question Answer. */
   val answer1: MutableLiveData<String> = MutableLiveData("")

   /** Second Security Question Answer. */
   val answer2: MutableLiveData<String> = MutableLiveData("")


   /** [LiveData] for error of [question1].*/
   val question1Error = MutableLiveData<Event<Int>>()

   /** [LiveData] for error of [question2].*/
   val question2Error = MutableLiveData<Event<Int>>()

   /** [LiveData] for error of [answer1].*/
   val answer1Error = MutableLiveData<Event<Int>>()

   /** [LiveData] for error of [answer2].*/
   val answer2Error = MutableLiveData<Event<Int>>()


   private val loadSecurityQuestionUseCase = MutableLiveData<Event<Unit>>()
   /**
    * switchMap observes the trigger only while this LiveData has an active observer, so the
    * resource is built once the screen starts observing it.
    */
   val question2Options =
      Transformations.switchMap(loadSecurityQuestionUseCase) {
         SecurityQuestionsResource(
            securityQuestionRepository, securityQuestionRepository.appExecutors
         ).asLiveData()
      }

   init {
      loadSecurityQuestionUseCase.setValue(Event(Unit))
   }

   fun validateAndSubmit() {

      var isValid = true

      // validate all fields before continuing
      if (question1.value == null) {
         isValid = false
         question1Error.setValue(Event(R.string.error_security_question_1_required))
      } else {
         // A valid field gets an event holding 0 instead of a string resource ID, so every field
         // receives a fresh event on each submit.
         question1Error.setValue(Event(0))
      }
      if (question2.value == null) {
         isValid = false
         question2Error.setValue(Event(R.string.error_security_question_2_required))
      } else {
         question2Error.setValue(Event(0))

      }
      // TextUtils.isEmpty is true for both a null value and an empty string.
      if (TextUtils.isEmpty(answer1.value)) {
         isValid = false
         answer1Error.setValue(Event(R.string.error_security_question_1_answer_required))
      } else {
         answer1Error.setValue(Event(0))

      }
      if (TextUtils.isEmpty(answer2.value)) {
         isValid = false
         answer2Error.setValue(Event(R.string.error_security_question_2_answer_required))
      } else {
         answer2Error.setValue(Event(0))

      }

      // Example: with both questions chosen, answer1 "a" and answer2 "", only answer2Error carries
      // a resource ID. The other three get 0, and no navigation event is sent.
      if (isValid.not()) {
         return
      }
      mutableNavigationEvents.setValue(Event(SecurityQuestionAction.ContinueAction.INSTANCE))

   }
}
