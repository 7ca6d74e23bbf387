package com.ixtevex.bloodforsure.health_activities.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_activities.Model.ActivityModel;
import com.ixtevex.bloodforsure.health_activities.Model.ActivityRecord;
import com.ixtevex.bloodforsure.health_activities.Model.ActivitySummary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Local copy of the sessions the trends screen shows: one row per session with its date (epoch
 * milliseconds), duration (seconds) and calories.
 */
public class ActivityDatabase extends SQLiteOpenHelper {

    private final Context context;

    public ActivityDatabase(Context context) {
        super(context, "ActivityDatabase", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ActivityTable(id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, duration INTEGER, calorie INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion >= newVersion) {
            return;
        }
        db.execSQL("DROP TABLE IF EXISTS ActivityTable");
        onCreate(db);
    }

    public void insertActivity(ActivityModel activity) {
        ContentValues values = new ContentValues();
        values.put("date", activity.getDate());
        values.put("duration", activity.getDuration());
        values.put("calorie", activity.getCalorie());
        getWritableDatabase().insert("ActivityTable", null, values);
    }

    public void deleteAll() {
        getWritableDatabase().delete("ActivityTable", null, null);
    }

    /**
     * Sessions of the day that starts at dayStart.
     */
    public ActivitySummary getDaySummary(long dayStart) {
        return getPeriodSummary(dayStart, Calendar.DATE);
    }

    /**
     * Sessions from start up to one unit of the Calendar field later, oldest first.
     */
    public ActivitySummary getPeriodSummary(long start, int field) {
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(start);
        end.add(field, 1);
        Cursor cursor = getReadableDatabase().query("ActivityTable", new String[]{"date", "duration", "calorie"},
                "date>=? AND date<?", new String[]{String.valueOf(start), String.valueOf(end.getTimeInMillis())},
                null, null, "date");
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM, h:mm a", Locale.US);
        List<ActivityRecord> entries = new ArrayList<>();
        long totalDuration = 0;
        int totalCalorie = 0;
        while (cursor.moveToNext()) {
            long duration = cursor.getLong(1);
            int calorie = cursor.getInt(2);
            totalDuration += duration;
            totalCalorie += calorie;
            entries.add(new ActivityRecord(dateFormat.format(cursor.getLong(0)),
                    String.format(Locale.ENGLISH, context.getString(R.string.activity_time_format), duration / 3600, (duration % 3600) / 60, duration % 60),
                    context.getString(R.string.recent_activity_cal, calorie)));
        }
        cursor.close();
        return new ActivitySummary(totalDuration, totalCalorie, entries);
    }
}
