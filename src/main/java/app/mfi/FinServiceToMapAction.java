/*
 * Wraps a place's name, address and latitude/longitude as a navigation direction under one fixed
 * action id. getArguments copies the four constructor values into a Bundle, and the same four
 * values drive equals, hashCode and toString, so two instances built from equal values compare
 * equal.
 */
package app.mfi;

import android.os.Bundle;

import io.re21.R;

import kotlin.jvm.internal.Intrinsics;

public final class FinServiceToMapAction implements androidx.navigation.NavDirections {
    public final String address;
    /**
     * The same id for every instance; the navigation controller uses it to choose the destination,
     * and the Bundle below supplies that destination's arguments.
     */
    public final int actionId = R.id.action_finFragmentService_to_draveViaFragment;
    public final float latitude;
    public final float longitude;
    public final String name;

    public FinServiceToMapAction(String name, String address, float latitude, float longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // Each key must match the argument name the destination reads. The coordinates are stored
        // as floats, not doubles.
        Bundle result = new Bundle();
        result.putString("name", this.name);
        result.putString("address", this.address);
        result.putFloat("latitude", this.latitude);
        result.putFloat("longitude", this.longitude);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinServiceToMapAction)) {
            return false;
        }
        FinServiceToMapAction action = (FinServiceToMapAction) other;
        if (!Intrinsics.areEqual(this.name, action.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, action.address)) {
            return false;
        }
        // Float.compare rather than == makes two NaN coordinates equal and 0.0 different from
        // -0.0, which matches the floatToIntBits values used in hashCode.
        if (Float.compare(this.latitude, action.latitude) != 0) {
            return false;
        }
        if (Float.compare(this.longitude, action.longitude) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds name, address, latitude and longitude in that order with multiplier 31, i.e.
        // ((name*31 + address)*31 + latBits)*31 + lonBits. It calls hashCode on name and address
        // directly, so both must be non-null here, although equals accepts nulls.
        return Float.floatToIntBits(this.longitude) + ((Float.floatToIntBits(this.latitude) + ((this.address.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ActionFinFragmentServiceToDraveViaFragment(name=" + this.name + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
