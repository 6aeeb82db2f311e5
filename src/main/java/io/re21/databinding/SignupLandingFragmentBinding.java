/*
 * Gives the sign-up landing screen typed access to its sign-up and login buttons. Unlike the
 * sibling bindings, it has no bind method: inflate builds the instance directly from the freshly
 * inflated root.
 */
package io.re21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.re21.R;
import io.re21.ui.widgets.Re21Button;

/**
 * View binding of signup_landing_fragment: the sign-up and login buttons.
 */
public final class SignupLandingFragmentBinding implements ViewBinding {
    private final View rootView;
    public final Re21Button signupButton;
    public final Re21Button loginButton;

    private SignupLandingFragmentBinding(View rootView, Re21Button signupButton, Re21Button loginButton) {
        this.rootView = rootView;
        this.signupButton = signupButton;
        this.loginButton = loginButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SignupLandingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so attaching stays optional; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.signup_landing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No cast is made on the root, so any root view type is accepted here.
        return new SignupLandingFragmentBinding(root, root.findViewById(R.id.signup_button), root.findViewById(R.id.login_button));
    }
}
