/*
 * Shows one quiz page and keeps its answer in a map that all pages share. The quiz and page number
 * arrive as fragment arguments and go into a per-page view model. Check events from the option
 * view update that model. Each event, and each view creation, calls syncSelectedOption to copy the
 * result into the quiz view model scoped to the parent.
 */
package dfl.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ObbeLiaBinding3 as ObbeLiaPageFragmentBinding
import io.re21.ui.dfl.quiz.ObbeLiaViewModel
import io.re21.ui.dfl.quiz.page.ObbeLiaPageViewModel
import io.re21.ui.dfl.quiz.page.ObbeLiaView
import io.re21.util.AutoClearedValue
import io.re21.vo.dfl.ObbeLia
import io.re21.vo.dfl.ObbeLiaOption

class ObbeLiaPageFragment : ObbeLiaFragmentBase() {

    companion object

    private var binding by AutoClearedValue<ObbeLiaPageFragmentBinding>(this)

    private val pageViewModel        by viewModels<ObbeLiaPageViewModel>()

    /**
     * Scoped to the parent fragment, so every page fragment under it reads and writes the same
     * answers.
     */
    private val quizViewModel        by viewModels<ObbeLiaViewModel>(
                                                ownerProducer = { requireParentFragment() }
                                            )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ObbeLiaPageFragmentBinding.inflate(inflater, container, false)

        binding.quizView.setOnCheckedChangedListener(object : ObbeLiaView.OnCheckedChangedListener {

            override fun onCheckedChanged(checked: Boolean, option: ObbeLiaOption) {
                pageViewModel.run {

                    // Writes only on a real change, so equal values are not posted to observers
                    // again.
                    if (

                           checkedLive.value        == null
                        || checkedLive.value        != checked
                        || selectedOptionLive.value == null
                        || selectedOptionLive.value != option )
                    {
                        selectedOptionData.value = option
                        checkedData.value = checked
                    }

                    // Runs even when nothing changed, keeping the shared map in step with this
                    // page.
                    syncSelectedOption()
                }
            }

        })

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel   = pageViewModel
        binding.lifecycleOwner = viewLifecycleOwner


        pageViewModel.run {

            // A missing quiz argument fails fast here, before any state is written.
            val quiz = requireArguments().getParcelable<ObbeLia>("args.QUIZ")
                ?: throw IllegalStateException("Quiz argument required!")

            if (    quizLive.value == null
                ||  quizLive.value != quiz)
            {
                quizData.value = quiz
            }


            // getInt yields 0 when the key is absent.
            val pageNumber = requireArguments().getInt("args.PAGE_NUMBER")

            if (    pageNumberLive.value == null
                ||  pageNumberLive.value != pageNumber )
            {
                pageNumberData.value = pageNumber
            }


            // The page view model outlives the view, so a selection kept there is written back
            // after the view is recreated.
            syncSelectedOption()
        }

    }


    // Stores or clears this page's answer in the shared quiz answers map.
    private fun syncSelectedOption() {

        val selectedOption = pageViewModel.selectedOptionLive.value  ?: return
        val quiz           = pageViewModel.quizLive.value            ?: return
        // A null checked state counts as unchecked, which removes this quiz's answer.
        val isChecked      = pageViewModel.checkedLive.value         ?: false

        // Builds a new map from a copy; for example, answers {q1=a} with quiz q2 checked on option
        // b become {q1=a, q2=b}, and unchecking q2 drops that entry.
        val newAnswers = (quizViewModel.answers.value?.toMutableMap() ?: mutableMapOf()).apply {
            if (isChecked)  put( quiz.id, selectedOption.id )
            else            remove( quiz.id )
        }

        quizViewModel.answersData.value = newAnswers
    }

}
