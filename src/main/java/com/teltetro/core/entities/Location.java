/*
 * Parcelable value type for a location: label, street, city, region, country, postal code, raw
 * text, latitude and longitude. The full constructor, the Parcel constructor and writeToParcel all
 * handle these nine fields in the same fixed order. equals and hashCode cover all nine fields. A
 * MethodSignature of the nine-argument constructor is built once and handed to the native
 * initialize through initNativePeering.
 */
package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.core.MethodSignature;

public class Location implements Parcelable {
    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator CREATOR = new LocationCreator();
    private String label;
    private String street;
    private String city;
    private String region;
    private String country;
    private String postalCode;
    private String raw;
    private double latitude;
    private double longitude;

    /**
     * Lists the nine-argument constructor's parameter types in order: seven Strings, then two
     * primitive doubles. This list has to change whenever that constructor's parameters change.
     */
    private static final MethodSignature constructor = MethodSignature.createConstructorSignature(
            Location.class,
            String.class,
            String.class,
            String.class,
            String.class,
            String.class,
            String.class,
            String.class,
            Double.TYPE,
            Double.TYPE);

    /**
     * Each argument is stored through its setter exactly as given, including nulls.
     */
    public Location(String label, String street, String city, String region, String country, String postalCode, String raw, double latitude, double longitude) {
        this.setLabel(label);
        this.setStreet(street);
        this.setCity(city);
        this.setRegion(region);
        this.setCountry(country);
        this.setPostalCode(postalCode);
        this.setRaw(raw);
        this.setLatitude(latitude);
        this.setLongitude(longitude);
    }

    /**
     * Copies only latitude and longitude. All text fields stay null, so getDescription returns
     * null for such a location.
     */
    public Location(android.location.Location androidLocation) {
        this.setLatitude(androidLocation.getLatitude());
        this.setLongitude(androidLocation.getLongitude());
    }

    /**
     * Returns 0 because the parcel holds only strings and doubles and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels carry no field names, so this write order must match the Parcel constructor's read
     * order exactly. Adding a field means changing both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.street);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.country);
        dest.writeString(this.postalCode);
        dest.writeString(this.raw);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. The doubles come last.
     */
    public Location(Parcel source) {
        this.label = source.readString();
        this.street = source.readString();
        this.city = source.readString();
        this.region = source.readString();
        this.country = source.readString();
        this.postalCode = source.readString();
        this.raw = source.readString();
        this.latitude = source.readDouble();
        this.longitude = source.readDouble();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLabel() {
        return this.label;
    }

    public String getStreet() {
        return this.street;
    }

    public String getCity() {
        return this.city;
    }

    public String getRegion() {
        return this.region;
    }

    public String getCountry() {
        return this.country;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getRaw() {
        return this.raw;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    /**
     * Gives "city, region" when both are set and only the city when the region is null. It gives
     * null whenever the city is null, even if a region is set. For example, city "Paris" and
     * region "Ile-de-France" give "Paris, Ile-de-France".
     */
    public String getDescription() {
        String result = this.getCity();
        if (result != null && this.getRegion() != null) {
            result = result + ", " + this.getRegion();
        }

        return result;
    }

    /**
     * Requires exactly the same class, so an instance of a subclass never equals a plain Location.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Location location = (Location) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches the bit-level doubleToLongBits values used in hashCode.
            if (Double.compare(location.latitude, this.latitude) != 0) {
                return false;
            } else if (Double.compare(location.longitude, this.longitude) != 0) {
                return false;
            } else {
                // Each text field matches when both values are null or both are equal strings. The
                // fields are checked one after another.
                if (this.city != null) {
                    if (!this.city.equals(location.city)) {
                        return false;
                    }
                } else if (location.city != null) {
                    return false;
                }

                if (this.country != null) {
                    if (!this.country.equals(location.country)) {
                        return false;
                    }
                } else if (location.country != null) {
                    return false;
                }

                if (this.label != null) {
                    if (!this.label.equals(location.label)) {
                        return false;
                    }
                } else if (location.label != null) {
                    return false;
                }

                if (this.postalCode != null) {
                    if (!this.postalCode.equals(location.postalCode)) {
                        return false;
                    }
                } else if (location.postalCode != null) {
                    return false;
                }

                if (this.raw != null) {
                    if (!this.raw.equals(location.raw)) {
                        return false;
                    }
                } else if (location.raw != null) {
                    return false;
                }

                if (this.region != null) {
                    if (!this.region.equals(location.region)) {
                        return false;
                    }
                } else if (location.region != null) {
                    return false;
                }

                if (this.street != null) {
                    if (!this.street.equals(location.street)) {
                        return false;
                    }
                } else if (location.street != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the nine fields with the multiplier 31, over the same fields that equals checks, so
     * equal locations produce equal hashes. A null text field contributes 0.
     */
    public int hashCode() {
        int result = this.label != null ? this.label.hashCode() : 0;
        result = 31 * result + (this.street != null ? this.street.hashCode() : 0);
        result = 31 * result + (this.city != null ? this.city.hashCode() : 0);
        result = 31 * result + (this.region != null ? this.region.hashCode() : 0);
        result = 31 * result + (this.country != null ? this.country.hashCode() : 0);
        result = 31 * result + (this.postalCode != null ? this.postalCode.hashCode() : 0);
        result = 31 * result + (this.raw != null ? this.raw.hashCode() : 0);
        long temp = Double.doubleToLongBits(this.latitude);
        // Folds the 64 bits of each double into 32 by XORing the high and low halves, as
        // Double.hashCode does.
        result = 31 * result + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.longitude);
        result = 31 * result + (int) (temp ^ temp >>> 32);
        return result;
    }

    public static void initNativePeering() { initialize(constructor.getMethodSignature()); }

    private static native void initialize(String signature);
}
