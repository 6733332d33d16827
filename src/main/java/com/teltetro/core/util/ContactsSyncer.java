/*
 * Writes a profile's pending changes into the platform contact book as one batch of
 * ContentProviderOperations. pushContact resolves the profile's source ids to one contact, finds
 * the raw contact this app's account owns under it, gives up on a name mismatch, then turns each
 * change into an operation through the creator registered for its value class. When no owned raw
 * contact exists, the first insert prepends a new raw contact with name, nickname, note,
 * organization and postal rows, and later inserts reach it by back-reference. The creator map is
 * static and shared by all callers.
 */
package com.teltetro.core.util;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import timber.log.Timber;

import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.Location;
import com.teltetro.core.StringIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Pushes profile changes into the native contact book, under raw contacts
 * owned by the app's own account.
 *
 */
public class ContactsSyncer {
	/**
	 * Keyed by a change's value class as returned by Change.getValueClass; a class missing here
	 * produces only a warning in applyChange, no operation.
	 */
	private static final Map operationCreators = Collections
			.synchronizedMap(new HashMap());
	// Raw contacts written by this class are looked up by this account name.
	private static final String BASE_ACCOUNT_NAME = "Contributor";

	public static boolean hasWriteContactsPermission(Context ctx) {
		boolean hasPermission = false;

		hasPermission = ctx
				.getPackageManager()
				.checkPermission(Manifest.permission.WRITE_CONTACTS,
						ctx.getPackageName()) == PackageManager.PERMISSION_GRANTED;

		return hasPermission;
	}

	static {
		// Address values go to AddressOperationCreator and Institution values to
		// OrganizationRowBuilder; these are the only two registrations.
		register(Address.class, new AddressOperationCreator());
		register(Institution.class, new OrganizationRowBuilder());
	}

	private static String getAccountType(Context ctx) {
		return ctx.getResources().getString(StringIds.teltetro_account_type);
	}

	private static String getAccountName(Context ctx) {
		return BASE_ACCOUNT_NAME;
	}

	/**
	 * Adds an account with the fixed name only when none of this type exists; an existing account
	 * of the type is kept as is. The addAccountExplicitly result is returned, though
	 * applyRawContactId ignores it.
	 */
	private static boolean ensureAccount(Context ctx) {
		String accountType = getAccountType(ctx);
		String accountName = getAccountName(ctx);

		AccountManager am = AccountManager.get(ctx);
		Account[] hmnAccounts = am.getAccountsByType(accountType);
		if (hmnAccounts.length == 0) {
			return am.addAccountExplicitly(new Account(accountName,
					accountType), null, null);
		}

		return true;
	}

	private static void register(Class clazz, ContentOperationCreator pcoc) {
		operationCreators.put(clazz, pcoc);
	}

	/**
	 * Returns true if the contact first and last names are equal to the profile
	 * first and last names, ignoring case.
	 * 
	 * @param rawContactId
	 *            the contact id to match
	 * @param profile
	 *            the profile whose names are compared
	 * @return true if match, false if not.
	 */
	private static boolean matchesName(Context ctx,
			ContactsIngestor.Profile profile, long rawContactId) {
		boolean similar = false;
		ContentResolver cres = ctx.getContentResolver();
		Cursor cur = cres.query(ContactsContract.Data.CONTENT_URI,
				new String[] { ContactsContract.Data.DATA2,
						ContactsContract.Data.DATA3 },
				"raw_contact_id=? AND mimetype=?", new String[] {
						Long.toString(rawContactId),
						StructuredName.CONTENT_ITEM_TYPE }, null);
		if (cur.moveToFirst()) {
			String first = cur.getString(cur
					.getColumnIndex(StructuredName.GIVEN_NAME));
			String last = cur.getString(cur
					.getColumnIndex(StructuredName.FAMILY_NAME));
			// Missing names count as empty and case is ignored, so a stored given name "ANN"
			// matches "ann" and a null family name matches a null or empty one; with no
			// structured-name row the result stays false.
			similar = (first != null ? first : "").toLowerCase().equals(
					(profile.firstName != null ? profile.firstName : "")
							.toLowerCase())
					&& (last != null ? last : "").toLowerCase().equals(
							(profile.lastName != null ? profile.lastName : "")
									.toLowerCase());
		}

		cur.close();
		return similar;
	}

	/**
	 * pushes a cached syncable contact to the native address book. returns the
	 * raw contact id of the contact pushed.
	 * 
	 * @param profile
	 *            the contact to push.
	 * @param changes
	 *            the changes to be applied to the address book, in order.
	 * 
	 * @return the new raw contact id if this is a newly written entry, 0 if an
	 *         existing raw contact was updated, -1 if this fails.
	 */
	public static synchronized long pushContact(Context ctx,
			ContactsIngestor.Profile profile, ArrayList changes) {
		Preconditions.checkNotNull(profile,
				"unable to perform update on null profile");
		long contactRecordId = -1;

		// With null or empty changes nothing is queried or written and -1 is returned.
		if (changes != null && !changes.isEmpty()) {
			ContactRecord contact = null;
			// sourceId holds comma-separated raw contact ids; without it, a record with id 0 and
			// the profile's display name is used instead.
			if (profile.sourceId != null) {
				contact = findContactByIds(ctx, profile.sourceId);
			} else {
				contact = new ContactRecord(profile.getDisplayName(), 0);
			}

			if (contact == null) {
				return -1;
			}

			long rawContactId = 0;

			if (contact != null) {
				// 0 means this app's account owns no raw contact under that contact, which sends
				// inserts down the new-raw-contact path in applyRawContactId.
				rawContactId = findRawContactId(ctx, contact.id);
			}

			// an existing raw contact must carry the same name as the profile.
			if (rawContactId > 0) {
				if (!matchesName(ctx, profile, rawContactId)) {
					return -1;
				}
			}

			// Operations are collected in change order, except that insertContactRows puts the raw
			// contact insert at index 0 so every back-reference to index 0 resolves to it.
			ArrayList ops = new ArrayList();
			Iterator iter = changes.iterator();
			Change change;

			while (iter.hasNext()) {
				change = (Change) iter.next();
				applyChange(ctx, contact, profile, rawContactId, change, ops);
			}

			try {
				ContentResolver cres = ctx.getContentResolver();
				ContentProviderResult[] cpr = cres.applyBatch(
						ContactsContract.AUTHORITY, ops);
				// check that something actually happened and check that we
				// have a good return value.
				Preconditions.checkStateTrue(cpr != null
						&& cpr.length == ops.size(), "Failed to update contacts.");

                if(rawContactId == 0) {
                    // It's a new contact record, so return the new record id.
                    String recordUri = cpr[0].uri.toString();
                    recordUri = recordUri.substring(recordUri.lastIndexOf('/')+1);
                    contactRecordId = Long.valueOf(recordUri);
                    Preconditions.checkStateTrue(contactRecordId > 0, 
                            "Didn't get new contact id.");
                } else {
                    contactRecordId = 0;
                }
			} catch (Exception e) {
				// Any failure, including the state checks above and a result URI that does not end
				// in a number, is logged and reported as -1.
				Timber.d(e,
						"Got exception trying to push info to native contact book.");
				contactRecordId = -1;
			}
		}

		return contactRecordId;
	}

	/**
	 * Resolves the raw contact id to a contact lookup URI and reads the _id and primary display
	 * name of the row it points to; returns null when the raw contact cannot be resolved or no row
	 * comes back.
	 */
	private static ContactRecord loadRawContact(Context ctx, long rawContactId) {
		ContactRecord rval = null;
		ContentResolver cres = ctx.getContentResolver();
		Uri contactRawUri = ContactsContract.RawContacts.getContactLookupUri(
				cres, ContentUris.withAppendedId(
						ContactsContract.RawContacts.CONTENT_URI, rawContactId));
		if (contactRawUri == null) {
			return null;
		}
		Cursor cur = cres.query(contactRawUri, new String[] {
				ContactsContract.RawContacts._ID,
				ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY }, null,
				null, null);
		if (cur.moveToFirst()) {
			String displayName = cur
					.getString(cur
							.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY));
			long contactId = cur.getLong(cur.getColumnIndex(ContactsContract.RawContacts._ID));
			rval = new ContactRecord(displayName, contactId);
		}

		cur.close();
		return rval;
	}

	/**
	 * Every id must be positive and resolve to the same contact: for "12,15" both raw contacts
	 * must share one contact id, otherwise null. A non-numeric entry makes Long.valueOf throw
	 * NumberFormatException.
	 */
	protected static ContactRecord findContactByIds(Context ctx, String sourceIds) {
		String[] ids = sourceIds.split(",");
		ContactRecord contact = null;
		String idStr;

		for (int i = 0; i < ids.length; i++) {
			idStr = ids[i];
			long id = Long.valueOf(idStr);

			if (id <= 0) {
				// an id that is not positive matches nothing.
				return null;
			}

			// fetch the next contact from the values we have.
			ContactRecord next = loadRawContact(ctx, id);
			if (next != null) {
				// all ids must resolve to the same contact.
				if (contact != null && contact.getId() != next.getId()) {
					return null;
				} else {
					contact = next;
				}
			} else {
				// the raw contact could not be found.
				return null;
			}
		}

		return contact;
	}

    protected static long findRawContactId(Context ctx, long contactId) {
        ContentResolver cres = ctx.getContentResolver();
        // Only raw contacts under this app's account type and fixed account name count, and the
        // first row found wins; 0 when none match.
        Cursor cur = cres.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"_id", "contact_id"}, "contact_id=? AND account_type=? AND account_name=?", new String[]{Long.toString(contactId), getAccountType(ctx), getAccountName(ctx)}, null);
        long rawContactId = 0;
        if(cur.moveToFirst()) {
            rawContactId = cur.getLong(cur.getColumnIndex("_id"));
        }

        cur.close();
        return rawContactId;
    }

    /**
     * Points an insert at its raw contact: the known id when one exists, otherwise a
     * back-reference to result 0, first creating the raw contact rows unless an earlier change
     * already placed that insert at index 0.
     */
    protected static void applyRawContactId(Context ctx, ContactRecord contact, ContactsIngestor.Profile profile, long rawContactId, ArrayList ops, ContentProviderOperation.Builder b) {
        if(rawContactId > 0L) {
            b.withValue("raw_contact_id", Long.valueOf(rawContactId));
        } else {
            if(ops.size() > 0 && RawContacts.CONTENT_URI.equals(((ContentProviderOperation) ops.get(0)).getUri())) {
                b.withValueBackReference("raw_contact_id", 0);
            } else {
                ensureAccount(ctx);
                insertContactRows(ctx, ops, contact, profile);
                b.withValueBackReference("raw_contact_id", 0);
            }
        }
    }

    private static void insertContactRows(Context ctx, ArrayList ops, ContactRecord contact, ContactsIngestor.Profile profile) {
        String accountType = getAccountType(ctx);
        // Inserted at index 0 rather than appended so back-reference 0 from this and every later
        // row resolves to the new raw contact; aggregation mode 0 is the default mode, and
        // contact_id ties it to the resolved contact.
        ops.add(0, ContentProviderOperation.newInsert(RawContacts.CONTENT_URI).withValue("account_type", accountType).withValue("account_name", getAccountName(ctx)).withValue("contact_id", Long.valueOf(contact.id)).withValue("aggregation_mode", Integer.valueOf(0)).build());
        ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/name").withValue("data1", contact.displayName).withValue("data2", profile.firstName).withValue("data5", profile.middleName).withValue("data3", profile.lastName).build());
        if(profile.nickName != null && !profile.nickName.isEmpty()) {
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/nickname").withValue("data1", profile.nickName).build());
        }

        if(profile.notes != null && !profile.notes.isEmpty()) {
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/note").withValue("data1", profile.notes).build());
        }

        // Only the first institution and the first postal address of the profile are written.
        if(profile.institutions != null && profile.institutions.size() > 0) {
            Institution operation = (Institution)profile.institutions.get(0);
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/organization").withValue("data1", operation.getName()).withValue("data4", operation.getLabel()).build());
        }

        if(profile.postalAddress != null && profile.postalAddress.size() > 0) {
            Location operation1 = (Location)profile.postalAddress.get(0);
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0).withValue("mimetype", "vnd.android.cursor.item/postal-address_v2").withValue("data7", operation1.getCity()).withValue("data8", operation1.getRegion()).withValue("data10", operation1.getCountry()).withValue("data3", operation1.getLabel()).withValue("data4", operation1.getStreet()).withValue("data9", operation1.getPostalCode()).withValue("data1", operation1.getRaw()).build());
        }

    }

	protected static void applyChange(Context ctx, ContactRecord contact,
			ContactsIngestor.Profile profile, long rawContactId, Change change,
			ArrayList ops) {
		// The creator is chosen by the change's value class; with none registered the change is
		// logged and skipped.
		ContentOperationCreator pcoc = (ContentOperationCreator) operationCreators
				.get(change.getValueClass());
		ContentProviderOperation.Builder b = null;

		if (pcoc != null) {
			Object value = change.getValue();
			switch (change.getType()) {
			case DELETE:
				b = pcoc.buildDeleteOperation(rawContactId, value);
				break;
			case EDIT:
				// An EDIT updates in place only if a row with the old value exists under
				// rawContactId; otherwise the final value is inserted by falling through into the
				// ADD branch.
				if (pcoc.hasMatchingData(ctx, rawContactId, value)) {
					b = pcoc.buildChangeOperation(rawContactId, change);
					break;
				}

				// no matching row to edit: insert the final value instead.
				value = change.getFinalValue();
			case ADD:
				b = pcoc.buildInsertOperation(value);
				// May prepend raw contact rows to ops; the insert itself is added only afterwards,
				// so it follows those rows.
				applyRawContactId(ctx, contact, profile, rawContactId, ops, b);
				break;
			}

			// A null builder, as creators return for values they cannot map, adds nothing.
			if (b != null) {
				ops.add(b.build());
			}

		} else {
			Timber.w("failed to find a ContentOperationCreator for an update operation of type "
					+ change.getValueClass());
		}
	}
}
