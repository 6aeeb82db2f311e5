/*
 * A one-argument Kotlin function that turns AlriTecAction values from the fragment into
 * navigation. On NavigateToNextAction it reads username and phone from the fragment's navigation
 * arguments. It packs them into a Bundle with the two passwords and navigates to the account
 * sign-up destination. Any other action type does nothing.
 */
package app.alritec;

import android.os.Bundle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.re21.R;
import io.re21.ui.authentication.signup.pin.AlriTecFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlriTecActionHandler extends Lambda implements Function1 {
	public final AlriTecFragment fragment;
	public AlriTecActionHandler(final AlriTecFragment alriTecFragment) {
		super(1);
		this.fragment = alriTecFragment;
	}
	@Override
	public final Object invoke(Object p0) {
		// Bridges the erased Function1 signature. The cast throws ClassCastException for anything
		// that is not an AlriTecAction, and the call always returns Unit.
		this.invoke((AlriTecAction) p0);
		return Unit.INSTANCE;
	}
	public final void invoke(final AlriTecAction alriTecAction) {
		Intrinsics.checkNotNullParameter((Object) alriTecAction, "action");
		if (alriTecAction instanceof AlriTecAction.NavigateToNextAction) {
			final AlriTecFragment fragment = this.fragment;
			final String password = ((AlriTecAction.NavigateToNextAction) alriTecAction).password;
			final String confirmPassword = ((AlriTecAction.NavigateToNextAction) alriTecAction).confirmPassword;
			String username = fragment.getNavArgs().username;
			String phone = fragment.getNavArgs().phone;
			Intrinsics.checkNotNullParameter((Object) username, "username");
			Intrinsics.checkNotNullParameter((Object) phone, "phone");
			Intrinsics.checkNotNullParameter((Object) password, "password");
			Intrinsics.checkNotNullParameter((Object) confirmPassword, "confirmPassword");
			// These keys must match the argument names the destination reads. All four values were
			// null-checked just above, so no null string goes into the bundle.
			final Bundle bundle = new Bundle();
			bundle.putString("username", username);
			bundle.putString("phone", phone);
			bundle.putString("password", password);
			bundle.putString("confirmPassword", confirmPassword);
			NavHostFragment.findNavController(fragment).navigate(R.id.action_alriTecFragment_to_signupAccountFragment, bundle, null);
		}
	}
}
