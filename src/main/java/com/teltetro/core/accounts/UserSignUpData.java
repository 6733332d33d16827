/*
 * Carries the user's sign-up state and passes it between components as a Parcel: opt-ins, contact
 * fields, the chosen College, location, names, image and token. Callers fill it through the
 * setters or the eight-argument constructor. Native code can build it too, because
 * registerConstructors passes this class's constructor signature and College's to the native
 * initialize hook. Writing and reading the parcel follow one fixed field order, and the nested
 * College travels as its own Parcelable. equals and hashCode cover the same eleven fields.
 */
package com.teltetro.core.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.core.MethodSignature;
import com.teltetro.core.entities.Location;

import java.util.Arrays;

public class UserSignUpData implements Parcelable {

    public static final Parcelable.Creator CREATOR;
    static {
        CREATOR = new UserSignUpDataCreator();
    }
    /**
     * Describes the eight-argument public constructor. The types listed in the static block below
     * must match its parameters in order.
     */
    private static final MethodSignature constructorSignature;
    private String token;
    private boolean emailOptIn;
    private boolean pushOptIn;
    private boolean termsAccepted;
    private String  school;
    private String  hometown;
    private String  name;
    private String  email;
    private String  status;
    private String  phone;
    private College college;
    private Location location;
    private String  firstName;
    private String  lastName;
    private String  imageUri;
    private boolean collegeChecked;

    /**
     * Terms start accepted. The eight-argument constructor inherits this through this().
     */
    public UserSignUpData(){

        this.termsAccepted = true;
    }

    /**
     * Booleans come back as int > 0, matching the 1 or 0 ints written out.
     */
    UserSignUpData(Parcel in) {
        // The order in which we read must match writeToParcel.
        emailOptIn = in.readInt() > 0;
        pushOptIn = in.readInt() > 0;
        termsAccepted = in.readInt() > 0;

        name = in.readString();
        email = in.readString();
        phone = in.readString();
        hometown = in.readString();
        school = in.readString();
        status = in.readString();
        // Uses College's class loader so the nested parcelable's class can be resolved. A null
        // college written by writeParcelable reads back as null.
        college = in.readParcelable(College.class.getClassLoader());
        token = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        imageUri = in.readString();
        collegeChecked = in.readInt() > 0;
    }

    public UserSignUpData(
            boolean emailOptIn,
            boolean pushOptIn,
            String  name,
            String  email,
            String  phone,
            String  hometown,
            String  school,
            Location location){
        // Runs the no-argument constructor first so termsAccepted is true. Token, status, college,
        // first and last name, imageUri and collegeChecked stay at their defaults.
        this();


        this.emailOptIn = emailOptIn;
        this.pushOptIn = pushOptIn;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.hometown = hometown;
        this.school = school;
        this.location = location;
    }


    public void setToken(String token){
        this.token = token;
    }

    public String getToken(){
        return token;
    }

    public boolean isTermsAccepted(){
        return termsAccepted;
    }

    public String getName(){
        return name;
    }

    public String getEmail(){
        return email;
    }

    public String getPhone(){
        return phone;
    }

    public String getSchool(){
        return school;
    }

    public College getCollege(){
        return college;
    }

    public void setTermsAccepted(boolean termsAccepted){
        this.termsAccepted = termsAccepted;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public void setSchool(String school){
        this.school = school;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setCollege(College college){
        this.college = college;
    }

    public String getFirstName(){
        return firstName;
    }

    public void setFirstName(String firstName){
        this.firstName = firstName;
    }

    public String getLastName(){
        return lastName;
    }

    public void setLastName(String lastName){
        this.lastName = lastName;
    }

    public String getImageUri(){
        return imageUri;
    }

    public void setImageUri(String imageUri){
        this.imageUri = imageUri;
    }

    public boolean isCollegeChecked(){
        return collegeChecked;
    }

    public void setCollegeChecked(boolean collegeChecked){
        this.collegeChecked = collegeChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the three boolean flags and eight object fields with null-safe equality. Token,
     * firstName, lastName, imageUri and collegeChecked are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        UserSignUpData that = (UserSignUpData) o;

        if (emailOptIn != that.emailOptIn)
            return false;
        if (pushOptIn != that.pushOptIn)
            return false;
        if (termsAccepted != that.termsAccepted)
            return false;
        if (hometown != null ? !hometown.equals(that.hometown)
                : that.hometown != null)
            return false;
        if (phone != null ? !phone.equals(that.phone) : that.phone != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null)
            return false;
        if (school != null ? !school.equals(that.school)
                : that.school != null)
            return false;
        if (email != null ? !email.equals(that.email) : that.email != null)
            return false;
        if (location != null ? !location.equals(that.location)
                : that.location != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null)
            return false;
        if (college != null ? !college.equals(that.college)
                : that.college != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eleven values that equals compares, with the booleans autoboxed, so
        // equal objects hash alike. Keep this list in step with equals.
        return Arrays.hashCode(new Object[]{emailOptIn, pushOptIn, termsAccepted, hometown, phone, name,
                school, email, location, status, college});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the parcel constructor: three flags, six
        // strings, college, token, first and last name, imageUri, then collegeChecked. location is
        // not written, so a copy rebuilt from a parcel has a null location.
        dest.writeInt(emailOptIn ? 1 : 0);
        dest.writeInt(pushOptIn ? 1 : 0);
        dest.writeInt(termsAccepted ? 1 : 0);

        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(hometown);
        dest.writeString(school);
        dest.writeString(status);
        // Passes the flags through, so the nested College is written with the same flags.
        dest.writeParcelable(college, flags);
        dest.writeString(token);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(imageUri);
        dest.writeInt(collegeChecked ? 1 : 0);
    }

    /**
     * Native hook that receives this class's constructor signature, College's class and College's
     * constructor signature.
     */
    private static native void initialize(String cMethod, Class clazz, String methodId);

    static {
        // Static initializers run in source order, so this block runs after CREATOR is set. Both
        // finish before registerConstructors can run.
        constructorSignature = MethodSignature.createConstructorSignature(
                UserSignUpData.class,
                boolean.class,
                boolean.class,
                String.class,
                String.class,
                String.class,
                String.class,
                String.class,
                Location.class);
    }

    // Hands the constructor signatures of this class and College to native code.
    public static void registerConstructors() {
        UserSignUpData.initialize(constructorSignature.getMethodSignature(), College.class, College.nativeConstructor.getMethodSignature());
    }

}
