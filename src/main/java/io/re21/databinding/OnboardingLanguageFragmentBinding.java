/*
 * Gives the language step typed access to its two language buttons and its loading indicator.
 * inflate creates the layout and delegates to bind, which casts the root to ConstraintLayout and
 * finds each child by id once. The public fields are then used directly to wire the buttons and to
 * show loading.
 */
package io.re21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.re21.R;
import io.re21.ui.widgets.Re21Button;

/**
 * View binding of onboarding_language_fragment: the two language buttons and the loading
 * indicator.
 */
public final class OnboardingLanguageFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Re21Button englishButton;
    public final Re21Button myanmarButton;
    public final ProgressBar loadingIndicator;

    private OnboardingLanguageFragmentBinding(ConstraintLayout rootView, Re21Button englishButton, Re21Button myanmarButton, ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.englishButton = englishButton;
        this.myanmarButton = myanmarButton;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingLanguageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the caller decides on attaching; with attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.onboarding_language_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingLanguageFragmentBinding bind(View rootView) {
        // The root must be a ConstraintLayout or the cast throws; the buttons' ids are passed in
        // English, Myanmar order to match the constructor.
        return new OnboardingLanguageFragmentBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.english_button),
                rootView.findViewById(R.id.myanmar_button), rootView.findViewById(R.id.loading_indicator));
    }
}
