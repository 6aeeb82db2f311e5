/*
 * Gives form dialogs the same error display as BaseFragment, through showFormErrors. It also
 * offers a no-title style, which takes effect only when set before the dialog is created.
 */
package app.ui.base2

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import app.net.Event
import app.validation.FormError
import com.google.android.material.textfield.TextInputLayout

/** Dialog screen with a form: shows its form errors on the input layouts. */
abstract class ErrorObservingFragment : DialogFragment() {

    /** A dialog without the platform title bar. */
    fun applyDialogStyle() {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /** Shows each new form error of [errors] on [layout]; NoError clears it. */
    fun observeError(errors: LiveData<out Event<out FormError?>>, layout: TextInputLayout) {
        // Observes with the view lifecycle owner, so it must be called after the dialog's view
        // exists.
        showFormErrors(this, errors, layout)
    }
}
