/*
 * Reads the device's contacts through the ContactsContract provider and builds Profile objects
 * from them. queryContactProfiles first makes one profile per aggregate contact, keyed by lookup
 * key, then walks the Data table in windows of row ids, attaching names, phones, emails,
 * organizations, nicknames, notes and postal addresses, and finally derives each profile's
 * sourceId from its raw contact ids. queryPhoneProfiles is a lighter path that groups only name
 * and phone rows by raw contact id. Profile keeps the collected fields, drops repeated phone and
 * email addresses by type and URI, and exposes its constructor signature to native code.
 */
package com.teltetro.core.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;

import com.teltetro.core.MethodSignature;
import com.teltetro.core.PermissionMode;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Address.AddressType;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.Institution.InstitutionType;
import com.teltetro.core.entities.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContactsIngestor {

	/**
	 * data1 to data15 are generic Data columns whose meaning depends on the row's mimetype, which
	 * is why loadDataBatch reads the same column index under several names.
	 */
	private static final String[] PROJECTION = { "_id", "mimetype", "raw_contact_id", "data1", "data2", "data3", "data4", "data5", "data6", "data7", "data8", "data9", "data10", "data11", "data12", "data13", "data14", "data15", "lookup" };

	/**
	 * Asks the package manager whether this app's own package holds READ_CONTACTS; no cursor is
	 * opened here.
	 */
	public static boolean hasContactsPermission(Context context) {
		PackageManager pm = context.getPackageManager();
		return pm.checkPermission(Manifest.permission.READ_CONTACTS, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Returns null when the Contacts table has no rows, otherwise one profile per lookup key. The
	 * Contacts cursor is closed before the Data batches start, so only one cursor is open at a
	 * time.
	 */
	public static ArrayList<ContactsIngestor.Profile> queryContactProfiles(Context context) {
		Cursor cursor = null;
		ArrayList<ContactsIngestor.Profile> profiles = null;

		String[] projection = { "lookup", "photo_uri", "display_name" };

		cursor = context.getContentResolver().query(Contacts.CONTENT_URI, projection, null, null, null);
		if (cursor.getCount() > 0) {
			HashMap<String, ContactsIngestor.Profile> contacts = new HashMap<String, ContactsIngestor.Profile>(cursor.getCount());

			int lookupColumn = cursor.getColumnIndex("lookup");
			int displayNameColumn = cursor.getColumnIndex("display_name");
			int photoUriColumn = cursor.getColumnIndex("photo_uri");
			ContactsIngestor.Profile profile;
			String lookup;
			String displayName;
			String photoUri;
			while (cursor.moveToNext()) {
				lookup = cursor.getString(lookupColumn);
				photoUri = cursor.getString(photoUriColumn);
				displayName = cursor.getString(displayNameColumn);
				profile = new ContactsIngestor.Profile();
				profile.photoUri = photoUri;
				profile.aggregateName = displayName;
				// If a lookup key repeats, the later row replaces the earlier profile in the map.
				contacts.put(lookup, profile);
			}

			cursor.close();

			// contacts full of profiles
			int batchSize = 2000;
			// Tracing dense ids with the highest id 4500: windows (0,2000], (2000,4000] and
			// (4000,6000] return 2000, 4000 and 4500, and the loop stops once lastId reaches
			// latestId. When latestId is 0 the loop never runs and profiles keep only photo and
			// display name.
			long lastId = 0;
			long latestId = queryLatestDataId(context);
			while (lastId < latestId)
				lastId = loadDataBatch(context, contacts, lastId, batchSize);

			// The list follows HashMap iteration order, not the order of the Contacts cursor.
			profiles = new ArrayList(contacts.values());
			// finalize the profile data
			for (ContactsIngestor.Profile p : profiles)
				p.computeSourceId();
		} else
			cursor.close();

		return profiles;
	}

	/**
	 * Returns the largest _id in the Data table, or 0 when the table is empty; the sort clause
	 * asks for descending ids limited to one row.
	 */
	protected static long queryLatestDataId(Context context) {
		Cursor cursor = null;
		cursor = context.getContentResolver().query(Data.CONTENT_URI, new String[] { "_id" }, null, null, "_id DESC LIMIT 1");
		long latestId = 0;
		if (cursor.moveToFirst()) {
			int idColumn = cursor.getColumnIndex("_id");
			latestId = cursor.getLong(idColumn);
		}
		cursor.close();
		return latestId;
	}

	/**
	 * Reads Data rows with startAt < _id <= startAt + batchSize in ascending id order and attaches
	 * them to the profile with the same lookup key. It returns the id of the last row read, so the
	 * next window starts right after it; an empty window returns its end so the caller moves past
	 * gaps in the ids.
	 */
	protected static long loadDataBatch(Context context, HashMap<String, ContactsIngestor.Profile> profiles, long startAt, int batchSize) {
		long endAt = startAt + batchSize;
		Cursor cursor = null;
		ContactsIngestor.Profile profile;
		// query
		cursor = context.getContentResolver().query(Data.CONTENT_URI, PROJECTION, "_id> ? AND _id <= ?", new String[] { Long.toString(startAt), Long.toString(endAt) }, "_id ASC");
		if (cursor != null && cursor.getCount() > 0) {

			int idColumn = cursor.getColumnIndex("_id");
			int lookupColumn = cursor.getColumnIndex("lookup");
			int mimeTypeColumn = cursor.getColumnIndex("mimetype");
			int rawContactIdColumn = cursor.getColumnIndex("raw_contact_id");
			// Several names share one index on purpose: data1 is the display name for name rows,
			// the number for phone rows, the address for email rows and so on, and only the branch
			// for the row's mimetype reads it.
			int displayNameColumn = cursor.getColumnIndex("data1");
			int firstNameColumn = cursor.getColumnIndex("data2");
			int middleNameColumn = cursor.getColumnIndex("data5");
			int lastNameColumn = cursor.getColumnIndex("data3");
			int numberColumn = cursor.getColumnIndex("data1");
			int typeColumn = cursor.getColumnIndex("data2");
			int labelColumn = cursor.getColumnIndex("data3");
			int emailColumn = cursor.getColumnIndex("data1");
			int emailTypeColumn = cursor.getColumnIndex("data2");
			int emailLabelColumn = cursor.getColumnIndex("data3");
			int organizationNameColumn = cursor.getColumnIndex("data1");
			int organizationTitleColumn = cursor.getColumnIndex("data4");
			int nicknameColumn = cursor.getColumnIndex("data1");
			int notesColumn = cursor.getColumnIndex("data1");
			int poboxColumn = cursor.getColumnIndex("data3");
			int extendedAddressColumn = cursor.getColumnIndex("data4");
			int cityColumn = cursor.getColumnIndex("data7");
			int stateColumn = cursor.getColumnIndex("data8");
			int countryColumn = cursor.getColumnIndex("data10");
			int postalCodeColumn = cursor.getColumnIndex("data9");
			int streetColumn = cursor.getColumnIndex("data1");
			String lookup;

			String mimetype;
			while (cursor.moveToNext()) {
				// remember the last row read so the next batch continues after it
				startAt = cursor.getLong(idColumn);
				lookup = cursor.getString(lookupColumn);
		
				// Rows whose lookup key was not seen in the Contacts pass are skipped entirely.
				profile = profiles.get(lookup);
				if (profile != null) {
					// The raw contact id is recorded before the mimetype test, so even rows of
					// unhandled types count toward the profile's sourceId.
					profile.addRawContactId(cursor.getLong(rawContactIdColumn));
					mimetype = cursor.getString(mimeTypeColumn);

					if (mimetype.equals("vnd.android.cursor.item/name")) {
						String displayName = cursor.getString(displayNameColumn);
						// Only the name row whose display name equals the aggregate display name
						// fills the structured name, so a contact merged from several raw contacts
						// takes its name parts from the one it displays; a later matching row
						// overwrites an earlier one.
						if (displayName != null && displayName.equals(profile.aggregateName)) {
							profile.firstName = cursor.getString(firstNameColumn);
							profile.middleName = cursor.getString(middleNameColumn);
							profile.lastName = cursor.getString(lastNameColumn);
						}
					} else if (mimetype.equals("vnd.android.cursor.item/phone_v2")) {

						String number = cursor.getString(numberColumn);
						// Empty or missing numbers are dropped; the label comes from phoneLabel,
						// and duplicates are filtered inside addPhoneNumber.
						if (number != null && !number.isEmpty())
							profile.addPhoneNumber(number, phoneLabel(cursor.getInt(typeColumn), cursor.getString(labelColumn)));

					} else if (mimetype.equals("vnd.android.cursor.item/email_v2")) {
						String emailAddr = cursor.getString(emailColumn);
						if (emailAddr != null && !emailAddr.isEmpty())
							profile.addEmail(emailAddr, emailLabel(cursor.getInt(emailTypeColumn), cursor.getString(emailLabelColumn)));

					} else if (mimetype.equals("vnd.android.cursor.item/organization")) {
						String orgName = cursor.getString(organizationNameColumn);
						if (orgName != null && !orgName.isEmpty())
							profile.addOrganization(orgName, cursor.getString(organizationTitleColumn));

					} else if (mimetype.equals("vnd.android.cursor.item/nickname")) {
						// A later nickname row for the same contact overwrites this one, and notes
						// behave the same way.
						profile.nickName = cursor.getString(nicknameColumn);

					} else if (mimetype.equals("vnd.android.cursor.item/note")) {
						profile.notes = cursor.getString(notesColumn);

					} else if (mimetype.equals("vnd.android.cursor.item/postal-address_v2")) {
						String pobox = cursor.getString(poboxColumn);
						String extended = cursor.getString(extendedAddressColumn);
						String city = cursor.getString(cityColumn);
						String state = cursor.getString(stateColumn);
						String country = cursor.getString(countryColumn);
						String postalCode = cursor.getString(postalCodeColumn);
						String address = cursor.getString(streetColumn);
						// The address is kept when at least one of its parts is non-empty;
						// latitude and longitude are stored as 0 because the row carries no
						// coordinates.
						if ((pobox != null && !pobox.isEmpty()) || (extended != null && !extended.isEmpty()) || (city != null && !city.isEmpty()) || (state != null && !state.isEmpty()) || (country != null && !country.isEmpty()) || (country != null && !country.isEmpty()) || (postalCode != null && !postalCode.isEmpty()) || (address != null && !address.isEmpty()))
							profile.addPostalAddress(pobox, extended, city, state, country, postalCode, address, 0, 0);
					}
				}
			}
		} else
			startAt = endAt;

		cursor.close();
		return startAt;
	}

	/**
	 * Maps a phone type code to a short label. A custom type yields the trimmed custom label, for
	 * example " Cabin " becomes "Cabin", or null when there is none; home, mobile and work get
	 * fixed words, and every other type, including unknown codes, becomes "other".
	 */
	public static String phoneLabel(int type, String label) {
		String lbl;

		switch (type) {

			case Phone.TYPE_CUSTOM:
				lbl = label != null ? label.trim() : null;
				break;

			case Phone.TYPE_HOME:
				lbl = "home";
				break;

			case Phone.TYPE_MOBILE:
				lbl = "mobile";
				break;

			case Phone.TYPE_WORK:
				lbl = "work";
				break;

			case Phone.TYPE_FAX_HOME:
			case Phone.TYPE_FAX_WORK:
			case Phone.TYPE_MMS:
			case Phone.TYPE_OTHER:
			case Phone.TYPE_PAGER:
			case Phone.TYPE_ASSISTANT:
			case Phone.TYPE_CALLBACK:
			case Phone.TYPE_CAR:
			case Phone.TYPE_COMPANY_MAIN:
			case Phone.TYPE_RADIO:
			case Phone.TYPE_TELEX:
			case Phone.TYPE_TTY_TDD:
			case Phone.TYPE_WORK_MOBILE:
			case Phone.TYPE_WORK_PAGER:
			default:
				lbl = "other";
		}

		return lbl;
	}

	/**
	 * Same mapping as phoneLabel for email types: a custom type gives the trimmed label or null,
	 * home, mobile and work keep their word, anything else is "other".
	 */
	private static String emailLabel(int type, String label) {
		String lbl = null;

		switch (type) {
			case Email.TYPE_CUSTOM:
				lbl = label != null ? label.trim() : null;
				break;

			case Email.TYPE_HOME:
				lbl = "home";
				break;

			case Email.TYPE_MOBILE:
				lbl = "mobile";
				break;

			case Email.TYPE_WORK:
				lbl = "work";
				break;

			case Email.TYPE_OTHER:
			default:
				lbl = "other";
				break;
		}

		return lbl;
	}

	/**
	 * Returns null when no name or phone rows exist. Unlike queryContactProfiles it does not merge
	 * by lookup key, so each raw contact becomes its own profile, middle names are not read and
	 * sourceId is left unset.
	 */
	public static List<ContactsIngestor.Profile> queryPhoneProfiles(Context context) {
		Cursor cursor = null;
		HashMap<Long, ContactsIngestor.Profile> profiles = null;
		List<ContactsIngestor.Profile> aggregated = null;

		// query for names and phone numbers
		cursor = context.getContentResolver().query(Data.CONTENT_URI, PROJECTION, "mimetype = 'vnd.android.cursor.item/name' OR mimetype = 'vnd.android.cursor.item/phone_v2'", null, null);
		if (cursor != null && cursor.getCount() > 0) {

			profiles = new HashMap<Long, ContactsIngestor.Profile>(cursor.getCount());

			int mimeTypeColumn = cursor.getColumnIndex("mimetype");
			int rawContactIdColumn = cursor.getColumnIndex("raw_contact_id");
			int firstNameColumn = cursor.getColumnIndex("data2");
			int lastNameColumn = cursor.getColumnIndex("data3");
			int numberColumn = cursor.getColumnIndex("data1");
			int typeColumn = cursor.getColumnIndex("data2");
			int labelColumn = cursor.getColumnIndex("data3");
			ContactsIngestor.Profile profile;
			String mimetype;
			Long id;
			while (cursor.moveToNext()) {
				id = cursor.getLong(rawContactIdColumn);
				profile = profiles.get(id);
				// A profile is created on the first row seen for a raw contact id, whatever its
				// mimetype.
				if (profile == null) {
					profile = new ContactsIngestor.Profile();
					profiles.put(id, profile);
				}
				mimetype = cursor.getString(mimeTypeColumn);

				if (mimetype.equals("vnd.android.cursor.item/name")) {
					// A second name row for the same raw contact overwrites the first.
					profile.firstName = cursor.getString(firstNameColumn);
					profile.lastName = cursor.getString(lastNameColumn);

				} else if (mimetype.equals("vnd.android.cursor.item/phone_v2")) {

					String number = cursor.getString(numberColumn);
					if (number != null && !number.isEmpty())
						profile.addPhoneNumber(number, phoneLabel(cursor.getInt(typeColumn), cursor.getString(labelColumn)));
				}
			}
		}

		// aggregate the profiles
		if (profiles != null && profiles.size() > 0) {
			// Order follows the HashMap's iteration, not the provider's row order.
			aggregated = new ArrayList(profiles.size());
			for (Map.Entry<Long, ContactsIngestor.Profile> entry : profiles.entrySet())
				aggregated.add(entry.getValue());
		}

		if (cursor != null)
			cursor.close();

		return aggregated;
	}

	/**
	 * Mutable holder for one contact. The phone, email, organization and address lists stay null
	 * until their first add call.
	 */
	public static class Profile {

		/**
		 * Describes the eleven-argument constructor, from the Profile class and its parameter
		 * types; initNativePeering passes its signature string to the native initialize.
		 */
		private static final MethodSignature profileConstructor = MethodSignature.createConstructorSignature(Profile.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, ArrayList.class, ArrayList.class, ArrayList.class, ArrayList.class);

		public String		sourceId;

		public String		firstName;

		public String		middleName;

		public String		lastName;

		public String		nickName;

		public String		notes;

		public String		photoUri;

		public String		aggregateName;

		/**
		 * Raw contact ids as boxed Long values; computeSourceId turns them into the sourceId
		 * string.
		 */
		public HashSet		sourceIdParts;

		/**
		 * Keys of the form ordinal:uri for every email or phone already accepted, created on first
		 * use.
		 */
		public HashSet		uniqueAddresses;

		public ArrayList	phoneNumbers;

		public ArrayList	emailAddresses;

		public ArrayList	institutions;

		public ArrayList	postalAddress;

		/**
		 * Only profiles built here can take addRawContactId or computeSourceId, because the other
		 * constructor leaves sourceIdParts null.
		 */
		public Profile() {
			sourceIdParts = new HashSet();
		}

		/**
		 * Stores the given values as they are, without the duplicate filtering that the add
		 * methods apply.
		 */
		public Profile(String sourceId, String nickName, String firstName, String middleName, String lastName, String notes, String photoUri, ArrayList phones, ArrayList emails, ArrayList insitutions, ArrayList addresses) {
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
		 * Accepts an address only when the core runs in PHONE_AND_CONTACTS mode or the address is
		 * normalized. The key joins the address type's ordinal and its URI, so the first address
		 * with a given type and URI returns true and any later one with the same pair returns
		 * false.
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
		 * Sorts the raw contact ids and joins them with commas, for example {42, 7, 19} gives
		 * "7,19,42", so the same set always yields the same string whatever the insertion order.
		 * With no ids sourceId keeps its previous value.
		 */
		public void computeSourceId() {
			if (sourceIdParts.size() != 0) {
				Iterator iter = sourceIdParts.iterator();
				long[] ids = new long[sourceIdParts.size()];
				int i = 0;
				while (iter.hasNext()) {
					// The unboxing cast holds because addRawContactId autoboxes each long into a
					// Long.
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
		 * Joins first, middle and last name with single spaces, skipping null or empty parts. For
		 * example first "Ana", middle null and last "Diaz" give "Ana Diaz"; all three missing give
		 * "".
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

		/**
		 * The list is created before the duplicate check, so it can exist and still be empty when
		 * every address was rejected.
		 */
		public void addEmail(String address, String label) {
			if (emailAddresses == null)
				emailAddresses = new ArrayList();

			Address email = new Address(0, Address.AddressType.EMAIL, address, label);
			if (shouldAddAddress(email))
				emailAddresses.add(email);
		}

		public void addPhoneNumber(String number, String label) {
			if (phoneNumbers == null)
				phoneNumbers = new ArrayList();

			Address address = new Address(0, Address.AddressType.PHONE, number, label);

			if (shouldAddAddress(address))
				phoneNumbers.add(address);
		}

		/**
		 * Organizations are not deduplicated, and every one is stored with the WORK type.
		 */
		public void addOrganization(String name, String title) {

			if (institutions == null)
				institutions = new ArrayList();
			Institution institution = new Institution(Institution.InstitutionType.WORK, name, title);
			institutions.add(institution);
		}

		/**
		 * Postal addresses are appended without any duplicate check.
		 */
		public void addPostalAddress(String pobox, String extended, String city, String region, String country, String postalCode, String street, double latitude, double longitude) {
			if (postalAddress == null)
				postalAddress = new ArrayList();
			Location location = new Location(pobox, extended, city, region, country, postalCode, street, latitude, longitude);
			postalAddress.add(location);
		}

		/**
		 * Passes the signature string of the eleven-argument constructor to the native initialize
		 * method.
		 */
		public static void initNativePeering() {
			initialize(profileConstructor.getMethodSignature());
		}

		private static native void initialize(String profileConstructorSig);
	}
}
