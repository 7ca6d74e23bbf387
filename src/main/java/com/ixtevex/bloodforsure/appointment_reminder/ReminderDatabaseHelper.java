/*
 * Keeps reminders in a local SQLite table, ReminderTable, through SQLiteOpenHelper, which runs
 * onCreate on first open and onUpgrade when the version rises. Insert, update and delete map a
 * Reminder's getters onto the columns and match rows by its id. The readers build Reminder objects
 * from columns by position, so the CREATE TABLE column order and the Reminder constructor's
 * argument order must stay in step.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ReminderDatabaseHelper extends SQLiteOpenHelper {

    public ReminderDatabaseHelper(Context context) {
        // The database file name and schema version 1. Raising the version runs onUpgrade, which
        // discards every stored reminder.
        super(context, "ReminderDatabase", null, 1);
    }

    public int insertReminder(Reminder reminder) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", reminder.getmTitle());
        values.put("description", reminder.getDescription());
        values.put("reminderDateTime", reminder.getReminderDateTime());
        values.put("apptDateTime", reminder.getApptDateTime());
        values.put("reminderType", reminder.getReminderType());
        values.put("pushKey", reminder.getPushKey());
        // id is an INTEGER PRIMARY KEY, so it is the rowid that insert returns. A failed insert
        // gives -1, and the long result is narrowed to int.
        int ID = (int) db.insert("ReminderTable", null, values);
        db.close(); // Closing database connection
        return ID;
    }

    public void deleteReminder(Reminder reminder) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only the id is used to find the row; if no row matches, nothing is deleted.
        db.delete("ReminderTable", "id=?",
                new String[]{String.valueOf(reminder.getmID())});
        db.close();
    }

    public int updateReminder(Reminder reminder) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", reminder.getmTitle());
        values.put("description", reminder.getDescription());
        values.put("reminderDateTime", reminder.getReminderDateTime());
        values.put("apptDateTime", reminder.getApptDateTime());
        values.put("reminderType", reminder.getReminderType());
        values.put("pushKey", reminder.getPushKey());
        // Returns the number of rows changed, which is 0 when no row has this reminder's id; all
        // six data columns are overwritten.
        return db.update("ReminderTable", values,
                "id=?", new String[]{String.valueOf(reminder.getmID())});

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String query = "CREATE TABLE ReminderTable(id INTEGER PRIMARY KEY,title TEXT,description TEXT,reminderDateTime INTEGER,apptDateTime INTEGER,reminderType INTEGER,pushKey TEXT)";
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A call whose old version is not below the new one leaves the table alone.
        if (oldVersion >= newVersion) {
            return;
        }
        // Stored reminders are dropped and recreated empty, not migrated.
        db.execSQL("DROP TABLE IF EXISTS ReminderTable");
        onCreate(db);
    }


    // Earliest reminder time that has not passed yet, or 0 if there is none
    public long getNextReminderTime() {
        SQLiteDatabase db = this.getReadableDatabase();
        long dateTime = 0;
        // Sorting ascending puts the earliest time in the first row. The bound time is text, but
        // the column's INTEGER affinity makes SQLite compare it as a number, and a reminder set
        // for exactly now still counts.
        Cursor cursor = db.query("ReminderTable", new String[]{"reminderDateTime"}, "reminderDateTime>= ?", new String[]{String.valueOf(System.currentTimeMillis())}, null, null, "reminderDateTime");
        if (cursor != null) {
            if (cursor.getCount() == 0) {
                cursor.close();
                db.close();
                return 0;
            }
            if (cursor.moveToFirst()) {
                db.close();
                dateTime = cursor.getLong(0);
                cursor.close();
                return dateTime;
            }
            cursor.close();
        }
        db.close();
        return 0;
    }

    public Reminder getReminder(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        Reminder reminder = null;
        cursor = db.query("ReminderTable", new String[]{"id", "title",
                        "description", "reminderDateTime", "apptDateTime", "reminderType", "pushKey"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            // The indices follow the projection order: id, title, description, reminderDateTime,
            // apptDateTime, reminderType, pushKey. When no row has this id, reminder stays null.
            reminder = new Reminder(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4), cursor.getInt(5), cursor.getString(6));
        }
        if (cursor != null) {
            cursor.close();
        }

        return reminder;
    }


    public List<Reminder> getAllReminders() {
        List<Reminder> reminderList = new ArrayList<>();
        String sql = "SELECT * FROM ReminderTable";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                reminderList.add(new Reminder(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4), cursor.getInt(5), cursor.getString(6)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return reminderList;
    }
}
