/*
 * Static checks and conversions shared by Java and Kotlin callers. They cover text and list tests
 * that treat null as false, a Uri to and from Room text, a picked file's display name, a toolbar
 * item lookup and a short snackbar. Java callers reach the annotated members as static methods.
 */
package util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Patterns
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import message.UiMessage

/** The display name of a picked file, or null when the provider gives none. */
fun ContentResolver.getFileName(uri: Uri): String? =
    query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        // Reads the first row's first column. An empty cursor or a null name gives null, and use
        // closes the cursor on both paths.
        if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
    }

object Checks {
    /** The picked file's name, empty when the provider gives none. */
    fun getFilePath(resolver: ContentResolver, uri: Uri): String = resolver.getFileName(uri).orEmpty()

    /**
     * The whole string must match Android's WEB_URL pattern, so text with a URL inside it fails.
     */
    fun isUrl(url: String?): Boolean = url != null && Patterns.WEB_URL.matcher(url).matches()

    /**
     * Unlike isNotBlank, a string of spaces counts as text here.
     */
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrEmpty()

    /** True for text with a character other than white space. */
    @JvmStatic
    fun isNotBlank(text: String?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun hasItems(items: List<*>?): Boolean = !items.isNullOrEmpty()

    /** A Uri stored as text (Room column) read back; null stays null. */
    @JvmStatic
    fun toUri(value: String?): Uri? = value?.let { Uri.parse(it) }

    /** A Uri as text for a Room column; null stays null. */
    @JvmStatic
    fun uriToString(uri: Uri?): String? = uri?.toString()

    /** The toolbar's shown button for the menu item, or null while the item is not laid out. */
    @JvmStatic
    fun findActionMenuItemView(toolbar: Toolbar, itemId: Int): ActionMenuItemView? =
        toolbar.findViewById<android.view.View>(itemId) as? ActionMenuItemView

    /** Shows the message at the bottom of the fragment's screen. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: UiMessage) {
        // With no view, as before onCreateView or after onDestroyView, the message is dropped.
        val view = fragment.view ?: return
        Snackbar.make(view, message.text, Snackbar.LENGTH_SHORT).show()
    }
}
