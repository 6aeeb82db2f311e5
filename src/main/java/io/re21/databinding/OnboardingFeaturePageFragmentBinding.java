/*
 * Holds typed references to one onboarding feature page's views, each looked up by id once from an
 * already inflated root. Only bind is offered, so the fragment inflates the layout itself and
 * passes the root in. The public fields are then read directly to fill the image, title and
 * message and to handle the next button.
 */
package io.re21.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.re21.R;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;

/**
 * View binding of onboarding_feature_page_fragment: the feature's image, title and message and the
 * next button.
 */
public final class OnboardingFeaturePageFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final Re21TextView titleTextView;
    public final Re21TextView messageTextView;
    public final Re21Button nextButton;

    private OnboardingFeaturePageFragmentBinding(ConstraintLayout rootView, ImageView imageView, Re21TextView titleTextView,
            Re21TextView messageTextView, Re21Button nextButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.messageTextView = messageTextView;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingFeaturePageFragmentBinding bind(View rootView) {
        // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new OnboardingFeaturePageFragmentBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.image_view),
                rootView.findViewById(R.id.title_text_view), rootView.findViewById(R.id.message_text_view),
                rootView.findViewById(R.id.next_button));
    }
}
