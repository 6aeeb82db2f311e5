/*
 * Shows a form for choosing two security questions from dropdowns and connects it to the view
 * model through data binding. Each dropdown has its own adapter, and both adapters are given the
 * same loaded question list. A question picked in one dropdown is passed to the other dropdown's
 * adapter as its excluded question. Submit results and the four field errors arrive as one-shot
 * events wrapped in EventObserver, and each is routed to its own handler object.
 */
package io.re21.ui.securityquestion

import securityquestion.ui.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.net.Logger as ErrorHandler
import app.databinding.SecurityQuestionBinding as SecurityQuestionFragmentBinding
import io.re21.util.autoCleared
import javax.inject.Inject
import app.observer.EventObserver

/**
 * Security Question Fragment
 */
class SecurityQuestionFragment : HiltSecurityQuestionFragment() {
   override fun shouldShowToolbar(): Boolean = true

   @Inject
   lateinit var errorHandler: ErrorHandler

   val viewModel: SecurityQuestionViewModel by viewModels()
   var binding: SecurityQuestionFragmentBinding by autoCleared()
   var question1Adapter: SecurityQuestionAdapter by autoCleared()
   var question2Adapter: SecurityQuestionAdapter by autoCleared()

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View {
      binding = SecurityQuestionFragmentBinding.inflate(inflater, container, false)

      return binding.root
   }

   override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
   ) {
      super.onViewCreated(view, savedInstanceState)

      binding.viewModel = viewModel
      // Without a lifecycle owner, LiveData expressions in the layout would not update when the
      // view model's values change.
      binding.lifecycleOwner = viewLifecycleOwner

      // Adapters are created for each view because autoCleared drops them along with the view.
      // They must exist before the observers below use them.
      question1Adapter = SecurityQuestionAdapter(requireContext())
      question2Adapter = SecurityQuestionAdapter(requireContext())
      binding.questionDropdown.apply {
         setAdapter(question1Adapter)
         onItemClickListener = FirstQuestionItemClickListener(this@SecurityQuestionFragment)
      }
      binding.secondDropdown.apply {
         setAdapter(question2Adapter)
         onItemClickListener = SecondQuestionItemClickListener(this@SecurityQuestionFragment)
      }

      viewModel.apply {
         navigationEvents.observe(viewLifecycleOwner, EventObserver(SubmitActionHandler(this@SecurityQuestionFragment)))
         // The adapters receive a list only when the resource carries data, but the binding
         // receives every resource, including those without data.
         question2Options.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { questions ->
               question1Adapter.setQuestions(questions)
               question2Adapter.setQuestions(questions)
            }
            binding.setQuestions(resource)
         }
         question1.observe(viewLifecycleOwner) { question ->
            question2Adapter.setExcludedQuestion(question)
         }
         question2.observe(viewLifecycleOwner) { question ->
            question1Adapter.setExcludedQuestion(question)
         }

         question1Error.observe(viewLifecycleOwner, EventObserver(FirstAnswerErrorHandler(this@SecurityQuestionFragment)))
         question2Error.observe(viewLifecycleOwner, EventObserver(SecondAnswerErrorHandler(this@SecurityQuestionFragment)))
         // answer1Error and answer2Error go to the third and fourth handlers, after the two
         // question error handlers.
         answer1Error.observe(viewLifecycleOwner, EventObserver(ThirdAnswerErrorHandler(this@SecurityQuestionFragment)))
         answer2Error.observe(viewLifecycleOwner, EventObserver(FourthAnswerErrorHandler(this@SecurityQuestionFragment)))
      }
   }
}
