/*
 * Typed holder for two navigation arguments, screenType and goal. fromBundle reads a required,
 * non-null screen_type and an optional goal from a Bundle. The resulting value object compares and
 * hashes by both fields.
 */
package goal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.airbnb.epoxy.y;

import io.re21.ui.goal.entry.GoalEntryScreenType;
import io.re21.vo.goal.SavingGoal;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GoalEntryFragmentArgs implements NavArgs {

    public GoalEntryFragmentArgs(GoalEntryScreenType screenType, SavingGoal goal) {
        this.screenType = screenType;
        this.goal = goal;
    }

    public final GoalEntryScreenType screenType;

    public final SavingGoal goal;

    public static final GoalEntryFragmentArgs fromBundle(Bundle bundle) {
        GoalEntryScreenType goalentryscreentype;
        SavingGoal savinggoal;
        // screen_type is read only when y.d returns true; a false result leads to the
        // missing-argument IllegalArgumentException at the end of this branch.
        if (y.d("bundle", bundle, GoalEntryFragmentArgs.class, "screen_type")) {
            // Every failing branch throws before the object is built, so a returned instance
            // always has a non-null screenType.
            if (Parcelable.class.isAssignableFrom(GoalEntryScreenType.class) || Serializable.class.isAssignableFrom(GoalEntryScreenType.class)) {
                // A present key holding null is rejected, since screen_type must be non-null.
                if (bundle.get("screen_type") != null) {
                    goalentryscreentype = (GoalEntryScreenType) bundle.get("screen_type");
                } else {
                    throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(GoalEntryScreenType.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"screen_type\" is missing and does not have an android:defaultValue");
        }
        // goal is optional: an absent key gives null, and a key stored with null also ends up null
        // through the cast.
        if (bundle.containsKey("goal")) {
            if (Parcelable.class.isAssignableFrom(SavingGoal.class) || Serializable.class.isAssignableFrom(SavingGoal.class)) {
                // A stored value of another type throws ClassCastException here.
                savinggoal = (SavingGoal) bundle.get("goal");
            } else {
                throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(SavingGoal.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            savinggoal = null;
        }
        return new GoalEntryFragmentArgs(goalentryscreentype, savinggoal);
    }

    public final String toString() {
        StringBuilder strBuilder = android.support.v4.media.d_2.b("GoalEntryFragmentArgs(screenType=");
        strBuilder.append(this.screenType);
        strBuilder.append(", goal=");
        strBuilder.append(this.goal);
        strBuilder.append(')');
        return strBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof GoalEntryFragmentArgs))
            return false;
        GoalEntryFragmentArgs other = (GoalEntryFragmentArgs) obj;
        if (this.screenType != other.screenType)
            return false;
        // Intrinsics.areEqual is null-safe, so two args that both lack a goal compare equal.
        if (!Intrinsics.areEqual(this.goal, other.goal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, with 0 for a missing goal; for example, a screenType
        // hash of 7 and a null goal give 7 * 31 + 0 = 217.
        int result = this.screenType.hashCode() * 31;
        SavingGoal savinggoal = this.goal;
        int hashCode = (result + (savinggoal == null ? 0 : savinggoal.hashCode()));
        return hashCode;
    }
}
