/*
 * Holds a root ConstraintLayout, an ImageView icon and an EditText input in final fields, each set
 * once by the constructor.
 */
package app.chat.view;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBinding {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final EditText input;

    public InputBinding(final ConstraintLayout root, final ImageView icon,
            final EditText input, final ImageView view) {
        this.root = root;
        this.icon = icon;
        this.input = input;
    }

}
