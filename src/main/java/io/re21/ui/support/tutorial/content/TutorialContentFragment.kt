/*
 * Shows one tutorial taken from the navigation arguments. The layout gets the tutorial object when
 * it is inflated, then onViewCreated builds a pager adapter over the tutorial's images, attaches
 * it to the pager, tints the indicator and links the indicator to that pager. The binding and
 * adapter are kept in delegated properties and used only once onCreateView has run.
 */
package io.re21.ui.support.tutorial.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import io.re21.R
import io.re21.util.AutoClearedValue

import androidx.databinding.DataBindingUtil
import app.databinding.TutorialBinding

import app.tutorial.TutorialContentFragmentBase
import app.tutorial.TutorialContentFragmentArgs
import app.tutorial.TutorialPagerAdapter

class TutorialContentFragment : TutorialContentFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<TutorialBinding>(inflater, R.layout.tutorial_content_fragment, container, false).also { binding ->
            binding.setTutorial(args.tutorial)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVariable(68, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // A new adapter is built each time the view is created, so a recreated view gets its own
        // adapter rather than reusing the old one.
        adapter = TutorialPagerAdapter(this, args.tutorial.images)

        binding.pager.adapter = adapter

        with(binding.indicator) {
            val selectedColor = ContextCompat.getColor(requireContext(), R.color.color_secondary)
            val unSelectedColor = ContextCompat.getColor(requireContext(), R.color.color_default)
            tintIndicator(selectedColor, unSelectedColor)
        }

        // Linked last, after the pager already has its adapter and the indicator colours are set.
        binding.indicator.setViewPager(binding.pager)
    }

    override fun isAuthRequired(): Boolean = false

    private var binding: TutorialBinding by AutoClearedValue(this)

    private val viewModel: TutorialContentViewModel by viewModels()

    private var adapter: TutorialPagerAdapter by AutoClearedValue(this)

    /**
     * Read lazily from the fragment's arguments; both onCreateView and onViewCreated use its
     * tutorial.
     */
    private val args: TutorialContentFragmentArgs by navArgs()
}
