/*
 * Navigation direction from the goal entry screen to its form screen, carrying one
 * GoalEntryScreenType. getArguments packs that value into a Bundle under screen_type, choosing
 * Parcelable or Serializable storage by the type's class. Equality and hashing depend on the
 * screen type alone.
 */
package goal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.re21.R;
import io.re21.ui.goal.entry.GoalEntryScreenType;

import java.io.Serializable;

public final class ActionToFormFragment implements NavDirections {

    public ActionToFormFragment(GoalEntryScreenType screenType) {
        this.screenType = screenType;
        // Fixed for every instance; only screenType varies.
        this.actionId = R.id.action_goalEntryFragment_to_goalEntryFormFragmentFragment;
    }

    public final GoalEntryScreenType screenType;

    public final int actionId;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The class checks do not depend on the instance, so every call takes the same branch;
        // Parcelable wins if the type implements both.
        if (Parcelable.class.isAssignableFrom(GoalEntryScreenType.class)) {
            Parcelable parcelable = (Parcelable) (Object) this.screenType;
            result.putParcelable("screen_type", parcelable);
        } else if (Serializable.class.isAssignableFrom(GoalEntryScreenType.class)) {
            Serializable serializable = this.screenType;
            result.putSerializable("screen_type", serializable);
        } else {
            throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(GoalEntryScreenType.class,
                    new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    public final String toString() {
        StringBuilder strBuilder = android.support.v4.media.d_2.b("ActionGoalEntryFragmentToGoalEntryFormFragmentFragment(screenType=");
        strBuilder.append(this.screenType);
        strBuilder.append(')');
        return strBuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ActionToFormFragment))
            return false;
        ActionToFormFragment action = (ActionToFormFragment) object;
        // Compared by reference with ==, so two actions are equal only when they hold the same
        // screenType instance.
        return this.screenType == action.screenType;
    }

    public final int hashCode() {
        // Consistent with equals: equal screen types give equal hashes.
        return this.screenType.hashCode();
    }
}
