/*
 * Holds the four navigation arguments of a map screen (a place name, its address and its latitude
 * and longitude) and rebuilds them from a Bundle. It throws IllegalArgumentException as soon as
 * any argument is missing or either string is null. equals and hashCode cover all four fields, so
 * two argument sets read from the same Bundle compare equal.
 */
package app.dravevia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.airbnb.epoxy.y;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DraveViaFragmentArgs implements NavArgs {
    public final String name;
    public final String address;
    public final float latitude;
    public final float longitude;

    public DraveViaFragmentArgs(String name, String address, float latitude, float longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @NotNull
    public static final DraveViaFragmentArgs fromBundle(@NotNull Bundle bundle) {
        if (!y.d("bundle", bundle, DraveViaFragmentArgs.class, "name"))
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");

        // A key can be present but hold null, so the containsKey-style check above is not enough
        // and the value is tested again here.
        String name = bundle.getString("name");
        if (name == null)
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");

        if (!bundle.containsKey("address"))
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");

        String address = bundle.getString("address");
        if (address == null)
            throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");

        // getFloat returns 0f for an absent key, so presence is tested first; without this a
        // missing coordinate would be read as 0.0 instead of failing.
        if (!bundle.containsKey("latitude"))
            throw new IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue");

        float latitude = bundle.getFloat("latitude");
        if (!bundle.containsKey("longitude"))
            throw new IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue");

        float longitude = bundle.getFloat("longitude");
        return new DraveViaFragmentArgs(name, address, latitude, longitude);
    }

    @NotNull
    public String toString() {
        return "DraveViaFragmentArgs(name=" + this.name + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    public int hashCode() {
        int result = this.name.hashCode();
        // floatToIntBits matches Float.compare in equals: 0.0f and -0.0f give different bits and
        // compare unequal, and every NaN maps to one bit pattern and compares equal, so equal
        // objects always hash alike.
        result = (result * 31 + this.address.hashCode()) * 31 + Float.floatToIntBits(this.latitude);
        return result * 31 + Float.floatToIntBits(this.longitude);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;

        if (!(other instanceof DraveViaFragmentArgs))
            return false;

        DraveViaFragmentArgs that = (DraveViaFragmentArgs) other;
        if (!Intrinsics.areEqual(this.name, that.name))
            return false;

        if (!Intrinsics.areEqual(this.address, that.address))
            return false;

        // Float.compare rather than == so that NaN equals NaN and 0.0f differs from -0.0f, keeping
        // equals consistent with hashCode.
        if (Float.compare(this.latitude, that.latitude) != 0)
            return false;
        return Float.compare(this.longitude, that.longitude) == 0;
    }
}
