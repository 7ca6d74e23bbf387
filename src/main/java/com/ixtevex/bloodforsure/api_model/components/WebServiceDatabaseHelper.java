/*
 * Caches raw web-service responses in a local SQLite table keyed by an API name. saveResponse
 * looks the name up through getResponse, then either inserts a new row or rewrites the response
 * column of the rows that already exist. getResponse reads back the first stored response for that
 * name. The constructor opens both database handles at once, which makes SQLiteOpenHelper run
 * onCreate on first use. onUpgrade drops and recreates the table, so cached rows do not survive a
 * version increase.
 */
package com.ixtevex.bloodforsure.api_model.components;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WebServiceDatabaseHelper extends SQLiteOpenHelper {


    /**
     * Opened once in the constructor and reused by saveResponse and getResponse.
     */
    private SQLiteDatabase writableDb;
    private SQLiteDatabase readableDb;

    private static final String DATABASE_NAME = "WebServiceDatabase";
    private static final String TABLE_NAME = "WebServiceTable";
    private static final int DATABASE_VERSION = 1;
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_NAME = "apiName";
    private static final String COLUMN_RESPONSE = "response";

    public WebServiceDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the database here creates the table when the helper is built, not on the first
        // save or read.
        writableDb = this.getWritableDatabase();
        readableDb = this.getReadableDatabase();
    }

    private void updateResponse(String apiName, String response) {
        SQLiteDatabase _db = this.getWritableDatabase();
        ContentValues _value = new ContentValues();
        _value.put(COLUMN_RESPONSE, response);
        // Every row whose name matches gets the new response; the id and name columns stay as they
        // are.
        _db.update(TABLE_NAME, _value, COLUMN_NAME + "=?", new String[]{String.valueOf(apiName)});
    }


    public void saveResponse(String apiName, String response) {
        ContentValues _value = new ContentValues();
        // A null result from the lookup means no row exists yet for this name, so a new one is
        // inserted.
        String query = getResponse(apiName);
        if( query == null ) {
            _value.put(COLUMN_NAME, apiName);
            _value.put(COLUMN_RESPONSE, response);
            writableDb.insert(TABLE_NAME,null, _value);
        } else
            updateResponse(apiName, response);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String query = " CREATE TABLE " + TABLE_NAME + " ( " +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLUMN_NAME + " TEXT, " +
                COLUMN_RESPONSE + " TEXT " +  " ) ";

        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Returns early unless the version has actually increased.
        if( oldVersion >= newVersion )
            return;
        String drop = "DROP  TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(drop);
        onCreate(db);

    }

    public String getResponse(String _apiName) {
        Cursor cursor = readableDb.query(
                TABLE_NAME,
                new String[]{COLUMN_RESPONSE},
                COLUMN_NAME + "=?",
                new String[]{ String.valueOf(_apiName) },
                null,
                null,
                null,
                null
        );
        // Only the first matching row's response is returned. The finally block closes the cursor
        // both when a value is returned and when the method falls through to null.
        if( cursor != null ) {
            try {
                if( cursor.moveToFirst() )
                    return cursor.getString(0);
            } finally {
                cursor.close();
            }
        }
        return null;
    }
}
