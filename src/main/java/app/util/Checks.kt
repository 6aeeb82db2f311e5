/*
 * Small shared helpers: a missing amount becomes zero, a date becomes its midnight in the device's
 * zone, and a fragment turns a Summary action into its on-screen effect.
 */
@file:JvmName("Checks")

package app.util

import androidx.fragment.app.Fragment
import app.navigation.Summary
import com.google.android.material.snackbar.Snackbar
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

/** A missing amount counts as zero. */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/** The start of the day in the device's time zone. */
fun LocalDate.toOffsetDateTime(): OffsetDateTime = atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()

/** Carries out a screen action: an error is shown briefly over the screen. */
fun Fragment.navigate(action: Summary) {
    // Only ShowErrorAction is matched; requireView throws IllegalStateException when the fragment
    // has no view, so call this only while the view exists.
    when (action) {
        is Summary.ShowErrorAction -> Snackbar.make(requireView(), action.errorResId, Snackbar.LENGTH_SHORT).show()
    }
}
