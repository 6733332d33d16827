/*
 * Holds one institution a person belongs to, in a form that can cross a Parcel or be built by
 * native code. Parcels and native code carry the type as an int, which the private constructor
 * maps back through InstitutionType.values(), so the enum's order is part of both formats.
 */
package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.core.MethodSignature;

/**
 * A school or a workplace, with the dates a person was there (0 where unknown). Parcel order is
 * type ordinal, name, label, then start and end year, month and day; writeToParcel and
 * Institution(Parcel) keep the same order.
 */
public class Institution implements Parcelable {
  public static final Parcelable.Creator CREATOR = new InstitutionCreator();
  /**
   * Signature of the private constructor that takes the type as an ordinal. initNativePeering
   * passes it to the native side.
   */
  private static final MethodSignature constructor =
      MethodSignature.createConstructorSignature(
          Institution.class, int.class, String.class, String.class,
          int.class, int.class, int.class, int.class, int.class, int.class);

  /**
   * The ordinal is what gets stored, EDUCATION as 0 and WORK as 1, so reordering or inserting
   * constants changes what existing parcels and native values mean.
   */
  public enum InstitutionType {
    EDUCATION, WORK
  }

  private InstitutionType type;
  private String name;
  private String label;
  private int startYear;
  private int startMonth;
  private int startDay;
  private int endYear;
  private int endMonth;
  private int endDay;

  public Institution(InstitutionType type, String name, String label) {
    this(type, name, label, 0, 0, 0, 0, 0, 0);
  }

  public Institution(InstitutionType type, String name, String label, int startYear, int startMonth,
      int startDay, int endYear, int endMonth, int endDay) {
    this.type = type;
    this.name = name;
    this.label = label;
    this.startYear = startYear;
    this.startMonth = startMonth;
    this.startDay = startDay;
    this.endYear = endYear;
    this.endMonth = endMonth;
    this.endDay = endDay;
  }

  private Institution(int type, String name, String label, int startYear, int startMonth,
      int startDay, int endYear, int endMonth, int endDay) {
    // An int outside 0 to 1 makes values()[type] throw ArrayIndexOutOfBoundsException before any
    // field is set.
    this(InstitutionType.values()[type], name, label, startYear, startMonth, startDay, endYear,
        endMonth, endDay);
  }

  Institution(Parcel parcel) {
    // Java evaluates arguments left to right, so the reads happen in the same order writeToParcel
    // wrote the values.
    this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(type.ordinal());
    parcel.writeString(name);
    parcel.writeString(label);
    parcel.writeInt(startYear);
    parcel.writeInt(startMonth);
    parcel.writeInt(startDay);
    parcel.writeInt(endYear);
    parcel.writeInt(endMonth);
    parcel.writeInt(endDay);
  }

  public InstitutionType getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  /**
   * name feeds equals and hashCode, so changing it on an instance used as a HashMap key or held in
   * a HashSet leaves it filed under its old hash.
   */
  public void setName(String name) {
    this.name = name;
  }

  public String getLabel() {
    return label;
  }

  public int getStartYear() {
    return startYear;
  }

  public int getStartMonth() {
    return startMonth;
  }

  public int getStartDay() {
    return startDay;
  }

  public int getEndYear() {
    return endYear;
  }

  /**
   * As with setName, endYear is part of hashCode.
   */
  public void setEndYear(int endYear) {
    this.endYear = endYear;
  }

  public int getEndMonth() {
    return endMonth;
  }

  public int getEndDay() {
    return endDay;
  }

  public static void initNativePeering() {
    initialize(constructor.getMethodSignature());
  }

  private static native void initialize(String constructorSignature);

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Institution that = (Institution) o;

    // Enum constants are compared by identity, and name and label count as equal when both are
    // null.
    if (type != that.type) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (label != null ? !label.equals(that.label) : that.label != null) return false;
    return startYear == that.startYear && startMonth == that.startMonth && startDay == that.startDay
        && endYear == that.endYear && endMonth == that.endMonth && endDay == that.endDay;
  }

  /**
   * Hashes only type, name, label, startYear and endYear, which still agrees with equals because
   * equal objects share those five. For example, two institutions alike except for start months 1
   * and 9 get the same hash yet are not equal.
   */
  @Override
  public int hashCode() {
    int result = type != null ? type.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + startYear;
    result = 31 * result + endYear;
    return result;
  }
}
