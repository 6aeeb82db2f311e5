/*
 * Shows one page of a test and mirrors the user's checked option into an answers map held by a
 * view model scoped to the parent fragment. The page view model holds the test, page number,
 * option and checked state. Each checkbox change writes to it and then rebuilds the shared map,
 * which is keyed by test id.
 */
package app.dfl.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.BradaNiaPageBinding as BradaNiaPageFragmentBinding
import io.re21.ui.dfl.test.BradaNiaViewModel
import io.re21.ui.dfl.test.page.BradaNiaPageViewModel
import io.re21.util.AutoClearedValue
import io.re21.vo.dfl.BradaNia

class BradaNiaPageFragment : BradaNiaFragmentBase() {
    val pageViewModel by viewModels<BradaNiaPageViewModel>()
    /**
     * Scoped to the parent fragment, so every page fragment under the same parent reads and writes
     * one answers map.
     */
    private val testViewModel by viewModels<BradaNiaViewModel>(::requireParentFragment)
    private var binding by AutoClearedValue<BradaNiaPageFragmentBinding>(this)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = BradaNiaPageFragmentBinding.inflate(inflater, container, false)

        binding.testView.setOnCheckedChangedListener { checked, option ->
            pageViewModel.setChecked(checked, option)
            // Called after setChecked so the map is rebuilt from the newly stored checked state.
            updateAnswers()
        }

        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = pageViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // A missing "args.TEST" throws IllegalStateException through error(), while a missing page
        // number is read by getInt as 0.
        pageViewModel.setTest(requireArguments().getParcelable<BradaNia>("args.TEST")
                ?: error("Quiz argument required!"))
        pageViewModel.setPageNumber(requireArguments().getInt("args.PAGE_NUMBER"))

        // Syncs the map once for the initial state; it returns early while the option or test is
        // still unset.
        updateAnswers()
    }

    // Stores or clears this page's selected option in the shared answers map.
    fun updateAnswers() {
        val option = pageViewModel.option.value ?: return
        val test = pageViewModel.test.value ?: return
        // A null checked value counts as unchecked, so any entry for this test is removed.
        val checked = pageViewModel.checked.value ?: false

        // The map is copied rather than changed in place, and starts empty when there are no
        // answers yet. It holds one answer per test: checking option 3 on test 7 gives {7=3}, and
        // unchecking an option of test 7 removes key 7.
        val answers = testViewModel.answers.value?.toMutableMap()
                ?: mutableMapOf()

        if (checked) {
            answers[test.id] = option.id
        } else {
            answers.remove(test.id)
        }

        testViewModel.setAnswers(answers)
    }

    companion object
}
