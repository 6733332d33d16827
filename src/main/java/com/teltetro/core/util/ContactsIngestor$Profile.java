package com.teltetro.core.util;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.MethodSignature;
import com.teltetro.core.PermissionMode;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Address$AddressType;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.Institution$InstitutionType;
import com.teltetro.core.entities.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One contact's data gathered from the contacts provider; it is also handed to native code through
 * initialize.
 */
public class ContactsIngestor$Profile {

	/**
	 * Must list the 11-argument constructor's parameter types in order; it is passed to native
	 * code in initNativePeering.
	 */
	private static final MethodSignature profileConstructor = MethodSignature.createConstructorSignature(ContactsIngestor$Profile.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, ArrayList.class, ArrayList.class, ArrayList.class, ArrayList.class);

	public String		sourceId;

	public String		firstName;

	public String		middleName;

	public String		lastName;

	public String		nickName;

	public String		notes;

	public String		photoUri;

	public String		aggregateName;

	public HashSet		sourceIdParts;

	public HashSet		uniqueAddresses;

	public ArrayList	phoneNumbers;

	public ArrayList	emailAddresses;

	public ArrayList	institutions;

	public ArrayList	postalAddress;

	/**
	 * Only this constructor creates sourceIdParts, which addRawContactId and computeSourceId need.
	 */
	public ContactsIngestor$Profile() {
		sourceIdParts = new HashSet();
	}

	public ContactsIngestor$Profile(String sourceId, String nickName, String firstName, String middleName, String lastName, String notes, String photoUri, ArrayList phones, ArrayList emails, ArrayList insitutions, ArrayList addresses) {
		this.sourceId = sourceId;
		this.nickName = nickName;
		this.firstName = firstName;
		this.middleName = middleName;
		this.lastName = lastName;
		this.notes = notes;
		this.photoUri = photoUri;
		this.phoneNumbers = phones;

		this.emailAddresses = emails;

		this.institutions = insitutions;

		this.postalAddress = addresses;
	}

	/**
	 * The key combines the type ordinal and the URI, so the same value counts as one phone and one
	 * email separately. Outside PHONE_AND_CONTACTS mode only normalized addresses pass.
	 */
	public boolean shouldAddAddress(Address address) {
		boolean shouldAdd = false;
		if (TeltetroCore.getInstance().getMode() == PermissionMode.PHONE_AND_CONTACTS || address.isNormalized()) {
			String key = String.format("%d:%s", address.getType().ordinal(), address.getUri());
			if (uniqueAddresses == null || !uniqueAddresses.contains(key)) {
				if (uniqueAddresses == null)
					uniqueAddresses = new HashSet();
				uniqueAddresses.add(key);
				shouldAdd = true;
			}
		}

		return shouldAdd;
	}

	public void addRawContactId(long id) {
		sourceIdParts.add(id);
	}

	/**
	 * Sorts and comma-joins the ids, so {42, 7, 19} gives "7,19,42" whatever the set order. An
	 * empty set leaves sourceId unchanged.
	 */
	public void computeSourceId() {
		if (sourceIdParts.size() != 0) {
			Iterator iter = sourceIdParts.iterator();
			long[] ids = new long[sourceIdParts.size()];
			int i = 0;
			while (iter.hasNext()) {
				ids[i] = (Long) iter.next();
				i++;
			}
			Arrays.sort(ids);
			StringBuilder builder = new StringBuilder();
			for (i = 0; i < ids.length; i++) {
				if (i > 0)
					builder.append(',');
				builder.append(Long.toString(ids[i]));
			}

			sourceId = builder.toString();
		}
	}

	private String stringNotNull(String str) {
		return str == null ? "" : str;
	}

	/**
	 * Missing parts are skipped without extra spaces: first "Ann", no middle, last "Lee" gives
	 * "Ann Lee"; no parts at all gives "".
	 */
	public String getDisplayName() {
		String first = stringNotNull(firstName);
		String middle = stringNotNull(middleName);
		String last = stringNotNull(lastName);
		String full;
		if (!middle.isEmpty()) {
			if (!first.isEmpty())
				full = first + " " + middle;
			else
				full = middle;
		}
		else
			full = first;

		if (!last.isEmpty())
			if (full.isEmpty())
				full = last;
			else
				full = full + " " + last;

		return full;
	}

	public void addEmail(String address, String label) {
		if (emailAddresses == null)
			emailAddresses = new ArrayList();

		Address email = new Address(0, Address$AddressType.EMAIL, address, label);
		if (shouldAddAddress(email))
			emailAddresses.add(email);
	}

	public void addPhoneNumber(String number, String label) {
		if (phoneNumbers == null)
			phoneNumbers = new ArrayList();

		Address address = new Address(0, Address$AddressType.PHONE, number, label);

		if (shouldAddAddress(address))
			phoneNumbers.add(address);
	}

	public void addOrganization(String name, String title) {

		if (institutions == null)
			institutions = new ArrayList();
		// Organizations are not deduplicated and are always of type WORK.
		Institution institution = new Institution(Institution$InstitutionType.WORK, name, title);
		institutions.add(institution);
	}

	public void addPostalAddress(String pobox, String extended, String city, String region, String country, String postalCode, String street, double latitude, double longitude) {
		if (postalAddress == null)
			postalAddress = new ArrayList();
		Location location = new Location(pobox, extended, city, region, country, postalCode, street, latitude, longitude);
		postalAddress.add(location);
	}

	public static void initNativePeering() {
		initialize(profileConstructor.getMethodSignature());
	}

	private static native void initialize(String profileConstructorSig);
}
