/*
 * Stores dated weight entries in one SQLite table and reads them back as single Weight objects or
 * as WeightSummary totals over a time range. The constructor opens both database handles into
 * static fields, and every other method goes through those fields, so a helper must be constructed
 * before any query runs. Rows are read by column position in the order id, date, weight, target,
 * which is both the CREATE TABLE order and the projection order used here. addWeight skips a
 * timestamp that is already stored. The two summary methods share the same pair of queries and
 * only differ in how they pick the range bounds.
 */
package com.ixtevex.bloodforsure.weight_reminder.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.ixtevex.bloodforsure.weight_reminder.Model.WeightSummary;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeightDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "WeightDatabase";
    private static final String TABLE_WEIGHT  = "WeightTable";

    private static final String KEY_ID        = "id";
    private static final String KEY_DATE      = "date";
    private static final String KEY_WEIGHT    = "weight";
    private static final String KEY_GOAL      = "target";

    private static final int DATABASE_VERSION = 1;

    /**
     * Static, so all instances share them; each constructor call reassigns both, and every helper
     * then uses the handles opened most recently.
     */
    private static SQLiteDatabase writableDb = null;
    private static SQLiteDatabase readableDb = null;

    public WeightDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the database here runs onCreate on first use, or onUpgrade after a version
        // change, before any other method sends a query.
        writableDb = this.getWritableDatabase();
        readableDb = this.getReadableDatabase();
    }

    public void clearAll() {
        writableDb.delete(TABLE_WEIGHT, null, null);
    }

    public Weight getLatestWeight(){
        // Ascending by date, so moveToLast lands on the row with the newest timestamp; an empty
        // table leaves weight null. SELECT * returns columns in CREATE TABLE order, which matches
        // the indices 0 to 3 passed to Weight.
        String query = "SELECT * FROM " + TABLE_WEIGHT + " ORDER BY date";

        Cursor cursor = writableDb.rawQuery(query, null);
        Weight weight = null;

        if (cursor.moveToLast()){
            weight = new Weight(cursor.getInt(0),
                                cursor.getLong(1),
                                cursor.getDouble(2),
                                cursor.getDouble(3));
            cursor.close();
        }else {
            cursor.close();
        }
        return weight;
    }

    //@param weight cannot be null
    // Updates details of our weight
    public int updateWeight(Weight weight) {
        // Only date and weight are written, so the stored target keeps its old value. The return
        // value is the number of rows whose id matched: 0 when no row has that id.
        ContentValues values = new ContentValues();
        values.put(KEY_DATE, weight.getDateTime());
        values.put(KEY_WEIGHT, weight.getWeight());

        // updating row
        return writableDb.update(TABLE_WEIGHT, values, KEY_ID + "=?",
                new String[]{String.valueOf(weight.getId())});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are declared INTEGER, but with SQLite's type affinity a value such as 72.5 is
        // kept as REAL and comes back intact through getDouble.
        String CREATE_TABLE = "CREATE TABLE " + TABLE_WEIGHT + "(" + KEY_ID + " " +
                "INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_DATE + " INTEGER," + KEY_WEIGHT + " INTEGER,"
                + KEY_GOAL + " INTEGER" + ")";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        if (oldVersion >= newVersion){
            return;
        }
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WEIGHT);
        // Create tables again
        onCreate(db);
    }

    // add weight
    public void addWeight(Weight weight) {
        // The duplicate check compares exact millisecond timestamps, not calendar days: a second
        // entry at the same instant is dropped without notice, while one a millisecond later is
        // inserted.
        if(!hasEntryForDate(weight.getDateTime())){
            ContentValues values = new ContentValues();
            values.put(KEY_DATE, weight.getDateTime());
            values.put(KEY_WEIGHT, weight.getWeight());
            values.put(KEY_GOAL, weight.getTarget());

            // Inserting Row
            writableDb.insert(TABLE_WEIGHT, null, values);
        }
    }

    // Deleting single weight
    public void deleteWeight(Weight weight) {
        // Matches by primary key; an id with no row deletes nothing.
        writableDb.delete(TABLE_WEIGHT, KEY_ID + "=?",
                new String[]{String.valueOf(weight.getId())});
    }

    // Getting weight count
    public int getCount() {
        // The count is the row count of a cursor over every row in the table.
        String countQuery = "SELECT * FROM " + TABLE_WEIGHT;
        Cursor cursor = readableDb.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    //Getting single weight
    public Weight getWeightById(int id){
        Weight weight = null;
        // Filtering on the primary key yields at most one row; weight stays null when the id is
        // absent.
        Cursor cursor = readableDb.query(TABLE_WEIGHT, new String[] {KEY_ID, KEY_DATE, KEY_WEIGHT, KEY_GOAL},
                KEY_ID + "=?",
                new String[]{ String.valueOf(id) }, null, null, null, null);
        if(cursor.moveToFirst()) {
            weight = new Weight(cursor.getInt(0),
                    cursor.getLong(1),
                    cursor.getDouble(2),
                    cursor.getDouble(3));
        }
        cursor.close();
        return weight;
    }

    private boolean hasEntryForDate(long dateTime) {
        boolean entryForDateExists = false;
        // Only the row count matters here, so a single column is fetched.
        Cursor cursor = readableDb.query(TABLE_WEIGHT, new String[]{ KEY_WEIGHT }, KEY_DATE + "=?", new String[]
                {String.valueOf(dateTime)}, null, null, null, null);

        if (cursor != null) {
            entryForDateExists = cursor.getCount() != 0;

            cursor.close();
        }

        return entryForDateExists;
    }

    // Gets all weight entries for a specific period of time
    public WeightSummary getSummaryForPeriod(long dateTime, int timeUnit) {
        // Example with a MONTH unit: dateTime 1 Mar 00:00:00.000 becomes 1 Apr 00:00:00.000;
        // setting MILLISECOND to -1 on the default lenient Calendar rolls it back to 31 Mar
        // 23:59:59.999. timeUnit must be a Calendar field constant.
        Calendar endPeriod = Calendar.getInstance();
        endPeriod.setTimeInMillis(dateTime);
        endPeriod.add(timeUnit, 1);
        endPeriod.set(Calendar.MILLISECOND, -1);

        long endDateTime = endPeriod.getTimeInMillis();

        // Both queries cover the half-open range from dateTime up to but not including
        // endDateTime: one sums the weights, the other lists the rows ordered by date.
        final Cursor weightSumCursor = readableDb.query(TABLE_WEIGHT, new String[]{ "SUM( " + KEY_WEIGHT +" )"}, KEY_DATE + ">= ? AND " + KEY_DATE + " " +
                "< ?", new String[]{String.valueOf
                (dateTime), String.valueOf(endDateTime)}, null, null, null);
        final Cursor weightListCursor = readableDb.query(TABLE_WEIGHT, new String[]{ KEY_ID, KEY_DATE, KEY_WEIGHT, KEY_GOAL }, KEY_DATE + ">= ? AND " + KEY_DATE + " " +
                "< ?", new String[]{String.valueOf
                (dateTime), String.valueOf(endDateTime)}, null, null, KEY_DATE);

        WeightSummary weightSummary =
                new WeightSummary();

        // A SUM query without GROUP BY returns one row whether or not any entry matches, and with
        // no matches its value is SQL NULL.
        if (weightSumCursor.getCount() == 0){
            weightSummary.setTotal(0);
            weightSumCursor.close();
        } else {
            weightSumCursor.moveToFirst();
            weightSummary.setTotal(weightSumCursor.getDouble(0));
            weightSumCursor.close();
        }

        // The count comes from the list cursor, so it always equals the size of the weights list
        // set below.
        weightSummary.setCount(weightListCursor.getCount());

        List<Weight> weightList = new ArrayList<>();
        if (weightListCursor.moveToFirst()) {
            do {
                // Indices follow the projection order id, date, weight, target.
                Weight weight = new Weight(weightListCursor.getInt(0),
                        weightListCursor.getLong(1),
                        weightListCursor.getDouble(2),
                        weightListCursor.getDouble(3));
                weightList.add(weight);
            } while(weightListCursor.moveToNext());
        }
        weightSummary.setWeights(weightList);
        weightListCursor.close();

        return weightSummary;
    }

    // Gets all weight entries for a specific day
    public WeightSummary getSummaryForDay(long dateTime) {
        Calendar startOfDay = DateUtils.getStartOfDay(dateTime);
        long startDateTime = startOfDay.getTimeInMillis();

        Calendar endOfDay = DateUtils.getEndOfDay(dateTime);

                // Same pair of queries as getSummaryForPeriod, bounded by the DateUtils start and
                // end of the day; the end bound is exclusive, so an entry stamped exactly at it is
                // left out.
                final Cursor weightSumCursor = readableDb.query(TABLE_WEIGHT, new String[]{ "SUM( " + KEY_WEIGHT +" )"}, KEY_DATE + ">= ? AND " + KEY_DATE + " " +
                        "< ?", new String[]{String.valueOf
                (startDateTime), String.valueOf(endOfDay.getTimeInMillis())}, null, null, null);
        final Cursor weightListCursor = readableDb.query(TABLE_WEIGHT, new String[]{ KEY_ID, KEY_DATE, KEY_WEIGHT, KEY_GOAL }, KEY_DATE + ">= ? AND " + KEY_DATE + " " +
                "< ?", new String[]{String.valueOf
                (startDateTime), String.valueOf(endOfDay.getTimeInMillis())}, null, null, KEY_DATE);

        WeightSummary weightSummary =
                new WeightSummary();

        if (weightSumCursor.getCount() == 0){
            weightSummary.setTotal(0);
            weightSumCursor.close();
        } else {
            weightSumCursor.moveToFirst();
            weightSummary.setTotal(weightSumCursor.getDouble(0));
            weightSumCursor.close();
        }

        weightSummary.setCount(weightListCursor.getCount());

        List<Weight> weightList = new ArrayList<>();
        if (weightListCursor.moveToFirst()) {
            do {
                Weight weight = new Weight(weightListCursor.getInt(0),
                        weightListCursor.getLong(1),
                        weightListCursor.getDouble(2),
                        weightListCursor.getDouble(3));
                weightList.add(weight);
            } while(weightListCursor.moveToNext());
        }
        weightSummary.setWeights(weightList);
        weightListCursor.close();

        return weightSummary;
    }
}
