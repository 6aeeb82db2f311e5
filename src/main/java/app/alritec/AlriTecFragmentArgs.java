package app.alritec;

import android.os.Bundle;

import navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nav arguments for the PIN screen; both values are required and non-null.
 */
public final class AlriTecFragmentArgs implements NavArgs {
	public final String phone;
	public final String username;
	public AlriTecFragmentArgs(final String phone, final String username) {
		super();
		this.phone = phone;
		this.username = username;
	}
	public static AlriTecFragmentArgs fromBundle(final Bundle bundle) {
		Intrinsics.checkNotNullParameter((Object) bundle, "bundle");
		// Set before reading so the bundle unparcels with this app's class loader.
		bundle.setClassLoader(AlriTecFragmentArgs.class.getClassLoader());
		// Phone is checked before username, so when both are missing the phone error is thrown.
		if (bundle.containsKey("phone")) {
			final String string = bundle.getString("phone");
			if (string == null) {
				throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
			}
			if (bundle.containsKey("username")) {
				final String string2 = bundle.getString("username");
				if (string2 != null) {
					return new AlriTecFragmentArgs(string, string2);
				}
				throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
			} else {
				throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
			}
		} else {
			throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
		}
	}
	@Override
	public String toString() {
		return "AlriTecFragmentArgs(phone=" + this.phone + ", username=" + this.username + ')';
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AlriTecFragmentArgs)) {
			return false;
		}
		final AlriTecFragmentArgs alriTecFragmentArgs = (AlriTecFragmentArgs) obj;
		return Intrinsics.areEqual(this.phone, alriTecFragmentArgs.phone) && Intrinsics.areEqual(this.username, alriTecFragmentArgs.username);
	}
	@Override
	public int hashCode() {
		// Example: phone "a" and username "b" give 97 * 31 + 98 = 3105.
		return this.phone.hashCode() * 31 + this.username.hashCode();
	}
}
