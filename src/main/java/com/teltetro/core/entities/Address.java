/*
 * Address models one contact address: a source contact id, an address type, a URI string and a
 * display label, plus a flag for whether the URI was normalized. The public constructor normalizes
 * email and phone URIs through NormalizationUtils before storing them. The Parcelable methods
 * write and read the four core fields in one fixed order. initNativePeering hands the signature of
 * the private int-typed constructor and the AddressType class to a native initializer. equals and
 * hashCode compare the id, type, URI and label, but not the normalized flag.
 */
package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.core.MethodSignature;
import com.teltetro.core.StringIds;
import com.teltetro.core.util.NormalizationUtils;

import java.util.Arrays;

public class Address implements Parcelable {
  /**
   * Android finds the Parcelable creator by this exact field name when it rebuilds an Address from
   * a parcel.
   */
  public static final Parcelable.Creator CREATOR = new AddressCreator();
  /**
   * Describes the private (long, int, String, String) constructor, whose type is passed as an
   * ordinal rather than an enum.
   */
  private static final MethodSignature constructor =
      MethodSignature.createConstructorSignature(
          Address.class, long.class, int.class, String.class, String.class);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(this.sourceContactId);
    // The type travels as its ordinal and is decoded with fromInt, so the declaration order of
    // AddressType is part of the parcel format. The type must be non-null here.
    parcel.writeInt(this.type.ordinal());
    parcel.writeString(this.uri);
    parcel.writeString(this.label);
  }

  public long getSourceContactId() {
    return this.sourceContactId;
  }

  public Address.AddressType getType() {
    return this.type;
  }

  public String getUri() {
    return this.uri;
  }

  public String getLabel() {
    return this.label;
  }

  public boolean isNormalized() {
    return this.normalized;
  }

  /**
   * Reads the fields in the same order writeToParcel wrote them. An ordinal outside the enum's
   * range decodes to a null type.
   */
  Address(Parcel parcel) {
    this.sourceContactId = parcel.readLong();
    this.type = Address.AddressType.fromInt(parcel.readInt());
    this.uri = parcel.readString();
    this.label = parcel.readString();
  }

  public Address(long sourceContactId, Address.AddressType type, String uri, String label) {
    // EMAIL URIs go through normalizeEmail and PHONE URIs through toE164. Any other type, or a
    // null type, leaves the URI as given.
    String maybeNormalizedUri = null;
    if (type != null) {
      if (type.equals(Address.AddressType.EMAIL)) {
        maybeNormalizedUri = NormalizationUtils.normalizeEmail(uri);
      } else if (type.equals(Address.AddressType.PHONE)) {
        maybeNormalizedUri = NormalizationUtils.toE164(uri);
      }
    }

    this.sourceContactId = sourceContactId;
    this.type = type;
    // A null result from the normalizer means the raw URI is kept.
    this.uri = maybeNormalizedUri != null ? maybeNormalizedUri : uri;
    this.label = label;
    // An empty normalizer result is stored as the URI, but the address counts as not normalized.
    this.normalized = maybeNormalizedUri != null && !maybeNormalizedUri.isEmpty();
  }

  public static void initNativePeering() {
    initialize(constructor.getMethodSignature(), Address.AddressType.class);
  }

  private static native void initialize(String constructorSignature, Class type);

  private long sourceContactId;
  private Address.AddressType type;
  private String uri;
  private String label;
  private boolean normalized;

  /**
   * Uses the stored URI unchanged and leaves normalized false.
   */
  private Address(long sourceContactId, int type, String uri, String label) {
    this.sourceContactId = sourceContactId;
    this.type = Address.AddressType.fromInt(type);
    this.uri = uri;
    this.label = label;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Address address = (Address) o;

    if (sourceContactId != address.sourceContactId) return false;
    if (label != null ? !label.equals(address.label) : address.label != null) return false;
    // The enum constants are singletons, so identity comparison is enough here.
    if (type != address.type) return false;
    if (uri != null ? !uri.equals(address.uri) : address.uri != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves.
    int result = (int) (sourceContactId ^ (sourceContactId >>> 32));
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (uri != null ? uri.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    return result;
  }

  /**
   * Each constant carries a string resource id for its display name and a display order that
   * differs from its declaration order. For example, INSTAGRAM is fourth in declaration order but
   * has order 1.
   */
  public enum AddressType {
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
     * Holds the constants sorted by AddressTypeOrderComparator. Because values() returns a fresh
     * copy, the sort leaves ordinals and fromInt untouched.
     */
    public static final AddressType[] sOrderedValues;

    static {
      AddressType[] values = values();
      Arrays.sort(values, new AddressTypeOrderComparator());
      sOrderedValues = values;
    }

    AddressType(int localizedNameId, int order) {
      mOrder = order;
      mName = localizedNameId;
    }

    /**
     * With 21 constants, indexes 0 to 20 map to a constant, while -1 or 21 give null. Each call
     * allocates a new array.
     */
    public static AddressType fromInt(int index) {
      AddressType[] values = values();
      return (index) >= 0 && (index < values.length) ? values[index] : null;
    }

    public int getName() {
      return mName;
    }

    /**
     * Package-private so that code elsewhere in the package, such as the ordering comparator, can
     * read it.
     */
    final int mOrder;
    private final int mName;
  }
}
