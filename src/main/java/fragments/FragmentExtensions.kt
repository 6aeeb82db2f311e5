@file:JvmName("FragmentExtensions")

package fragments

import androidx.fragment.app.Fragment
import keyboard.KeyboardUtils

/** Hides the soft keyboard from the fragment's window, if it shows. */
fun Fragment.hideKeyboard() = KeyboardUtils.hideKeyboard(this)
