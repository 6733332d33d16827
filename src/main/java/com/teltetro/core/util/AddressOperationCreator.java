/*
 * Turns phone and e-mail Address values into contact-book data-row operations for ContactsSyncer,
 * which picks this creator by value class. Each path first calls resolveType to choose the phone
 * or e-mail mapper, then builds a delete, insert or update on the Data table. Rows are matched by
 * mimetype, stored address text and raw contact id, the same selection hasMatchingData queries
 * with. The two mapper fields are shared by every instance and set once in the static block.
 */
package com.teltetro.core.util;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.teltetro.core.entities.Address;

/**
 * Provides helper methods for building ContentProviderOperations to insert, update, or delete
 * contact address related data rows.
 *
 */
class AddressOperationCreator extends ContentOperationCreator {
    private static final ParticipantProvider phoneType;
    private static final ParticipantProvider emailType;

    /**
     * The Object overloads cast to Address, so a value of another class fails with
     * ClassCastException; ContactsSyncer routes only Address changes here.
     */
    @Override
    protected ContentProviderOperation.Builder buildDeleteOperation(long rawContactId, Object value) {
        return buildDeleteOperation(rawContactId, (Address) value);
    }

    @Override
    protected ContentProviderOperation.Builder buildInsertOperation(Object value) {
        return buildInsertOperation((Address) value);
    }

    @Override
    protected boolean hasMatchingData(Context ctx, long rawContactId, Object value) {
        return hasMatchingData(ctx, rawContactId, (Address) value);
    }

    /**
     * Returns null when the address is neither a phone nor an e-mail, and ContactsSyncer then adds
     * no operation for it.
     */
    protected ContentProviderOperation.Builder buildDeleteOperation(long rawContactId, Address value) {
        ContentProviderOperation.Builder op = null;
        ParticipantProvider type = resolveType(value);
        if(type != null) {
            op = newDeleteOperation();
            addSelection(op, type, rawContactId, value);
        }

        return op;
    }

    protected ContentProviderOperation.Builder buildInsertOperation(Address value) {
        ContentProviderOperation.Builder op = null;
        ParticipantProvider type = resolveType(value);
        if(type != null) {
            op = newInsertOperation(type.mimeType);
            op.withValues(buildValues(type, value));
        }

        return op;
    }

    /**
     * Selects the row by the change's current value and overwrites it with the final value, so an
     * edited number replaces the old one in place.
     */
    @Override
    protected ContentProviderOperation.Builder buildChangeOperation(long rawContactId, Change value) {
        ParticipantProvider type = resolveType((Address)value.getValue());
        ContentProviderOperation.Builder op = null;
        if(type != null) {
            op = newUpdateOperation();
            addSelection(op, type, rawContactId, (Address)value.getValue());
            op.withValues(buildValues(type, (Address)value.getFinalValue()));
        }

        return op;
    }

    protected boolean hasMatchingData(Context ctx, long rawContactId, Address address) {
        ParticipantProvider type = resolveType(address);
        boolean hasMatch = false;
        if(type != null) {
            // Any row with the same mimetype, address text and raw contact id counts as a match;
            // only _id is fetched because just the row count is used.
            Cursor cursor = ctx.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new
                String[]{"_id"}, selectionClause(type), selectionArgs(type, rawContactId,
                address), null);
            hasMatch = cursor.getCount() > 0;
            cursor.close();
        }

        return hasMatch;
    }

    protected void addSelection(ContentProviderOperation.Builder op,
                                ParticipantProvider type,
                                long rawContactId,
                                Address address) {
        op.withSelection(selectionClause(type), selectionArgs(type, rawContactId, address));
    }

    protected String selectionClause(ParticipantProvider type) {
        return "mimetype=? AND " + type.dataColumn + "=? AND raw_contact_id=?";
    }

    protected String[] selectionArgs(ParticipantProvider type,
                                     long rawContactId,
                                     Address address) {
        return new String[]{type.mimeType, address.getUri(), Long.toString(rawContactId)};
    }

    /**
     * Only PHONE and EMAIL map to a row type; any other address type yields null, which makes each
     * build method return null and hasMatchingData return false.
     */
    protected ParticipantProvider resolveType(Address address) {
        ParticipantProvider type;
        switch(address.getType()) {
            case PHONE:
                type = phoneType;
                break;
            case EMAIL:
                type = emailType;
                break;
            default:
                type = null;
                break;
        }

        return type;
    }

    protected ContentValues buildValues(ParticipantProvider type, Address address) {
        ContentValues values = new ContentValues();
        int typeCode = type.toTypeCode(address.getLabel());
        values.put(type.typeColumn, Integer.valueOf(typeCode));
        // Type code 0 is the custom type, so the label text must be stored too: a phone labelled
        // "work" writes only the type column, while a label such as "cottage" stores 0 plus
        // "cottage" in the label column.
        if(typeCode == 0) {
            values.put(type.labelColumn, address.getLabel());
        }

        values.put(type.dataColumn, address.getUri());
        return values;
    }

    static {
        // Both mappers use data2 for the type code, data3 for a custom label and data1 for the
        // number or address, under the phone_v2 and email_v2 mimetypes.
        phoneType = new PhoneLabelMapper("vnd.android.cursor.item/phone_v2", "data2", "data3", 
            "data1");
        emailType = new EmailLabelMapper("vnd.android.cursor.item/email_v2", "data2", "data3", 
            "data1");
    }
}
