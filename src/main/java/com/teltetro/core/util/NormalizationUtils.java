/*
 * Phone-number helpers built on libphonenumber, parsing against the region from getDefaultRegion
 * (SIM country, then locale country, then US), plus e-mail normalization handed to a native
 * method. getCountryInfos builds the country list: supported region codes, their locale display
 * names and calling codes are kept in three index-aligned lists, merged into CountryPhoneInfo
 * objects, sorted, stripped of entries without a real name, and reordered so the default region
 * comes first.
 */
package com.teltetro.core.util;

import timber.log.Timber;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.teltetro.core.TeltetroCore;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers for normalizing phone numbers and e-mail addresses, validating
 * phone numbers and listing the supported countries.
 */
public class NormalizationUtils {
	private static final NumberFormat numberFormat;
    private static final PhoneNumberUtil phoneUtil;

    static
    {
        numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
        phoneUtil = PhoneNumberUtil.getInstance();
        numberFormat.setMaximumFractionDigits(3);
    }

	public static String toE164(String phoneNumber) {
		String s2 = null;
		String countryCode = getDefaultRegion();
		// Inputs under 4 characters are rejected, and in the US region those under 8, so "5550109"
		// (7 characters) yields null there; parse failures also yield null.
		if (phoneNumber != null && phoneNumber.length() >= 4 && (!"US".equals(countryCode) || phoneNumber.length() >= 8)) {
            try {
                Phonenumber.PhoneNumber number = phoneUtil.parse(phoneNumber, countryCode);
                s2 = phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (NumberParseException e) {
				// an unparseable number yields null
			}
        }
		return s2;
	}
	
	public static String stripToDialable(String input) {
		StringBuilder out = new StringBuilder();
		char ch;

		// A '+' is kept only as the first character and every other non-digit is dropped: "+1
		// (555) 010-9999" becomes "+15550109999". The input must not be null.
		for(int i = 0; i < input.length(); ++i) {
			ch = input.charAt(i);
			if(i == 0 && ch == '+')
				out.append(ch);
			else if(ch >= '0' && ch <= '9')
				out.append(ch);
		}

		return out.toString();
	}
	
	public static String getDefaultRegion() {
		String countryCode = null;
        TeltetroCore helper = TeltetroCore.getInstance();
        if (helper != null) {
            countryCode = helper.getSimCountry();
        } 

        // Empty strings are treated like null at each fallback step, so the result is never null
        // or empty.
        if (countryCode == null || "".equals(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
        }

        if (countryCode == null || "".equals(countryCode)) {
            countryCode = "US";
        }

        return countryCode;
    }
	
	/**
	 * Returns false both for unparseable input, after logging it, and for numbers libphonenumber
	 * judges invalid in the default region.
	 */
	public static boolean isValidNumber(String input) {
		boolean valid = false;
		try {
			Phonenumber.PhoneNumber number = phoneUtil.parse(input,
					NormalizationUtils.getDefaultRegion());
			valid = phoneUtil.isValidNumber(number);
		} catch (NumberParseException ex) {
			Timber.d("Failed to valid the phone number: " + input
					+ " ,with exception: " + ex.getMessage());
			valid = false;
		}
		return valid;
	}

	public static String formatInternational(String input) {
		String defaultRegion = getDefaultRegion();
		String norm = input;
		
		try {
			// On a parse failure the stack trace is printed and the input is returned unchanged.
			norm = phoneUtil.format(phoneUtil.parse(input, defaultRegion),
					PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
		} catch (NumberParseException ex) {
			ex.printStackTrace();
		}
		
		return norm;
	}

	/**
	 * Normalizes a provided email address using the native implementation.
	 *
	 * @param input the e-mail to normalize
	 * @return the normalized e-mail
	 */
	public static String normalizeEmail(String input) {
		return nativeNormalizeEmail(input);
	}

	/**
	 * Returns the supported countries with display name, region code and
	 * calling code, sorted by display name, with the default region first.
	 * 
	 * @return a list of country infos
	 */
    public static List getCountryInfos() {
		List countryCodes = getRegionCodes();
		int length = countryCodes.size();

		List displayNames = toDisplayNames(countryCodes, length);
		List callingCodes = getCallingCodes(countryCodes, length);

		checkSizes(length, displayNames, callingCodes);

		// Sorting comes before removal and the default-first move, so apart from the first entry
		// the list stays in display-name order.
		List countryInfos = buildCountryInfos(countryCodes, length,
				displayNames, callingCodes);

		// sort it so it can be displayed in order.
		Collections.sort(countryInfos);
		// Remove entries whose display name has two or fewer characters.
		removeShortCodes(countryInfos);
		// Move the default country to the front of the list.
		moveDefaultFirst(countryInfos);

		return countryInfos;
	}

    static private void removeShortCodes(List countryInfos) {
	// Walks backwards so a removal does not shift indices still to be visited; names of two
	// characters or fewer include any region code toDisplayNames left untranslated.
	for( int i=countryInfos.size()-1; i>=0; --i ) {
	    if( ((CountryPhoneInfo)countryInfos.get(i)).getDisplayName().length() <= 2 ) {
		countryInfos.remove(i);
	    }
	}
    }
    
	private static List buildCountryInfos(List countryCodes, int length,
			List displayNames, List callingCodes) {
		List codeInfos = new ArrayList(length);

		// Relies on the three lists being index-aligned, entry i of each describing the same
		// region.
		for (int i = 0; i < length; i++) {

			CountryPhoneInfo countryInfo = new CountryPhoneInfo(
					(String) displayNames.get(i),
					(String) countryCodes.get(i),
					((Integer) callingCodes.get(i)).intValue());
			codeInfos.add(countryInfo);

		}

		return codeInfos;
	}

    private static List getRegionCodes() {
		List countryCodes = new ArrayList();
		Set countrySet = phoneUtil.getSupportedRegions();
		Iterator countryIterator = countrySet.iterator();

		while (countryIterator.hasNext()) {
			countryCodes.add((String) countryIterator.next());
		}
		return countryCodes;
	}

	private static List getCallingCodes(List countryCodes, int length) {
		List callingCodes = new ArrayList(length);

		for (int i = 0; i < length; i++) {
			// Maps a region code to its calling code, for example FR to 33.
			callingCodes.add(Integer.valueOf(phoneUtil.getCountryCodeForRegion((String) countryCodes
					.get(i))));
		}

		return callingCodes;
	}

	private static void checkSizes(int length, List displayNames,
			List callingCodes) {
		int displaySize = displayNames.size();
		int callingCodeSize = callingCodes.size();

		assert displaySize == length || length == callingCodeSize || callingCodeSize == displaySize;
	}
    
	private static List copyList(List original, int length) {
		List copiedList = new ArrayList(length);
		Iterator iter = original.iterator();

		while (iter.hasNext()) {
			copiedList.add((String) iter.next());
		}

		return copiedList;
	}

	/**
	 * Starts from a copy of the codes and replaces each code that some locale's country matches
	 * with that locale's display country, removing and re-adding at the same index so positions
	 * still match countryCodes; codes with no matching locale stay as codes.
	 */
	private static List toDisplayNames(List countryCodes, int dataLength) {
		List displayNames = copyList(countryCodes, dataLength);
		Locale[] locales = Locale.getAvailableLocales();

		for (int i = 0; i < locales.length; i++) {
			String country = locales[i].getCountry();
			if (displayNames.contains(country)) {
				int index = displayNames.indexOf(country);
				displayNames.remove(index);
				displayNames.add(index, locales[i].getDisplayCountry());
			}
		}

		return displayNames;
	}
    
	/**
	 * Stops right after moving the match, since the iterator must not be advanced once the list
	 * was changed outside it.
	 */
	private static void moveDefaultFirst(List countryInfos) {
		String defaultCountry = getDefaultRegion();
		Iterator iter = countryInfos.iterator();
		CountryPhoneInfo countryItem;

		while (iter.hasNext()) {
			countryItem = (CountryPhoneInfo) iter.next();
			if (countryItem.getCountryCode().equals(defaultCountry)) {
				countryInfos.remove(countryItem);
				countryInfos.add(0, countryItem);
				break;
			}
		}

	}

	/**
	 * Native e-mail normalization.
	 * 
	 * @param input the e-mail to normalize
	 * @return the normalized e-mail
	 */
	private static native String nativeNormalizeEmail(String input);
}
