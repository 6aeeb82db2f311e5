/*
 * Immutable navigation arguments made of an optional plan and an edit-mode flag. They have value
 * equality and a factory that reads both from a Bundle, falling back to null and false when a key
 * is absent.
 */
package planner;

import android.os.Bundle;
import android.os.Parcelable;

import com.airbnb.epoxy.y;

import io.re21.vo.expense.planner.ElneLioDetail;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;


public final class BelraTraEntryFragmentArgs implements NavArgs {
    public final ElneLioDetail plan;
    public final boolean isEditMode;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BelraTraEntryFragmentArgs)) {
            return false;
        } else {
            BelraTraEntryFragmentArgs otherArgs = (BelraTraEntryFragmentArgs) other;
            // Plans are compared with a null-safe equals, so two null plans match; after that the
            // flags must also be equal.
            return !Intrinsics.areEqual(this.plan, otherArgs.plan) ? false : this.isEditMode == otherArgs.isEditMode;
        }
    }

    @Override
    public final int hashCode() {
        ElneLioDetail plan = this.plan;
        int planHash = plan == null ? 0 : plan.hashCode();
        boolean isEditMode = this.isEditMode;
        byte editModeHash = 0;
        if (isEditMode) {
            editModeHash = 1;
        }

        // For example, a null plan with edit mode on hashes to 0 * 31 + 1 = 1, and equal arguments
        // always give equal hashes.
        return planHash * 31 + editModeHash;
    }

    @Override
    public final String toString() {
        return k8.a_2.a(android.support.v4.media.d_2.b("BelraTraEntryFragmentArgs(plan=").append(this.plan)
                .append(", isEditMode="), this.isEditMode, ')');
    }

    public BelraTraEntryFragmentArgs(ElneLioDetail plan, boolean isEditMode) {
        this.plan = plan;
        this.isEditMode = isEditMode;
    }

    public BelraTraEntryFragmentArgs() {
        // These defaults match what fromBundle returns for a bundle that has neither key.
        this(null, false);
    }

    public static final BelraTraEntryFragmentArgs fromBundle(Bundle bundle) {
        ElneLioDetail plan;
        // Checks the bundle, sets its class loader and tests for the "plan" key.
        if (y.d("bundle", bundle, BelraTraEntryFragmentArgs.class, "plan")) {
            // Guards the read below: a plan type that is neither Parcelable nor Serializable
            // cannot come from a Bundle, so this throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ElneLioDetail.class) && !Serializable.class.isAssignableFrom(ElneLioDetail.class)) {
                throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(ElneLioDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            // If the stored value has another type, this cast throws ClassCastException.
            plan = (ElneLioDetail) bundle.get("plan");
        } else {
            plan = null;
        }

        boolean isEditMode;
        if (bundle.containsKey("isEditMode")) {
            isEditMode = bundle.getBoolean("isEditMode");
        } else {
            isEditMode = false;
        }

        return new BelraTraEntryFragmentArgs(plan, isEditMode);
    }
}
