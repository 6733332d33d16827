package com.teltetro.core.util;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.Data;

import com.teltetro.core.entities.Institution;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps an Institution onto one Organization data row of a raw contact: name goes to COMPANY, label
 * goes to TITLE, and the type is always TYPE_WORK.
 */
class OrganizationRowBuilder extends ContentOperationCreator<Institution> {

    @Override
    protected ContentProviderOperation.Builder buildChangeOperation(long rawContactId, Change<Institution> value){
        ContentProviderOperation.Builder operation = newUpdateOperation();

        // The selection matches the row holding the old value, while the values written come from
        // the final value, so an EDIT change needs both.
        applySelection(operation, rawContactId, value.getValue());
        operation.withValues(toContentValues(value.getFinalValue()));
        return operation;
    }

    /**
     * @param field    The field to be inserted
     * @return a builder for inserting the given field into the content provider
     */
    @Override
    protected ContentProviderOperation.Builder buildInsertOperation(Institution field) {
        ContentProviderOperation.Builder operation = newInsertOperation(Organization.CONTENT_ITEM_TYPE);
        operation.withValues(toContentValues(field));
        return operation;
    }

    /**
     * @param context         Context to access the database
     * @param rawContactId    raw contact whose instance you're interested in
     * @param field           The field in question
     * @return true if an instance of said field already exists in the content provider
     */
    @Override
    protected boolean hasMatchingData(Context context, long rawContactId, Institution field) {
        // A row exists when it matches the mime type, the raw contact, the work type, and
        // whichever of name and label are non-null.
        Cursor cursor = context.getContentResolver().query(Data.CONTENT_URI,
                new String[]{Data._ID}, selectionClause(field), selectionArgs(rawContactId, field),
                null);
        boolean isExist = cursor.getCount() > 0;
        cursor.close();

        return isExist;
    }

    /**
     * @param rawContactId The raw contact
     * @param field        The field to be deleted
     * @return a builder for delete queries
     */
    @Override
    protected ContentProviderOperation.Builder buildDeleteOperation(long rawContactId, Institution field) {
        ContentProviderOperation.Builder builder = newDeleteOperation();
        applySelection(builder, rawContactId, field);
        return builder;
    }

    /**
     * @param field The field to transform into a set of values
     * @return values representing the given field
     */
    protected ContentValues toContentValues(Institution field) {
        ContentValues values = new ContentValues();
        values.put(Organization.COMPANY, field.getName());
        values.put(Organization.TITLE, field.getLabel());
        // Always work, which keeps inserted rows matching the TYPE=? condition in selectionClause.
        values.put(Organization.TYPE, Organization.TYPE_WORK);
        return values;
    }

    /**
     * Applies selection arguments and where clauses to the provided builder.
     * @param builder      The builder to apply the selection to
     * @param rawContactId The raw contact
     * @param field        The field in question
     */
    protected void applySelection(ContentProviderOperation.Builder builder, long rawContactId, Institution field) {
        builder.withSelection(selectionClause(field), selectionArgs(rawContactId, field));
    }

    /**
     * @param field the field to select
     * @return the selection string for detecting instances of said field
     * <p/>
     * Will incorporate data values only if they exist
     */
    protected String selectionClause(Institution field) {
        StringBuilder selection = new StringBuilder();
        // Each "=?" added here must line up, in the same order, with one entry added in
        // selectionArgs.
        selection.append(Data.MIMETYPE).append("=? AND ");
        selection.append(Organization.RAW_CONTACT_ID).append("=? AND ");
        selection.append(Organization.TYPE).append("=?");
        // A null name or label drops its condition, so such a field matches work rows with any
        // company or title; name "X" and label null give 4 placeholders and 4 args.
        if (field.getName() != null) {
            selection.append(" AND ").append(Organization.COMPANY).append("=?");
        }
        if (field.getLabel() != null) {
            selection.append(" AND ").append(Organization.TITLE).append("=?");
        }

        return selection.toString();
    }

    /**
     * @param field        The field of interest
     * @param rawContactId The raw contact
     * @return the arguments to the selection clause for finding instances of said
     * field
     */
    protected String[] selectionArgs(long rawContactId, Institution field) {
        // Capacity 5 is the most arguments there can be: mime type, raw contact id, type, name,
        // title.
        List<String> values = new ArrayList<>(5);
        values.add(Organization.CONTENT_ITEM_TYPE);
        values.add(Long.toString(rawContactId));
        values.add(Integer.toString(Organization.TYPE_WORK));

        if (field.getName() != null) {
            values.add(field.getName());
        }
        if (field.getLabel() != null) {
            values.add(field.getLabel());
        }

        return values.toArray(new String[values.size()]);
    }
}
