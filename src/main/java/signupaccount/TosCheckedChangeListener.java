/*
 * Forwards each checked-state change of the button it is set on to the signup account view model's
 * onEvent as a TosCheckChanged action holding the new state.
 */
package signupaccount;

import android.widget.CompoundButton;

import io.re21.ui.authentication.signup.account.SignupAccountFragment;

public final class TosCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final SignupAccountFragment fragment;

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    this.fragment.getViewModel().onEvent(new TosAction.TosCheckChanged(isChecked));
  }

  public TosCheckedChangeListener(SignupAccountFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
