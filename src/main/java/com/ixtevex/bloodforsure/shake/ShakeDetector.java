package com.ixtevex.bloodforsure.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

/**
 * Starts and stops listening to the accelerometer and forwards
 * shake and acceleration events to a ShakeListener.
 */


public class ShakeDetector {

    /**
     * A reading counts as a shake only when its delta is strictly greater than this value.
     */
    static float shakeThreshold = 35f;
    static int minShakeInterval = 200;
    private static SensorManager sensorManager;
    static ShakeListener motionListener;
    /**
     * null means not checked yet. The first answer is cached for the life of the process, so later
     * contexts are never consulted.
     */
    private static Boolean sensorAvailable;
    private static boolean listening;
    /**
     * One shared listener whose baseline survives stop() and start(). After a restart, the first
     * reading is compared with the values from before the stop.
     */
    private static SensorEventListener eventListener = (new AccelerometerListener());


    /***
     * This method returns whether listener is started or not
     *
     * @return
     */
    public static boolean isListening() {
        return listening;
    }


    /***
     * This method Stops listening the shakeDetector
     */
    public static void stop() {
        // listening is cleared first, so it reads false even when unregistering throws. Any such
        // exception is ignored.
        listening = false;
        try {
            if (sensorManager != null && eventListener != null)
                sensorManager.unregisterListener(eventListener);
        } catch (Exception ignored) {
        }
    }


    /***
     * This method detects whether Sensor is available in the given context
     *
     * @param context
     * @return
     */
    public static boolean isSensorAvailable(Context context) {
        // Once cached, the answer is returned without touching context or sensorManager.
        if (sensorAvailable == null) {
            if (context != null) {
                sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                // This stores sensorManager as a side effect, which stop() can then use.
                sensorAvailable = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() > 0;
            } else {
                sensorAvailable = Boolean.FALSE;
            }
        }
        return sensorAvailable;
    }


    /***
     * This method Starts listening the ShakeDetector
     *
     */
    public static void start(ShakeListener motionListener, Context context) {
        // context must be non-null here, unlike in isSensorAvailable. This call overwrites any
        // cached sensorManager.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered, and listening and motionListener keep
        // their old values.
        if (sensors.size() > 0) {
            Sensor sensor = sensors.get(0);
            // Only the first accelerometer is used. listening reflects whether registration
            // succeeded.
            listening = sensorManager
                    .registerListener(eventListener, sensor,
                            SensorManager.SENSOR_DELAY_GAME);
            // Set even when registration failed.
            ShakeDetector.motionListener = motionListener;
        }
    }


}
