/*
 * Maps between phone numbers and positions in a country list taken from NormalizationUtils. An
 * index returned by findCountryIndex can be passed to getCallingCode or stripCallingCode, where -1
 * means no country. The list and its size live in static fields shared by all callers and are
 * filled on first use.
 */
package com.teltetro.knockknock.utils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.teltetro.core.util.CountryPhoneInfo;
import com.teltetro.core.util.NormalizationUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

public abstract class CountryCodes {
   /**
    * Null until the first method that needs the list calls loadCountries.
    */
   private static List countries;
   private static int countryCount;


   private static void loadCountries() {
      countries = NormalizationUtils.getCountryInfos();
      countryCount = countries.size();
   }

   public static ArrayList getCountryNames() {
      if(countries == null) {
         loadCountries();
      }

      ArrayList names = new ArrayList(countryCount);
      Iterator iterator = countries.iterator();

      while(iterator.hasNext()) {
         CountryPhoneInfo info = (CountryPhoneInfo)iterator.next();
         names.add(info.getDisplayName());
      }

      return names;
   }

   public static String getCallingCode(int index) {
      String callingCode;
      // A negative index, such as the -1 from findCountryIndex, yields an empty code without
      // loading the list. An index past the end throws from List.get.
      if(index < 0) {
         callingCode = "";
      } else {
         if(countries == null) {
            loadCountries();
         }

         callingCode = Integer.toString(((CountryPhoneInfo)countries.get(index)).getCallingCode());
      }

      return callingCode;
   }

   public static String stripCallingCode(String number, int index) {
      if(number == null) {
         number = null;
      } else {
         String callingCode = getCallingCode(index);
         if(callingCode != null) {
            // Only the first occurrence is removed, wherever it appears, and the code is used as a
            // regex pattern. For example, 441234 with code 44 becomes 1234. The empty code from
            // index -1 leaves the number as it is.
            number = number.replaceFirst(callingCode, "");
         }
      }

      return number;
   }

   public static int findCountryIndex(String number) throws NumberParseException {
      assert number != null;
      if(countries == null) {
         loadCountries();
      }

      PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
      // Numbers without an international prefix are parsed as US numbers. Unparseable input throws
      // NumberParseException to the caller.
      Phonenumber.PhoneNumber parsedNumber = phoneUtil.parse(number, "US");
      String regionCode = phoneUtil.getRegionCodeForNumber(parsedNumber);
      Locale locale;
      if(regionCode != null) {
         locale = new Locale("", regionCode);
      } else {
         Timber.e("got no region for number: %s - defaulting to us", parsedNumber);
         locale = Locale.US;
      }

      // The country is found by comparing this locale-rendered country name with each entry's
      // display name.
      String displayCountry = locale.getDisplayCountry();

      int index;
      for(index = 0; index < countryCount; ++index) {
         if(displayCountry.equals(((CountryPhoneInfo)countries.get(index)).getDisplayName())) {
            break;
         }
      }

      // When nothing matches, the loop ends with index equal to countryCount, which is turned into
      // -1.
      if(index >= countryCount) {
         index = -1;
      }

      if(index < 0) {
         Timber.e("cannot recognize country code");
         index = -1;
      }

      return index;
   }
}
