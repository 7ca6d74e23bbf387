/*
 * Keeps one calorie total per timestamp in an SQLite table and answers point lookups and period
 * sums. The constructor opens both handles at once, which creates the table on first use.
 * saveRecord inserts each date only once, and getCalorie and getCalorieSum read those rows. Dates
 * match as exact millisecond values, so saves and lookups need identical timestamps.
 */
package com.ixtevex.bloodforsure.calorie.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtevex.bloodforsure.calorie.Model.CalorieRecord;

import java.util.Calendar;

public class CalorieDatabase extends SQLiteOpenHelper {

    private SQLiteDatabase writeDb;
    private SQLiteDatabase readDb;

    /**
     * True when any row has exactly this date. A null cursor counts as no record.
     */
    private boolean hasRecord(long date) {
        Cursor cursor = readDb
                .query("CalorieTable",
                        new String[]{"calorie"},
                        "date=?",
                        new String[]{String.valueOf(date)}, null, null, null, null);
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            return count != 0;
        }
        return false;
    }

    public void clear() {
        writeDb.delete("CalorieTable", null, null);
    }

    public void onCreate(SQLiteDatabase database) {
        database.execSQL(" CREATE TABLE CalorieTable ( id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, calorie INTEGER  ) ");
    }

    public CalorieDatabase(Context context) {
        // Schema version 1. Raising it runs onUpgrade.
        super(context, "CalorieDatabase", null, 1);
        writeDb = getWritableDatabase();
        readDb = getReadableDatabase();
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (oldVersion >= newVersion) {
            return;
        }
        // A newer version drops the table and recreates it, which discards every stored row.
        database.execSQL("DROP  TABLE IF EXISTS CalorieTable");
        onCreate(database);
    }

    public void saveRecord(CalorieRecord calorieRecord) {
        // An existing date is never overwritten, so the first record saved for a date wins. A null
        // date throws on unboxing.
        if (!hasRecord(calorieRecord.getDate())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("date", calorieRecord.getDate());
            // A zero total falls back to the activity sum: for example, pedometer 120, swimming 0
            // and yoga 80 store 200.
            if (calorieRecord.getSumCalories() == 0) {
                contentValues.put("calorie", calorieRecord.getPedometer() + calorieRecord.getSwimming() + calorieRecord.getYoga());
            } else {
                contentValues.put("calorie", calorieRecord.getSumCalories());
            }
            writeDb.insert("CalorieTable", null, contentValues);
        }
    }

    public int getCalorie(long date) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(date);
        Cursor query = readDb.query("CalorieTable", new String[]{"calorie"},
                "date =? ",
                new String[]{String.valueOf(instance.getTimeInMillis())}, null, null, null);
        // With no matching row this returns 0. If a date had several rows, the first one returned
        // is used.
        if (query.getCount() == 0) {
            query.close();
            return 0;
        }
        query.moveToFirst();
        int i = query.getInt(0);
        query.close();
        return i;
    }

    public int getCalorieSum(long start, int field) {
        // End of the period: start advanced by one unit of the given Calendar field
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(start);
        instance.add(field, 1);
        // A lenient Calendar resolves millisecond -1 to 999 of the previous second. A start at
        // midnight with DAY_OF_MONTH gives an end of 23:59:59.999 the same day, and the query
        // counts dates below that.
        instance.set(Calendar.MILLISECOND, -1);
        final long timeInMillis = instance.getTimeInMillis();
        Cursor cursor = readDb
                .query("CalorieTable", new String[]{"SUM( calorie )"},
                        "date>= ? AND date < ?",
                        new String[]{String.valueOf(start), String.valueOf(timeInMillis)}, null, null, null);
        // An aggregate query always yields one row, and SUM is NULL when no date falls in the
        // range.
        if (cursor.moveToFirst()) {
            int sum = cursor.getInt(0);
            cursor.close();
            return sum;
        }
        cursor.close();
        return 0;
    }
}
