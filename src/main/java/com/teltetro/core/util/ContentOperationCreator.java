package com.teltetro.core.util;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.ContactsContract;

/**
 * Base class for building a content provider operation (insert, update, or delete a record)
 * on the address book. The Contacts Syncer keeps a map from each contact information type to
 * its creator, so a new type of contact information has to be registered there together with
 * an implementation of this class that defines how that type is handled.
 *
 */
abstract class ContentOperationCreator<T> {
	/**
	 * Initializes a new ProviderOperationBuilder which will perform a delete
	 * against the ContactsContract provider.
	 * 
	 * @return a new builder instance
	 */
    protected ContentProviderOperation.Builder newDeleteOperation() {
		return ContentProviderOperation
				.newDelete(ContactsContract.Data.CONTENT_URI);
	}

    protected ContentProviderOperation.Builder newInsertOperation(String mimeType) {
        // Only the mimetype is set; the data values and raw_contact_id are added by the subclass
        // and ContactsSyncer.
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        builder.withValue("mimetype", mimeType);
        return builder;
    }

	/**
	 * Initializes a new ProviderOperationBuilder which will perform an update
	 * against the ContactsContract provider.
	 * 
	 * @return a new builder instance
	 */
    protected ContentProviderOperation.Builder newUpdateOperation() {
		return ContentProviderOperation
				.newUpdate(ContactsContract.Data.CONTENT_URI);
	}

    /**
     * value is the Change's original value, and the selection must match an existing data row of
     * rawContactId.
     */
    protected abstract ContentProviderOperation.Builder buildDeleteOperation(long rawContactId, T value);

    protected abstract ContentProviderOperation.Builder buildInsertOperation(T value);

    /**
     * Takes the whole Change so the row can be selected by the original value and overwritten with
     * the final one.
     */
    protected abstract ContentProviderOperation.Builder buildChangeOperation(long rawContactId, Change<T> change);

    /**
     * Decides whether an EDIT becomes an update or falls back to an insert.
     */
    protected abstract boolean hasMatchingData(Context ctx, long rawContactId, T value);
}
