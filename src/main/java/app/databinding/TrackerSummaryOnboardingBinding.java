/*
 * Abstract binding base for an onboarding overlay with a floating action button and a skip link
 * button. A click handler variable is applied through setHandler. The static inflate creates the
 * binding from its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.re21.features.tracker.presentation.summary.TrackerSummaryOnboardingView;
import io.re21.ui.widgets.Re21LinkButton;

public abstract class TrackerSummaryOnboardingBinding extends ViewDataBinding {

    public static final int ZERO;

    public final FloatingActionButton fab;

    public final Re21LinkButton skipButton;

    public TrackerSummaryOnboardingView.OnboardingClickListener handler;

    static {
        ZERO = 0;
    }

    public TrackerSummaryOnboardingBinding(Object _bindingComponent, View _root
            , FloatingActionButton fab
            , Re21LinkButton skipButton
    ) {
        super(_bindingComponent, _root, 0);
        this.fab = fab;
        this.skipButton = skipButton;
    }

    public abstract void setHandler(TrackerSummaryOnboardingView.OnboardingClickListener handler);

    public static TrackerSummaryOnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the tracker summary onboarding layout through DataBindingUtil and attaches it
        // to root only when attachToRoot is true. The binding type comes from the generic return
        // type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.tracker_summary_onboarding_view, root, attachToRoot);
    }
}
