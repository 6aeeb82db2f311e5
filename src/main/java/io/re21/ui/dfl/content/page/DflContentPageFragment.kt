/*
 * Renders one lesson page into a frame: the arguments pick the content, the parent's view model
 * factory builds the view model, and each loaded content replaces what the frame held. The view
 * shown depends on the content type, and the player in the binding is unbound as the view is
 * destroyed.
 */
package io.re21.ui.dfl.content.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.DflContentPlayerBinding
import app.image.DflContentTextView
import app.image.DflVideoView
import app.image.DflViewFactory
import io.re21.R
import io.re21.vo.dfl.DflContent

/**
 * One page of a lesson: the content's title and, by its type, its text, its html or its video.
 * Arguments: the card item id ("itemId") and the content id ("contentId").
 */
class DflContentPageFragment : Fragment() {
    // Not auto-cleared: onDestroyView still unbinds the player after the view's lifecycle ends.
    private lateinit var binding: DflContentPlayerBinding

    // Made by the lesson screen's factory, which knows how to build view models with a repository.
    private val viewModel: DflContentPageViewModel by viewModels(
        factoryProducer = { requireParentFragment().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dfl_content_page_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val args = requireArguments()
        // Called on every view creation; the view model ignores an unchanged pair, so no reload
        // starts.
        viewModel.setContent(args.getLong("itemId"), args.getLong("contentId"))
        viewModel.content.observe(viewLifecycleOwner) { resource ->
            val content = resource?.data as? DflContent ?: return@observe
            binding.setDflContent(content)
            showContent(content)
        }
    }

    private fun showContent(content: DflContent) {
        val factory = DflViewFactory(requireContext(), viewLifecycleOwner)
        val frame = binding.frameLayout
        // Cleared first so that a later emission doesn't stack a second view under the first.
        frame.removeAllViews()
        // Types outside the four listed add no view, so only the bound title shows.
        when (content.contentType) {
            DflContent.ContentType.Text -> frame.addView(
                DflContentTextView(requireContext()).apply { setContent(content) },
                factory.matchWidthLayoutParams()
            )
            // Both html types share one web view that fills the frame.
            DflContent.ContentType.Html, DflContent.ContentType.HtmlText ->
                frame.addView(factory.createContentWebView(content, factory.matchParentLayoutParams()))
            DflContent.ContentType.Video -> frame.addView(DflVideoView(requireContext()), factory.matchWidthLayoutParams())
            else -> Unit
        }
    }

    override fun onDestroyView() {
        // Unbound before super, while the binding is still in hand.
        binding.unbindPlayer()
        super.onDestroyView()
    }

    companion object {
        /**
         * The keys must match those onViewCreated reads; a missing key reads back as 0.
         */
        fun newInstance(itemId: Long, contentId: Long) = DflContentPageFragment().apply {
            arguments = Bundle().apply {
                putLong("itemId", itemId)
                putLong("contentId", contentId)
            }
        }
    }
}
