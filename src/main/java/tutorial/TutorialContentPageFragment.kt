/*
 * Shows one tutorial page whose image comes from a resource id passed in the fragment arguments.
 * After the view is created, the layout is bound to TutorialContentPageViewModel with the view
 * lifecycle as owner, so bound observers stop when the view is destroyed. The id is then written
 * into the view model's imageResId.
 */
package tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.TutorialContentPageBinding
import io.re21.R
import io.re21.ui.support.tutorial.content.page.TutorialContentPageViewModel
import io.re21.util.autoCleared

class TutorialContentPageFragment : BaseTutorialFragment() {

	companion object

	//region Bindings
	var binding by autoCleared<TutorialContentPageBinding>()
		private set
	//endregion

	//region ViewModel
	private val viewModel by viewModels<TutorialContentPageViewModel>()
	//endregion

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.tutorial_content_page_fragment,
			container,
			false
		)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.run {
			setViewModel(this@TutorialContentPageFragment.viewModel)
			lifecycleOwner = viewLifecycleOwner
		}

		// requireArguments throws if the fragment has no arguments, and getInt returns 0 when the
		// key is absent.
		val resId = requireArguments().getInt("args.IMAGE_RES_ID")
		// Only update the image when it differs from the current one
		viewModel.imageResId.run {
			if (value != null && value == resId) return
			// Writing only a changed id spares imageResId observers a redundant update.
			value = resId
		}
	}

}
