/*
 * Value holding a country's display name, region code and calling code; instances sort by display
 * name and are equal only when all three fields match.
 */
package com.teltetro.core.util;

public class CountryPhoneInfo implements Comparable {
	private String displayName;
    private String countryCode;
    private int callingCode;

    public CountryPhoneInfo(String displayName, String code, int callingCoded)  {
        // Rejecting a null name or code keeps equals, hashCode and compareTo free of null checks.
        if(displayName == null || code == null) {
            throw new IllegalArgumentException("This country should not be null.");
        } else {
            this.displayName = displayName;
            this.countryCode = code;
            this.callingCode = callingCoded;
        }
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public int getCallingCode() {
        return this.callingCode;
    }

    public int compareDisplayName(CountryPhoneInfo otherCountryInfo) {
        return this.getDisplayName().compareTo(otherCountryInfo.getDisplayName());
    }

    @Override
    public int compareTo(Object another) {
        // Two countries with the same display name but different codes compare as 0 while not
        // being equal.
        return compareDisplayName((CountryPhoneInfo)another);
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if(other instanceof CountryPhoneInfo) {
            CountryPhoneInfo pair = (CountryPhoneInfo)other;
            result = this.displayName.equals(pair.getDisplayName()) && this.countryCode.equals(pair.getCountryCode()) && this.callingCode == pair.getCallingCode();
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Built only from fields that equals compares, so equal objects hash equally; "France",
        // "FR", 33 gives 6*13 + 2*23 + 33*43 = 1543.
        return this.displayName.length() * 13 + this.countryCode.length() * 23 + this.callingCode * 43;
    }
}
