/*
 * Top-level home screen that inflates its layout, binds the view model, attaches a
 * HomeEpoxyController and feeds it the literacy items. It also adds the notification menu to the
 * base class's toolbar, observes push readiness from the shared main view model, and launches the
 * home lifecycle observation in the view's coroutine scope.
 */
package io.re21.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.HomeBinding
import app.home.DflClickHandler
import app.home.HomeFragmentBase
import app.home.TrackerPlannerClickHandler
import app.home.observeHomeLifecycle
import app.observer.DispatchingObserver
import io.re21.R
import io.re21.util.autoCleared
import io.re21.vo.Resource
import io.re21.vo.dfl.Dfl
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

/**
 * Top-level home screen: the user's name and points in the app bar, its notification item and the
 * home cards below.
 */
class HomeFragment : HomeFragmentBase() {

    var binding by autoCleared<HomeBinding>()

    /**
     * Scoped to this fragment, so it survives a view rebuild.
     */
    val viewModel by viewModels<HomeViewModel>()

    /**
     * Recreated on every view creation before the list receives it; reading it before the first
     * onViewCreated throws.
     */
    lateinit var controller: HomeEpoxyController

    /**
     * Read by the base class: this screen counts as top level and does not require authentication.
     */
    override fun isTopLevel(): Boolean = true

    override fun isAuthRequired(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(68, viewModel)
        controller = HomeEpoxyController(TrackerPlannerClickHandler(this), DflClickHandler(this))
        binding.list.setController(controller)
        // The resource is cast to a list of Dfl; a null resource passes through and leaves the
        // carousel out.
        @Suppress("UNCHECKED_CAST")
        viewModel.dfls.observe(viewLifecycleOwner) { controller.setDflItemsResource(it as Resource<List<Dfl>>?) }
        // The toolbar's notification item opens the list of received push messages.
        toolbar?.inflateMenu(R.menu.home)
        // Returns true only for the notification item, so clicks on any other item are left
        // unhandled.
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_notification) findNavController().navigate(R.id.action_notification)
            item.itemId == R.id.action_notification
        }
        // The button carries a badge while push messages are unviewed.
        mainViewModel.isPushReady.observe(viewLifecycleOwner, DispatchingObserver(15, this))
        // Launched in the view's scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeHomeLifecycle(Lifecycle.State.STARTED) }
    }
}
