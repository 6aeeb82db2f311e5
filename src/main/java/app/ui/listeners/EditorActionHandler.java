/*
 * Keyboard listener for a text field that reacts only to the done action: it then runs the action
 * held by the bound ActionSource and reports the event as handled.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.callbacks.ActionSource;

/**
 * Runs the bound action when the keyboard's done action is pressed in the field.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final ActionSource actionSource;

    public EditorActionHandler(int kind, ActionSource actionSource) {
        this.kind = kind;
        this.actionSource = actionSource;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action, such as next or search, returns false so the framework keeps its
        // default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        actionSource.action.run();
        return true;
    }
}
