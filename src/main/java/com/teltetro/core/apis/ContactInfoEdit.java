/*
 * Describes one contact-info change. Each static factory calls a private constructor that sets the
 * type and only the fields that type uses, leaving the rest null, and there are no setters.
 * EditContactInfoRequest switches on the type and then reads the getters that belong to it.
 */
package com.teltetro.core.apis;

import android.graphics.Bitmap;

import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.Location;

public class ContactInfoEdit {
    /**
     * Every constructor sets this field, and it decides which of the other fields hold data.
     */
    private ContactInfoFieldType type;
    private String name;
    private String company;
    private Institution school;
    private Location hometown;
    private Address oldAddress;
    private Address newAddress;
    private Bitmap image;

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }


    public Institution getSchool() {
        return school;
    }

    public Location getHometown() {
        return hometown;
    }


    public Bitmap getImage() {
        return image;
    }

    /**
     * Produces a NAME edit in which the company travels with the name, not as a separate COMPANY
     * edit.
     */
    public static ContactInfoEdit ofName(String name, String company){
        return new ContactInfoEdit(name, company);
    }

    /**
     * Wraps the school name and year in an EDUCATION Institution, with the third argument null and
     * the other numeric arguments 0. The capitalised parameter is just the school name.
     */
    public static ContactInfoEdit ofSchool(String School, int year){
        Institution institution = new Institution(Institution.InstitutionType.EDUCATION, School, null, 0, 0, 0, year, 0, 0);
        return new ContactInfoEdit(ContactInfoFieldType.SCHOOL, institution);
    }

    public static ContactInfoEdit ofHometown(Location hometown){
        return new ContactInfoEdit(ContactInfoFieldType.HOMETOWN, hometown);
    }

    public static ContactInfoEdit ofImage(Bitmap image){
        return new ContactInfoEdit(image);
    }

    /**
     * Produces an ADDRESSES edit that keeps the old and new address together, since they reach the
     * native contributor-info edit as a pair.
     */
    public static ContactInfoEdit ofAddresses(Address oldAddress, Address newAddress){
        return new ContactInfoEdit(oldAddress, newAddress);
    }


    private ContactInfoEdit(String name, String company){
        this.type = ContactInfoFieldType.NAME;
        this.name = name;
        this.company = company;
    }

    /**
     * Only ofSchool calls this, and it passes SCHOOL.
     */
    private ContactInfoEdit(ContactInfoFieldType type, Institution school){
        this.type = type;
        this.school = school;
    }

    /**
     * Only ofHometown calls this, and it passes HOMETOWN.
     */
    private ContactInfoEdit(ContactInfoFieldType type,Location hometown){
        this.type = type;
        this.hometown = hometown;
    }

    private ContactInfoEdit(Bitmap image){
        this.type = ContactInfoFieldType.IMAGE;
        this.image = image;
    }

    private ContactInfoEdit(Address oldAddress, Address newAddress){
        this.type = ContactInfoFieldType.ADDRESSES;
        this.oldAddress = oldAddress;
        this.newAddress = newAddress;
    }

    public Address getOldAddress() {
        return oldAddress;
    }

    public Address getNewAddress() {
        return newAddress;
    }

    public ContactInfoFieldType getType() {
        return type;
    }
}
