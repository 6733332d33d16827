package com.teltetro.core.entities;

import com.teltetro.core.StringIds;

import java.util.Arrays;

/**
 * Declaration order is the ordinal used for parceling and by fromInt. mOrder is a separate
 * ordering value.
 */
public enum Address$AddressType {
  EMAIL(StringIds.accountNameEmail, 6),
  PHONE(StringIds.accountNamePhone, 5),
  FB_MESSAGE(StringIds.accountNameFB, 3),
  WHATSAPP(StringIds.accountNameWhatsapp, 7),
  INSTAGRAM(StringIds.accountNameInstagram, 1),
  SNAPCHAT(StringIds.accountNameSnapchat, 2),
  TWITTER(StringIds.accountNameTwitter, 4),
  LINKEDIN(StringIds.accountNameLinkedIn, 8),
  SKYPE(StringIds.accountNameSkype, 9),
  WECHAT(StringIds.accountNameWechat, 10),
  PINTEREST(StringIds.accountNamePinterest, 11),
  VINE(StringIds.accountNameVine, 12),
  KIK(StringIds.accountNameKik, 15),
  YOUTUBE(StringIds.accountNameYoutube, 13),
  TUMBLR(StringIds.accountNameTumblr, 16),
  VIBER(StringIds.accountNameViber, 17),
  SOUNDCLOUD(StringIds.accountNameSoundcloud, 14),
  FLICKR(StringIds.accountNameFlickr, 18),
  FOURSQUARE(StringIds.accountNameFoursquare, 19),
  REDDIT(StringIds.accountNameReddit, 20),
  CUSTOM(0, 21);

  /**
   * values() returns a new array, so sorting it here does not affect later values() calls.
   */
  public static final Address$AddressType[] sOrderedValues;

  static {
    Address$AddressType[] values = values();
    Arrays.sort(values, new AddressTypeOrderComparator());
    sOrderedValues = values;
  }

  Address$AddressType(int localizedNameId, int order) {
    mOrder = order;
    mName = localizedNameId;
  }

  /**
   * Out-of-range input yields null rather than an exception. With 21 constants, fromInt(21) and
   * fromInt(-1) both return null.
   */
  public static Address$AddressType fromInt(int index) {
    Address$AddressType[] values = values();
    return (index) >= 0 && (index < values.length) ? values[index] : null;
  }

  public int getName() {
    return mName;
  }

  final int mOrder;
  private final int mName;
}
