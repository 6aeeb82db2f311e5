/*
 * Binds an action source to a text field's editor action by wrapping it in an EditorActionHandler;
 * a null source removes the listener.
 */
package app.binding;

import app.ui.callbacks.ActionSource;
import app.ui.listeners.EditorActionHandler;

import io.re21.ui.widgets.Re21TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputBindings {
	public static void setEditorActionListener(Re21TextInputEditText re21TextInputEditText, ActionSource actionSource) {
		Intrinsics.checkNotNullParameter(re21TextInputEditText, "<this>");
		if (actionSource == null) {
			re21TextInputEditText.setOnEditorActionListener(null);
			return;
		}
		// A new handler is made on every bind, replacing the one set before.
		re21TextInputEditText.setOnEditorActionListener(new EditorActionHandler(1, actionSource));
	}
}
