package io.re21.ui.support.tutorial.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.TutorialListBinding
import app.di.ExecutorProvider
import app.tutorial.TutorialAdapter
import app.ui.base2.HiltAppBarFragment
import io.re21.R
import io.re21.util.autoCleared
import tutoriallist.TutorialListInjector

/** The tutorials; a tap opens the tutorial's slides. */
class TutorialListFragment : HiltAppBarFragment() {

    lateinit var appExecutors: ExecutorProvider

    private var binding by autoCleared<TutorialListBinding>()

    private val viewModel by viewModels<TutorialListViewModel>()

    override fun inject(component: Any) = (component as TutorialListInjector).injectTutorialListFragment(this)

    override fun isAuthRequired(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(68, viewModel)
        val adapter = TutorialAdapter(appExecutors, TutorialAdapter.ItemClickListener { tutorial ->
            findNavController().navigate(R.id.tutorialContentFragment, bundleOf("tutorial" to tutorial))
        })
        binding.recyclerView.adapter = adapter
        adapter.submitList(viewModel.tutorials)
    }
}
