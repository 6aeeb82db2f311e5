/*
 * Carries isFirstTime, the single required boolean navigation argument of the content-complete
 * screen. fromBundle reads it from a Bundle, and equality and hashing compare it by value.
 */
package app.minedex;

import android.os.Bundle;

import com.airbnb.epoxy.y;

final public class DflContentCompleteFragmentArgs implements androidx.navigation.NavArgs {
  public final boolean isFirstTime;

  public DflContentCompleteFragmentArgs(boolean isFirstTime) {
    this.isFirstTime = isFirstTime;
  }

  public static final DflContentCompleteFragmentArgs fromBundle(Bundle bundle) {
    if (!y.d("bundle", bundle, DflContentCompleteFragmentArgs.class, "isFirstTime")) {
      // The argument has no default, so a missing key is an error here instead of being read back
      // as false by Bundle.getBoolean.
      throw new IllegalArgumentException("Required argument \"isFirstTime\" is missing and does not have an android:defaultValue");
    }
    boolean isFirstTime = bundle.getBoolean("isFirstTime");
    return new DflContentCompleteFragmentArgs(isFirstTime);
  }

  @Override
  public String toString() {
    return k8.a_2.a(android.support.v4.media.d_2.b("DflContentCompleteFragmentArgs(isFirstTime="), isFirstTime, ')');
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DflContentCompleteFragmentArgs that = (DflContentCompleteFragmentArgs) object;
    return this.isFirstTime == that.isFirstTime;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // With a zero seed the hash is 1 for true and 0 for false.
    result = 31 * result + (isFirstTime ? 1 : 0);
    return result;
  }
}
