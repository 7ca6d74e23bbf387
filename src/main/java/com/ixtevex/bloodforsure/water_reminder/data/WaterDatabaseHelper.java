package com.ixtevex.bloodforsure.water_reminder.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.ixtevex.bloodforsure.water_reminder.Model.WaterReading;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Two tables. WaterTable keeps one row per day, and its date column holds that day's start-of-day
 * millis. ReminderTable keeps one row per reminder, and its date column holds the next time that
 * reminder fires.
 */
public class WaterDatabaseHelper extends SQLiteOpenHelper {
/*
    This Is Database Class for the Water Reminder
    It has Method To Manipulate From WaterTable and ReminderTable
 */
    public WaterDatabaseHelper(Context context) {
        // Schema version 1. Raising it runs onUpgrade, which drops both tables along with every
        // stored row.
        super(context, "WaterDatabase", null, 1);
    }

    /**
     * @return a Calendar instance for the start of the current calendar day
     */
    public static Calendar startOfDay() {
        // Day rows are found by exact equality on this value, so writers and readers must both use
        // it. It uses the default time zone: 14:35:12.250 becomes 00:00:00.000 of the same day.
        Calendar startOfDay = Calendar.getInstance();

        startOfDay.set(Calendar.HOUR_OF_DAY, 0);
        startOfDay.set(Calendar.MINUTE, 0);
        startOfDay.set(Calendar.MILLISECOND, 0);
        startOfDay.set(Calendar.SECOND, 0);

        return startOfDay;
    }

    /**
     * Clear out the WaterTable by removing all records
     */
    public void clearWaterTable() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("WaterTable", null, null);
    }

    /*
    This Method Is To Get Water Object By Date
     */
    public WaterModel getWaterByDate(long date) {
        SQLiteDatabase db = getReadableDatabase();

        // The match is exact on the stored millis, so callers must pass the same start-of-day
        // value used on insert. Returns null when no row has that date.
        Cursor cursor = db.query("WaterTable", new String[]{"id", "date", "taken",
                        "target", "reached"}, "date=?",
                new String[]{String.valueOf(date)}, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            WaterModel waters =
                    new WaterModel(cursor.getInt(0), cursor.getLong(1), cursor.getInt(2), cursor.getInt(3), Boolean.parseBoolean(cursor.getString(4)));
            //            return the water at that date
            cursor.close();
            return waters;
        }
        if (cursor != null)
            cursor.close();
        return null;
    }

    /**
     * @return the water taken today
     * Method To get Water taken Today
     */
    public int getTakenToday() {
        SQLiteDatabase db = getReadableDatabase();
        Calendar startOfToday = startOfDay();
        // A day with no row counts as 0 taken.
        Cursor cursor = db.query("WaterTable", new String[]{"taken"}, "date=?",
                new String[]{String.valueOf(startOfToday.getTimeInMillis())}, null, null, null, null);
        int value;
        if (cursor.moveToFirst())
            value = cursor.getInt(0);
        else
            value = 0;

        cursor.close();

        return value;
    }

    /*
    Counts All Records In WaterTable
     */
    public int getWaterRecordCount() {
        final String MY_QUERY = "SELECT * FROM " + "WaterTable";
        SQLiteDatabase db = this.getReadableDatabase();
        // Every row is read only to count it, so the result is the number of days recorded.
        Cursor cursor = db.rawQuery(MY_QUERY, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }


    /*
    Creating WaterTable To Store All Of Water Reminders Records
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes and starts them at 1. The date
        // column is not unique here; saveWater is what keeps one row per date.
        String CREATE_WATER_TABLE = "CREATE TABLE WaterTable"
                + "(id INTEGER PRIMARY KEY AUTOINCREMENT," + "date INTEGER," + "taken INTEGER," + "target INTEGER," + "reached BOOLEAN)";
        db.execSQL(CREATE_WATER_TABLE);

        // A ReminderTable id also serves as the alarm request code and the notification id in
        // WaterAlarmReceiver.
        final String CREATE_ALARM_TABLE = "CREATE TABLE ReminderTable"
                + "(id INTEGER PRIMARY KEY,"
                + "date INTEGER)";
        db.execSQL(CREATE_ALARM_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A call with the same or a lower version changes nothing.
        if (oldVersion >= newVersion)
            return;

        // An upgrade discards all history and reminders; nothing is carried over.
        db.execSQL("DROP TABLE IF EXISTS WaterTable");
        db.execSQL("DROP TABLE IF EXISTS ReminderTable");

        onCreate(db);
    }

    /*
    Saving New Water Record To Database Method
     */
    public void saveWater(WaterModel water) {
        SQLiteDatabase db = getWritableDatabase();
        // An existing row for the date makes this a silent no-op. Change an existing day through
        // updateWater.
        if (!hasRecordForDate(water.getDate())) {
            ContentValues values = new ContentValues();
            values.put("date", water.getDate());
            values.put("taken", water.getTaken());
            values.put("target", water.getTarget());
            values.put("reached", water.getReached());

            db.insert("WaterTable", null, values);
            db.close();
        }
    }

    /*
    * private boolean hasRecordForDate(long date)
    *
    * date - the date to check
    *
    * private method that checks if your db has a record for this date
    *
    * returns true if theres a record, false otherwise
    * */
    private boolean hasRecordForDate(long date) {
        SQLiteDatabase db = getReadableDatabase();

        // Only the number of matching rows is used.
        Cursor cursor = db.query("WaterTable", new String[]{"taken"}, "date=?",
                new String[]{String.valueOf(date)}, null, null, null, null);
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            return count != 0;
        }
        return false;
    }

    /*
    This Method Is To Update The Water Record With The Model's Id
     */
    public int updateWater(WaterModel waterModel) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("date", waterModel.getDate());
        contentValues.put("taken", waterModel.getTaken());
        // A target of -1 leaves the stored target as it is; any other value overwrites it.
        if (waterModel.getTarget() != -1) {
            contentValues.put("target", waterModel.getTarget());
        }
        contentValues.put("reached", waterModel.getReached());

        // Returns the number of rows changed, which is 0 when no row has that id.
        return db.update("WaterTable",
                contentValues,
                "id=?",
                new String[]{String.valueOf(waterModel.getId())});
    }

    /*
    This Method Is To Get Water Id By Date
     */
    public int getWaterIdByDate(long date) {
        int value = 0;
        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.query("WaterTable",
                new String[]{"id"},
                "date=?",
                new String[]{String.valueOf(date)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        // 0 means no row. Ids start at 1, so 0 never matches a real record.
        if (Integer.valueOf(cursor.getCount()) == 0) {
            cursor.close();
            return value;
        }
        value = cursor.getInt(0);
        cursor.close();
        return value;
    }

    /*
    This Method Is To Update The Date Of A Reminder By Id
     */
    public int updateReminder(WaterReading waterReading) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("date", waterReading.getTime());
        // For reminders, the WaterReading amount carries the ReminderTable id and time carries the
        // next fire millis.
        return db.update("ReminderTable", values, "id=?", new String[]{String.valueOf(waterReading.getAmount())});
    }

    /*
    This Method Is To Get All Of Water Reminder In Database
     */
    public List<WaterReading> getReminders() {
        List<WaterReading> waterReadings = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + "ReminderTable";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                WaterReading waterReading = new WaterReading();
                // Column 0 is id and column 1 is date, in the order onCreate declares them.
                waterReading.setAmount(Integer.parseInt(cursor.getString(0)));
                waterReading.setTime(cursor.getLong(1));
                waterReadings.add(waterReading);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return waterReadings;
    }

    /*
    Method Is To Update The Target Of The Record With The Given Id
     */
    public void updateTarget(int target, long id) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("target", target);


        db.update("WaterTable", values, "id=?", new String[]{String.valueOf(id)});

    }


    /*
    getTotalsForPeriod(long fromDate, int calendarPeriod)
    fromDate - the date from which to fetch the record
    calendarPeriod - a Calendar period value i.e. Calendar.DATE, Calendar.MONTH, Calendar.YEAR

    method that gets the totals for a specific calendar period from the given date

    returns an integer array containing total taken, numberOfRecords in that order
     */
    public int[] getTotalsForPeriod(long fromDate, int calendarPeriod) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(fromDate);
        // Example: fromDate 1 Jan 00:00:00.000 with Calendar.MONTH gives 1 Feb 00:00:00.000.
        start.add(calendarPeriod, 1);
        // The lenient Calendar rolls -1 ms back to 31 Jan 23:59:59.999. Combined with the strict
        // "<" below, day rows stored at midnight fall inside the range.
        start.set(Calendar.MILLISECOND, -1);
        long toDate = start.getTimeInMillis();

        SQLiteDatabase db = getReadableDatabase();

//        cursor with total
        Cursor cursor = db.query("WaterTable",
                new String[]{"SUM( taken )"},
                "date" + ">= ? AND " + "date" + " < ?",
                new String[]{String.valueOf(fromDate), String.valueOf(toDate)}, null, null, null);

//        cursor with count
        Cursor cursor2 = db.query("WaterTable",
                new String[]{"taken"},
                "date" + ">= ? AND " + "date" + " < ?",
                new String[]{String.valueOf(fromDate), String.valueOf(toDate)}, null, null, null);

        int[] result = new int[2];

        // SUM over zero rows still returns one row holding NULL, and getInt reads that NULL as 0.
        if (cursor.getCount() == 0) {
            result[0] = 0;
        } else {
            cursor.moveToFirst();
            result[0] = cursor.getInt(0);
        }

        cursor.close();

        // This is the count of day records in the range, returned next to the total.
        result[1] = cursor2.getCount();

        cursor2.close();

        return result;
    }



    /*
    This Method Is To Delete Reminder From Database
     */
    public void deleteReminder(WaterReading reminder) {
        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("ReminderTable", "id=?", new String[]{String.valueOf(reminder.getAmount())});

        db.close();
    }



    /*
    This Method Is To Get ID Of Insterted Water Reminder
     */
    public int insertReminder(WaterReading reminder) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("date", reminder.getTime());
        long id = db.insert("ReminderTable", null, values);
        db.close();
        // insert returns -1 when it fails, so -1 comes back in that case.
        return (int) id;
    }

    /*
    This Method Is To Get Reminder Based On Id
     */
    public WaterReading getReminder(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("ReminderTable", new String[]{
                        "id", "date"}, "id=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // This expects a row with that id to exist; column 0 is parsed as the id.
        WaterReading reminder = new WaterReading(Integer.parseInt(cursor.getString(0)),
                cursor.getLong(1));
        cursor.close();
        return reminder;

    }


}
