/*
 * Immutable id and name pair that serves as a selectable item, with getText showing the name, and
 * travels between Android components as a Parcelable. equals and hashCode both use the two fields,
 * and the nested creator rebuilds an instance from a parcel.
 */
package region;

import android.os.Parcel;
import android.os.Parcelable;

import io.re21.vo.SelectionInputItem;

import kotlin.jvm.internal.Intrinsics;

// Region Model
public final class RegionState2 implements Parcelable, SelectionInputItem {
    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<RegionState2> CREATOR = new RegionStateCreator();
    public final String regionId;

    public final String regionName;

    public RegionState2(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.regionId = id;
        this.regionName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegionState2)) return false;
        RegionState2 that = (RegionState2) other;
        if (!Intrinsics.areEqual(this.regionId, that.regionId)) return false;
        if (!Intrinsics.areEqual(this.regionName, that.regionName)) return false;
        return true;
    }

    @Override
    public String getText() {
        return this.regionName;
    }

    @Override
    public int hashCode() {
        // Equals 31*id.hashCode()+name.hashCode(), which agrees with equals comparing both fields.
        return this.regionName.hashCode() + (this.regionId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "UiRegionState(id=" + this.regionId + ", name=" + this.regionName + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.regionId);
        out.writeString(this.regionName);
    }

    public static final class RegionStateCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes the id,
            // matching writeToParcel's order. A null string from the parcel makes the
            // constructor's null-check throw.
            return new RegionState2(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RegionState2[size];
        }
    }
}
