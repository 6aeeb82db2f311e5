@file:JvmName("FragmentExtensions")

package fragments

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard from the fragment's window, if it shows. */
fun Fragment.hideKeyboard() {
    val view = view ?: activity?.currentFocus ?: return
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}
