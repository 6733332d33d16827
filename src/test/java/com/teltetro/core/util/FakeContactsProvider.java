/*
 * Serves an in-memory SQLite database under ContactsContract.AUTHORITY, so code that queries the
 * contacts provider reads rows the tests add. install registers the class with Robolectric, and
 * onCreate builds a contacts table and a data table with columns data1 through data15. addPerson
 * and addData write to the database directly, and query picks the table from the URI path. insert,
 * update and delete through the provider interface change nothing.
 */
package com.teltetro.core.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * The phone's contacts for tests: the contacts and data tables the core reads, in an in-memory
 * SQLite database, served under the contacts authority.
 */
public class FakeContactsProvider extends ContentProvider {
    /**
     * Set in onCreate and used by every other method, so install must run before any rows are
     * added.
     */
    private SQLiteDatabase db;

    public static FakeContactsProvider install() {
        return Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives a database that lives only in memory.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (lookup TEXT, photo_uri TEXT, display_name TEXT)");
        StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY, mimetype TEXT, raw_contact_id INTEGER, lookup TEXT");
        // Fifteen data columns, so a data row can carry up to fifteen values.
        for (int i = 1; i <= 15; i++) {
            data.append(", data").append(i).append(" TEXT");
        }
        db.execSQL(data.append(")").toString());
        return true;
    }

    /** Adds a person with a name row, and returns its raw contact id. */
    public long addPerson(String lookup, String first, String last) {
        ContentValues contact = new ContentValues();
        contact.put("lookup", lookup);
        // The display name is first, a space and last; a null name part becomes the text "null".
        contact.put("display_name", first + " " + last);
        db.insert("contacts", null, contact);
        // The raw contact id is the row count after the insert, so ids run 1, 2, 3 in the order
        // people are added.
        long rawContactId = db.compileStatement("SELECT COUNT(*) FROM contacts").simpleQueryForLong();
        // The name row holds the display name in data1, the first name in data2 and the last name
        // in data3.
        addData(lookup, rawContactId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                first + " " + last, first, last);
        return rawContactId;
    }

    /** Adds a data row (data1, data2, data3, ...) of the given mime type to a person. */
    public void addData(String lookup, long rawContactId, String mimeType, String... values) {
        ContentValues row = new ContentValues();
        row.put("lookup", lookup);
        row.put("raw_contact_id", rawContactId);
        row.put("mimetype", mimeType);
        for (int i = 0; i < values.length; i++) {
            // values[0] goes to data1, values[1] to data2, and so on; columns with no value stay
            // null.
            row.put("data" + (i + 1), values[i]);
        }
        db.insert("data", null, row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A path starting with /contacts reads the contacts table; every other URI reads the data
        // table. Projection, selection and sort order are passed through unchanged.
        String table = uri.getPath().startsWith("/contacts") ? "contacts" : "data";
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
