/*
 * Holds one record read from JSON with an id, contact details, coordinates and a nested ApiImage,
 * exposed read-only through getters. Equality compares every field including the nested image
 * through ApiImage.equals, and hashCode mixes the same fields in the same order, so two equal
 * records produce the same hash.
 */
package app.api;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class ApiMfi {
    /**
     * The fields have no setters and are written only by deserialization under the names given; a
     * missing id key leaves the primitive at 0, while the boxed and reference fields stay null.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("address")
    private String address;
    /**
     * Boxed Double keeps an absent coordinate as null, distinguishable from a real 0.0 value.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("image")
    private ApiImage image;

    @Override
    public final String toString() {
        return "ApiMfi(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", image=" + this.image + ')';
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getId() {
        return this.id;
    }

    public final ApiImage getImage() {
        return this.image;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ApiMfi)) {
            return false;
        } else {
            ApiMfi other = (ApiMfi) o;
            if (this.id != other.id) {
                return false;
            } else if (!Objects.equals(this.name, other.name)) {
                return false;
            } else if (!Objects.equals(this.phone, other.phone)) {
                return false;
            } else if (!Objects.equals(this.email, other.email)) {
                return false;
            } else if (!Objects.equals(this.address, other.address)) {
                return false;
            } else if (!Objects.equals(this.latitude, other.latitude)) {
                return false;
            } else if (!Objects.equals(this.longitude, other.longitude)) {
                return false;
            } else {
                return Objects.equals(this.image, other.image);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int by xoring its high and low halves, then each later field
        // is added and the running sum multiplied by 31; for id 1 with a null name the value after
        // the name step is (31 + 0) * 31 = 961.
        int idHash = (int) (this.id ^ (this.id >>> 32)) * 31;
        String nameValue = this.name;
        int result = (idHash + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        String text = this.phone;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.email;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.address;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Double coordinate = this.latitude;
        result = (result + (coordinate != null ? coordinate.hashCode() : 0)) * 31;
        coordinate = this.longitude;
        result = (result + (coordinate != null ? coordinate.hashCode() : 0)) * 31;
        ApiImage imageValue = this.image;
        return result + (imageValue != null ? imageValue.hashCode() : 0);
    }
}
