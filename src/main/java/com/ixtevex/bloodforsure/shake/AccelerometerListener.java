/*
 * Compares each event's x, y and z with the previous reading; the very first event only seeds the
 * stored readings and times. Event timestamps are in nanoseconds and are divided by 1000000 before
 * being compared with ShakeDetector.minShakeInterval. Every event, including the first, is also
 * forwarded through onAcceleration.
 */
package com.ixtevex.bloodforsure.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Detects shakes from accelerometer readings: a shake is reported when the
 * change of x + y + z exceeds the shake threshold and the minimum interval
 * since the last shake has passed.
 */

final class AccelerometerListener implements SensorEventListener {


    private long timestamp = 0L;
    private long timeDelta = 0L;
    private long lastTimestamp = 0L;
    private long lastShakeTime = 0L;
    private float x = 0f;
    private float y = 0f;
    private float z = 0f;
    private float lastX = 0f;
    private float lastY = 0f;
    private float lastZ = 0f;
    private float delta = 0f;


    @Override
    public void onSensorChanged(SensorEvent event) {

        timestamp = event.timestamp;
        x = event.values[0];
        y = event.values[1];
        z = event.values[2];


        if (lastTimestamp == 0) {
            lastTimestamp = timestamp;
            lastShakeTime = timestamp;

            lastX = x;
            lastY = y;
            lastZ = z;

        } else {
            timeDelta = timestamp - lastTimestamp;

            // An event whose timestamp is not later than the last one is skipped and leaves the
            // stored reading unchanged.
            if (timeDelta > 0) {
                // For example, sums of 9.8 and then 50 give 40.2, which is above the default
                // threshold of 35 and is reported if at least 200 ms have passed since
                // lastShakeTime.
                delta = Math.abs(x + y + z - lastX - lastY - lastZ);
                if (Float.compare(delta, ShakeDetector.shakeThreshold) > 0) {
                    if ((timestamp - lastShakeTime) / 1000000L >= ShakeDetector.minShakeInterval)
                        ShakeDetector.motionListener.onShake(delta);
                    // Updated on every threshold crossing, whether reported or not, so continuous
                    // shaking inside the interval keeps postponing the next report.
                    lastShakeTime = timestamp;
                }

                lastX = x;
                lastY = y;
                lastZ = z;

                lastTimestamp = timestamp;
            }
        }
        ShakeDetector.motionListener.onAcceleration(x, y, z);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
