/*
 * Defines the actions AlriTecActionHandler reacts to. NavigateToNextAction is a value object that
 * carries the entered password and its confirmation, and it is compared field by field.
 */
package app.alritec;

import kotlin.jvm.internal.Intrinsics;

public abstract class AlriTecAction {
	public static final class NavigateToNextAction extends AlriTecAction {
		public final String confirmPassword;
		public final String password;
		public NavigateToNextAction(String password, String confirmPassword) {
			super();
			this.password = password;
			this.confirmPassword = confirmPassword;
		}
		@Override
		public String toString() {
			return "OnNavigateToNextAction(password=" + this.password + ", confirmPassword=" + this.confirmPassword + ')';
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj) return true;
			if (!(obj instanceof NavigateToNextAction)) return false;
			NavigateToNextAction navigateToNextAction = (NavigateToNextAction) obj;
			if (!Intrinsics.areEqual(this.password, navigateToNextAction.password)) return false;
			return Intrinsics.areEqual(this.confirmPassword, navigateToNextAction.confirmPassword);
		}
		@Override
		public int hashCode() {
			// Both fields must be non-null here, or this throws NullPointerException, although
			// equals accepts nulls through Intrinsics.areEqual. The
			// 31*h(password)+h(confirmPassword) mix means that swapping the two strings usually
			// changes the hash.
			int v = this.password.hashCode();
			return (v * 31) + this.confirmPassword.hashCode();
		}
	}
}
