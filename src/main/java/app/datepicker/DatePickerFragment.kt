/*
 * Shows a spinner-style date picker dialog seeded from a date in the arguments bundle, and sends
 * the chosen day back as a LocalDate through the fragment result API under "keys.DATE".
 * Factory.newInstance supplies that argument, and the process default locale is English only while
 * the dialog is alive.
 */
package app.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import io.re21.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
  
  object Factory {

    @JvmStatic
    fun newInstance(
        date: LocalDate?
    ): DatePickerFragment {
      // A null date falls back to today in the device's time zone.
      val value = date ?: LocalDate.now(ZoneId.systemDefault())
      val fragment = DatePickerFragment()
      // The date is stored as a java.util.Date at local midnight because onCreateDialog reads it
      // back as a Serializable Date.
      fragment.arguments = bundleOf(
          "args.DATE" to Date.from(value.atStartOfDay(ZoneId.systemDefault()).toInstant()),
          "args.MIN_AGE" to 13,
          "args.MAX_AGE" to 100
      )
      return fragment
    }
  }
  
  // Holds user's locale when app's locale is overridden to English.
  private var savedLocale: Locale? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The dialog is shown with English as the default locale; the previous
    // locale is restored in onDismiss.
    savedLocale = LocaleListCompat.getDefault()[0]
    Locale.setDefault(Locale("en"))

    // The cast throws if the fragment was built without "args.DATE", so create instances through
    // Factory.newInstance.
    val value = arguments?.getSerializable("args.DATE") as Date
    val calendar = Calendar.getInstance()
    calendar.time = value
    val year = calendar[Calendar.YEAR]
    // Calendar months are zero-based, so 5 March 2020 gives year 2020, month 2 and day 5, the form
    // DatePickerDialog expects.
    val month = calendar[Calendar.MONTH]
    val day = calendar[Calendar.DAY_OF_MONTH]
    val picker = DatePickerDialog(requireContext(), R.style.SpinnerDatePickerDialog, this, year, month, day)
    picker.setTitle(R.string.hint_account_dob)
    return picker
  }

  // Callback when date is set
  override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
    // The zero-based month goes straight into GregorianCalendar at local midnight, and converting
    // back in the same zone keeps the day, so (2020, 2, 5) becomes 2020-03-05.
    setFragmentResult(
        "keys.DATE",
        bundleOf(
            "args.DATE" to GregorianCalendar(year, month, day)
                .time
                .toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate())
    )
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // If onCreateDialog never ran, savedLocale is still null and the default locale stays
    // unchanged.
    savedLocale?.let(Locale::setDefault)
  }

  companion object {
    const val DEFAULT_REQUEST_CODE = 0
  }
}
