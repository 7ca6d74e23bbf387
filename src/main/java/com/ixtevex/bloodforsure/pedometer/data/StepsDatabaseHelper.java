/*
 * Stores step counts in an SQLite database with two tables: TodayTable holds individual step
 * entries with date and target, and DailyStepsTable holds one row per day start with steps,
 * calorie and target. The constructor opens writable and readable handles into static fields
 * shared by every instance, and every query goes through them. Period and day reads sum or pick
 * daily rows by date range or exact date. saveDailySteps and updateDailySteps first check whether
 * that date already has a row and then add or change it.
 */
package com.ixtevex.bloodforsure.pedometer.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;

import java.util.Calendar;

public class StepsDatabaseHelper extends SQLiteOpenHelper {

    final static String DatabaseName = "PedometerDatabase";
    final static int Database_Version = 1;
    final static String Table_name = "TodayTable";
    /**
     * Static, so each new helper replaces the handles for all instances; opening them in the
     * constructor also makes SQLiteOpenHelper run onCreate or onUpgrade at that moment.
     */
    private static SQLiteDatabase writableDb, readableDb;

    public StepsDatabaseHelper(Context context) {
        super(context, DatabaseName, null, Database_Version);
        writableDb = getWritableDatabase();
        readableDb = getReadableDatabase();
    }

    /**
     * deletes all entries in {@link #Table_name Today Steps Table}.
     */
    public void clearTodayTable() {
        // A null where clause deletes every row; DailyStepsTable is left alone, and clear() is
        // what empties that one.
        writableDb.delete(Table_name, null, null);
    }

    public void clear() {
        writableDb.delete(Table_name_daily, null, null);
    }

    /**
     * Sorting by date ascending puts the smallest date first, so this returns the earliest day
     * stored in DailyStepsTable, or 0 when the table is empty.
     */
    public long getFirstStepTime() {

        Cursor cursor = readableDb.rawQuery(" SELECT * FROM " + Table_name_daily + " ORDER BY date", null);

        if (cursor.moveToFirst()) {

            long date = cursor.getLong(1);
            cursor.close();
            return date;
        }

        cursor.close();
        return 0;
    }


    /**
     * finds and returns steps from today's entries of {@link #Table_name Today Steps Table}.
     *
     * @return 0 if no entry found
     */
    public int getTodaySteps() {
        // Today's window runs from the start of the current day up to, but not including, its end
        // as given by DateUtils; each TodayTable entry whose date falls inside adds to the sum.
        Calendar cal = DateUtils.getStartOfDay(System.currentTimeMillis());
        long from = cal.getTimeInMillis();
        cal = DateUtils.getEndOfDay(System.currentTimeMillis());
        long to = cal.getTimeInMillis();
        Cursor cursor = readableDb.query(Table_name, new String[]{
                        "SUM( steps )"},
                "date>= ? AND date < ?",
                new String[]{String.valueOf(from), String.valueOf(to)}, null, null,
                null);

        // A SUM query returns one row even when no entry matches, with SUM then NULL, so this
        // branch only runs if the query yields no row at all.
        if (cursor.getCount() == 0) {
            cursor.close();
            return 0;
        } else {
            cursor.moveToFirst();
            int returnValue = cursor.getInt(0);
            cursor.close();

            return returnValue;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: getFirstStepTime reads date by position 1.
        db.execSQL("CREATE TABLE " + Table_name + "(id INTEGER PRIMARY KEY AUTOINCREMENT,date INTEGER,steps INTEGER,target INTEGER)");
        // IF NOT EXISTS lets onUpgrade call onCreate again without failing on the daily table,
        // which onUpgrade does not drop.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + Table_name_daily + "(id INTEGER PRIMARY KEY AUTOINCREMENT,date INTEGER,steps INTEGER,calorie INTEGER,target INTEGER)");
    }
    final static String Table_name_daily = "DailyStepsTable";
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Nothing happens unless the version rises; after that only TodayTable is dropped and
        // recreated, so its entries are lost while the daily rows survive.
        if (oldVersion >= newVersion) {
            return;
        }

        db.execSQL("DROP TABLE IF EXISTS " + Table_name);
        onCreate(db);
    }

    /**
     * finds and returns the summation of steps and calories of a given period
     *
     * @param date   timestamp of period start
     * @param period {@link Calendar} field giving the length of the period
     * @return steps sum at index 0 and calorie sum at index 1
     */
    public int[] getPeriodSteps(long date, int period) {
        // Index 0 holds the step sum and index 1 the calorie sum; both stay 0 when nothing
        // matches.
        int[] pair = new int[2];

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        cal.add(period, 1);
        // Setting the millisecond to -1 on the lenient Calendar steps back one millisecond from
        // the current second. For example, date = 1 March 00:00:00.000 with period =
        // Calendar.MONTH: add gives 1 April 00:00:00.000, and this step gives 31 March
        // 23:59:59.999, which is used as the exclusive upper bound.
        cal.set(Calendar.MILLISECOND, -1);
        long end = cal.getTimeInMillis();

        Cursor cursor = readableDb.query(Table_name_daily, new String[]{
                        "SUM( steps )","SUM( calorie )"}, "date>= ? AND date < ?"
                , new String[]{String.valueOf(date), String.valueOf(end)}, null, null, null);

        // SUM skips NULL values, so daily rows inserted by updateDailySteps without a calorie
        // still count toward the step sum.
        if (cursor.moveToFirst()) {
            pair [0]= cursor.getInt(0);
            pair [1]= cursor.getInt(1);
        } else {
            pair [0]=0;
            pair [1]=0;
        }
        cursor.close();

        return pair;
    }
    /**
     * Returns the new row id cast to int, or -1 if SQLite rejects the insert; the calorie of steps
     * is not stored in this table.
     */
    public int insertTodaySteps(Steps steps) {
        ContentValues cv = new ContentValues();
        cv.put("date", steps.getTime());
        cv.put("steps", steps.getSteps());
        cv.put("target", steps.getTarget());

        return (int) writableDb.insert(Table_name, null, cv);
    }

    /**
     * True when DailyStepsTable already has a row whose date equals this millisecond value
     * exactly, so every writer must normalize dates the same way.
     */
    private boolean hasDailyRecord(long date) {
        Cursor c = readableDb.query(Table_name_daily, new String[]{"steps"}, "date=?",
                new String[]{String.valueOf(date)}, null, null, null, null);

        if (c != null) {

            int count = c.getCount();
            c.close();
            return count != 0;
        }

        return false;
    }

    /**
     * Reads steps and calorie of the daily row whose date matches exactly; the Calendar round trip
     * gives back the same millisecond value. Both slots stay 0 when no row matches, and with
     * several matches only the first is used.
     */
    public int[] getDaySteps(long date) {

        int[] result = new int[2];
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        Cursor c = readableDb.query(Table_name_daily, new String[]{"steps", "calorie"}, "date=?",
                new String[]{String.valueOf(cal.getTimeInMillis())}, null, null, null, null);

        if (c.moveToFirst()) {

            result[0] = c.getInt(0);
            result[1] = c.getInt(1);
        }

        c.close();
        return result;
    }
    /**
     * Performs the same exact-date check as hasDailyRecord; updateDailySteps uses it to choose
     * between update and insert.
     */
    private boolean hasDailyRecordOnDate(long date){
        Cursor c = readableDb.query(Table_name_daily, new String[]{"steps"}, "date=?",
                new String[]{String.valueOf(date)}, null, null, null, null);

        if (c != null) {

            int count = c.getCount();
            c.close();
            return count != 0;
        }

        return false;
    }

    /**
     * Looks in TodayTable, not in the daily table, for an entry at exactly this timestamp, and
     * returns the steps of the first match or 0.
     */
    public int getStepsOnDate(long date) {
        int steps;
        Cursor cursor = readableDb.query(Table_name, new String[]{"steps"}, "date=?",
                new String[]{String.valueOf(date)}, null, null, null, null);
        if (cursor.moveToFirst()) {
            steps = cursor.getInt(0);
        } else {
            steps = 0;

        }
        cursor.close();
        return steps;
    }
    public void saveDailySteps(Steps steps){

        // A day that already has a row is left as it is, so the first values saved for a date stay
        // and later counts for that date are not stored.
        if (!hasDailyRecord(steps.getTime())) {

            ContentValues cv = new ContentValues();
            cv.put("date", steps.getTime());
            cv.put("steps", steps.getSteps());
            cv.put("target", steps.getTarget());
            cv.put("calorie",steps.getCalorie());
            writableDb.insert(Table_name_daily, null, cv);
        }
    }

    /**
     * An existing row gets only its steps replaced and keeps its calorie and target; a new row
     * gets date and steps only, so its calorie and target stay NULL.
     */
    public void updateDailySteps(long steps, long time){

        if(hasDailyRecordOnDate(time)){
            ContentValues cv = new ContentValues();
            cv.put("steps",steps);
            writableDb.update(Table_name_daily,cv,"date=?",
                    new String[]{String.valueOf(time)});
        }
        else {
            ContentValues cv = new ContentValues();
            cv.put("date",time);
            cv.put("steps",steps);
            writableDb.insert(Table_name_daily,null,cv);
        }
    }
}
