/*
 * Call this before the dialog is created; theme 0 keeps the default dialog theme.
 */
package categorylist

import androidx.fragment.app.DialogFragment

/** The category list opens as a dialog without the platform title bar. */
internal fun DialogFragment.applyStyle() {
    setStyle(DialogFragment.STYLE_NO_TITLE, 0)
}
