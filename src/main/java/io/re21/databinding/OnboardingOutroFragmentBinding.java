/*
 * Gives the onboarding outro typed access to its start button. inflate creates the layout and
 * passes the root to bind, which casts it to ConstraintLayout and looks up the button once.
 */
package io.re21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.re21.R;
import io.re21.ui.widgets.Re21Button;

/**
 * View binding of onboarding_outro_fragment: the button that completes the onboarding.
 */
public final class OnboardingOutroFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Re21Button startButton;

    private OnboardingOutroFragmentBinding(ConstraintLayout rootView, Re21Button startButton) {
        this.rootView = rootView;
        this.startButton = startButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingOutroFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so attaching stays optional; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.onboarding_outro_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingOutroFragmentBinding bind(View rootView) {
        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return new OnboardingOutroFragmentBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.start_button));
    }
}
