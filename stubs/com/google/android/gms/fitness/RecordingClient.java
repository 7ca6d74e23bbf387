// Stand-in for Google Fit's RecordingClient: a subscription records Android's step counter sensor
// (Sensor.TYPE_STEP_COUNTER). Each reading keeps the steps counted since the one before, with the
// time it arrived, in this app's SharedPreferences; HistoryClient reads them back.
package com.google.android.gms.fitness;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class RecordingClient {

    /** The sensor manager the step listener is registered with; one listener records for the app. */
    private static SensorManager recordingWith;

    private final Context context;

    RecordingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts recording steps (every step data type is served by the step counter). */
    public Task<Void> subscribe(DataType dataType) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "No step counter")));
        }
        synchronized (RecordingClient.class) {
            if (recordingWith != sensors) {
                final SharedPreferences store = store(context);
                sensors.registerListener(new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        record(store, (long) event.values[0], System.currentTimeMillis());
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    }
                }, counter, SensorManager.SENSOR_DELAY_NORMAL);
                recordingWith = sensors;
            }
        }
        return Tasks.forResult(null);
    }

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("com.google.android.gms.fitness.steps", Context.MODE_PRIVATE);
    }

    /**
     * The sensor gives the steps since boot: the first reading only sets the base, and a count
     * below the last one means the device restarted, so all of it is new.
     */
    private static synchronized void record(SharedPreferences store, long count, long time) {
        long last = store.getLong("count", -1);
        long steps = last < 0 ? 0 : count >= last ? count - last : count;
        SharedPreferences.Editor editor = store.edit().putLong("count", count);
        if (steps > 0) {
            editor.putString("readings", store.getString("readings", "") + time + ":" + steps + ";");
        }
        editor.apply();
    }

    /** Each reading as {time in milliseconds, steps}, oldest first. */
    static List<long[]> readings(SharedPreferences store) {
        List<long[]> readings = new ArrayList<>();
        for (String reading : store.getString("readings", "").split(";")) {
            if (!reading.isEmpty()) {
                String[] parts = reading.split(":");
                readings.add(new long[]{Long.parseLong(parts[0]), Long.parseLong(parts[1])});
            }
        }
        return readings;
    }
}
