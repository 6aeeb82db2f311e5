/*
 * Navigation directions from the content screen to the tutorial-complete screen. They carry a
 * single isFirstTime flag in the argument bundle. Two instances with the same flag compare equal
 * and hash alike.
 */
package app.dfl.content;

import android.os.Bundle;

import io.re21.R;

import androidx.navigation.NavDirections;


public final class ActionDflContentToDflTutorialComplete implements NavDirections {
    public final boolean isFirstTime;

    public ActionDflContentToDflTutorialComplete(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    @Override
    public final int getActionId() {
        return R.id.action_dflContentFragment_to_dflTutorialCompleteFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new bundle on every call, so a caller that edits the returned bundle does not
        // change this object or later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstTime", this.isFirstTime);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which agrees with equals comparing only the flag.
        boolean value = this.isFirstTime;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.d_2.b("ActionDflContentFragmentToDflTutorialCompleteFragment(isFirstTime=");
        return android.support.v4.media.d_2.a(builder, this.isFirstTime, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ActionDflContentToDflTutorialComplete) && this.isFirstTime == ((ActionDflContentToDflTutorialComplete) obj).isFirstTime);
    }
}
