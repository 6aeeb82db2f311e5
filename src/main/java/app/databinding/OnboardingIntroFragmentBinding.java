/*
 * Plain holder of one layout's root and its two buttons, filled through the constructor; it does
 * no inflating or view lookup of its own.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LinkButton;

/**
 * Holds direct view references for a layout with a secondary link button and a primary button. No
 * data binding is involved.
 */
public final class OnboardingIntroFragmentBinding {
    public final ConstraintLayout rootView;
    public final Re21LinkButton secondaryButton;

    public final Re21Button primaryButton;

    /**
     * Whoever builds the holder must pass views from the same layout; nothing here checks them.
     */
    public OnboardingIntroFragmentBinding(ConstraintLayout rootView, Re21LinkButton secondaryButton, Re21Button primaryButton) {
        this.rootView = rootView;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
    }


}
