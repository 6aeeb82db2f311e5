/*
 * Shows an achieved goal and its savings. The fragment inflates the binding, gives it the view
 * lifecycle, and passes the navigation goal id to the view model. It then attaches a list adapter
 * with a dotted divider. Two observers bind the goal and fill the list.
 */
package io.re21.ui.goal.detail.achieved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.di.ExecutorProvider
import goal.detail.AchievedGoalDetailArgs as AchievedGoalDetailFragmentArgs
import goal.detail.AchievedGoalDetailHiltFragment
import io.re21.R
import app.databinding.SavingGoalBinding as AchievedGoalDetailFragmentBinding
import app.savings.SavingsAdapter as SavingListAdapter
import io.re21.util.autoCleared
import javax.inject.Inject

class AchievedGoalDetailFragment : AchievedGoalDetailHiltFragment() {

    @Inject
    lateinit var appExecutors: ExecutorProvider

    /**
     * autoCleared releases the binding and adapter along with the view, so they are valid only
     * between view creation and destruction.
     */
    var binding by autoCleared<AchievedGoalDetailFragmentBinding>()
    private val viewModel: AchievedGoalDetailViewModel by viewModels()
    private val args: AchievedGoalDetailFragmentArgs by navArgs()

    var adapter by autoCleared<SavingListAdapter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AchievedGoalDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            bindViewModel()
        }

        // Setting the same id again would restart both switchMap sources. For example, after
        // rotation the retained view model still holds 42 and the argument is 42, so nothing
        // reloads.
        args.goalId.also { id ->
            if (viewModel.goalId.value != id) {
                viewModel.setGoalId(id)
            }
        }

        binding.apply {

            adapter = SavingListAdapter(appExecutors, false, null)
            contentList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // If the drawable resolves to null, the decoration keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_decorator_dotted_line)?.let {
                    setDrawable(it)
                }
            })
            contentList.adapter = adapter

            // resource.data can be null, and that null is passed straight into the binding.
            viewModel.goal.observe(viewLifecycleOwner) { resource ->
                binding.setSavingGoal(resource.data)
            }

            viewModel.savingList.observe(viewLifecycleOwner) { adapter.submitList(it.data as List<*>?) }

        }
    }
}
