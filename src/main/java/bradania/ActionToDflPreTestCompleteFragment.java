/*
 * Builds the navigation request from the DFL test screen to the pre-test complete screen. The
 * request carries only a first-time flag, which getArguments stores under "isFirstTime". equals
 * and hashCode compare that one flag.
 */
package bradania;

import android.os.Bundle;

import io.re21.R;

import androidx.navigation.NavDirections;

public final class ActionToDflPreTestCompleteFragment implements NavDirections {
    public final boolean isFirstTime;

    public ActionToDflPreTestCompleteFragment(final boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstTime", this.isFirstTime);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The destination id is a constant, so it is read on each call instead of being stored in
        // a field.
        return R.id.action_bradaNiaFragment_to_dflPreTestCompleteFragment;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionToDflPreTestCompleteFragment)) {
            return false;
        }

        final ActionToDflPreTestCompleteFragment actionToDflPreTestCompleteFragment = (ActionToDflPreTestCompleteFragment) obj;
        return this.isFirstTime == actionToDflPreTestCompleteFragment.isFirstTime;
    }

    public final int hashCode() {
        final int isFirstTime = (this.isFirstTime ? 1 : 0);
        // Hash is 1 for true and 0 for false. Equal flags always give equal hashes, which matches
        // equals.
        return isFirstTime;
    }

    public final String toString() {
        final StringBuilder builder = android.support.v4.media.d_2.b("ActionBradaNiaFragmentToDflPreTestCompleteFragment(isFirstTime=");
        builder.append(this.isFirstTime);
        builder.append(')');
        return builder.toString();
    }
}
