/*
 * Shows a dialog for choosing a year and month and returns the choice through the fragment result
 * API. Once the view exists, the dialog window is sized to 96% of the screen width and wraps its
 * content in height. Cancel only dismisses. Confirm builds a YearMonth from the picker's year and
 * month and posts it before dismissing.
 */
package yearmonthpicker

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import java.time.YearMonth
import app.databinding.YearMonthPickerBinding as YearMonthPickerDialogFragmentBinding
import io.re21.util.autoCleared

class YearMonthPickerDialogFragment : BaseDialogFragment() {

	//region Bindings
	var binding by autoCleared<YearMonthPickerDialogFragmentBinding>()
		private set
	//endregion
	
	//region LifeCycle
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = YearMonthPickerDialogFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// System resources report the whole display's metrics rather than values tied to this
		// dialog's context.
		val displayRectangle = Resources.getSystem().displayMetrics.run {
			Rect(0, 0, widthPixels, heightPixels)
		}

		// For example, a 1080-pixel-wide display gives 1036.8, which toInt truncates to 1036.
		val width = (displayRectangle.width() * 0.96f)

		// Sizing is skipped when there is no dialog or window.
		dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
		binding.cancelButton.setOnClickListener { dismiss() }
		// Confirm posts the shown month under "requestKeys.YEAR_MONTH" before dismissing.
		binding.confirmButton.setOnClickListener {
			// YearMonth.of throws for a month outside 1 to 12, so the picker's month must be
			// 1-based.
			setFragmentResult("requestKeys.YEAR_MONTH", bundleOf("extra.DATA" to YearMonth.of(binding.yearMonthPicker.year, binding.yearMonthPicker.month)))
			dismiss()
		}
	}
	//endregion
	
}
