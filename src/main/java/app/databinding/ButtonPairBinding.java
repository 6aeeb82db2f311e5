/*
 * Plain holder for a constraint layout root and its positive and negative buttons. It extends no
 * binding base, so nothing here rebinds; the constructor only stores the three views in final
 * fields.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.re21.ui.widgets.Re21Button;

public final class ButtonPairBinding {

    public final ConstraintLayout root;

    public final Re21Button positiveButton;

    public final Re21Button negativeButton;

    public ButtonPairBinding(
            ConstraintLayout root,
            Re21Button positiveButton,
            Re21Button negativeButton
    ) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
