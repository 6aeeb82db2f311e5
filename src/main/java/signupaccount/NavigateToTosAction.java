/*
 * Zero-argument callback that navigates from the signup account fragment along the
 * action_signupAccountFragment_to_signupTosFragment navigation action and returns Unit.
 */
package signupaccount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import io.re21.R;
import io.re21.ui.authentication.signup.account.SignupAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTosAction extends Lambda implements Function0 {
  public final SignupAccountFragment fragment;

  @Override
  public final Object invoke() {
    // findNavController throws IllegalStateException when the fragment has no NavController, so
    // invoke only while it sits in a nav host.
    FragmentKt.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_signupAccountFragment_to_signupTosFragment));
    return Unit.INSTANCE;
  }

  public NavigateToTosAction(SignupAccountFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
