/*
 * Gives the onboarding host typed access to its page pager and survey progress views. inflate
 * creates the layout and delegates to bind, which casts the root and finds each child by id once.
 * Callers then read the public fields instead of repeating lookups.
 */
package io.re21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.re21.R;

/**
 * View binding of onboarding_fragment: the page pager and, above it, the survey progress (text
 * and bar) in its indicator container.
 */
public final class OnboardingFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout pageIndicatorContainer;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;

    private OnboardingFragmentBinding(ConstraintLayout rootView, LinearLayout pageIndicatorContainer, TextView progressText,
            ProgressBar progressBar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.pageIndicatorContainer = pageIndicatorContainer;
        this.progressText = progressText;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that attaching stays the caller's choice; when attachToParent is
        // true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingFragmentBinding bind(View rootView) {
        // The ids map to the constructor's parameters by position (container, text, bar, pager),
        // so swapping two arguments would mix up the fields.
        return new OnboardingFragmentBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.page_indicator_container),
                rootView.findViewById(R.id.progress_text), rootView.findViewById(R.id.progress_bar),
                rootView.findViewById(R.id.view_pager));
    }
}
