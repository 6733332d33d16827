/*
 * Holds one college record used during account sign-up and moves it between Android components
 * through Parcel. There are two ways to build one: the public constructor and the Parcel
 * constructor. CollegeCreator calls the Parcel constructor, and UserSignUpData parcels a College
 * inside itself. The nativeConstructor signature describes the six-argument public constructor, so
 * UserSignUpData.registerConstructors can hand it to native code. emailIsValid normalizes an
 * address and then checks it against the stored suffix.
 */
package com.teltetro.core.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.core.MethodSignature;
import com.teltetro.core.util.NormalizationUtils;

public class College implements Parcelable {

    /**
     * The parameter types listed here (long, four Strings, long) must stay identical, in order, to
     * the public constructor's list. Change both together.
     */
    static final MethodSignature nativeConstructor;
    public static final Parcelable.Creator CREATOR;

    static {
        // Parcel uses this Creator to rebuild instances; see CollegeCreator.
        CREATOR = new CollegeCreator();
    }
    static {
        nativeConstructor = MethodSignature.createConstructorSignature(
                College.class,
                long.class,
                String.class,
                String.class,
                String.class,
                String.class,
                long.class);
    }
    private long networkId;
    private String name;
    private String city;
    private String region;
    private String emailSuffix;
    private long rank;
    /**
     * Neither constructor's argument list sets this flag. It starts false unless it is read from a
     * parcel or switched on with setEnabled. It does take part in equals and hashCode.
     */
    private boolean enabled;

    public long getNetworkId() {
        return networkId;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getEmailSuffix() {
        return emailSuffix;
    }

    public long getRank() {
        return rank;
    }

    public College(
            long networkId,
            String name,
            String city,
            String region,
            String emailSuffix,
            long rank) {

        this.networkId = networkId;
        this.name = name;
        this.city = city;
        this.region = region;
        this.emailSuffix = emailSuffix;
        this.rank = rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(networkId);
        dest.writeString(name);
        dest.writeString(city);
        dest.writeString(region);
        dest.writeString(emailSuffix);
        dest.writeLong(rank);
        // Stored as a single byte, 1 for true and 0 for false. The parcel constructor treats only
        // 1 as true.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    College(Parcel source) {
        // The order in which we read must match writeToParcel.
        networkId = source.readLong();
        name = source.readString();
        city = source.readString();
        region = source.readString();
        emailSuffix = source.readString();
        rank = source.readLong();
        enabled = source.readByte() == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        College college = (College) o;

        return networkId == college.networkId
                && rank == college.rank
                && (name != null ? name.equals(college.name)
                : college.name == null)
                && (city != null ? city.equals(college.city)
                : college.city == null)
                && (region != null ? region.equals(college.region)
                : college.region == null)
                && enabled == college.enabled
                && (emailSuffix != null ? emailSuffix
                .equals(college.emailSuffix)
                : college.emailSuffix == null);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves. For networkId 5 the
        // high half is 0, so the result starts at 5. Each later field is mixed in with a
        // multiply-by-31 step, over the same fields that equals compares.
        int result = (int) (networkId ^ (networkId >>> 32));
        result = 31 * result + (int) (rank ^ (rank >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (emailSuffix != null ? emailSuffix.hashCode() : 0);
        return result;
    }

    public boolean emailIsValid(String email) {
        boolean emailIsValid = false;
        if (email != null) {
            String normalizedEmail = NormalizationUtils.normalizeEmail(email);
            if (normalizedEmail != null && !normalizedEmail.isEmpty()) {
                if (emailSuffix == null || emailSuffix.isEmpty()) {
                    emailIsValid = normalizedEmail.endsWith(".edu");
                }
                else if (normalizedEmail.length() > emailSuffix.length()
                        && normalizedEmail.endsWith(emailSuffix)) {
                    char possibleSeperator =
                            normalizedEmail.charAt(normalizedEmail.length() - 1 - emailSuffix.length());
                    emailIsValid = possibleSeperator == '.' || possibleSeperator == '@';
                }
            }
        }

        return emailIsValid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * One-way switch; no method clears the flag again.
     */
    public void setEnabled() {
        enabled = true;
    }

}
