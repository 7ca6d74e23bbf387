/*
 * Checks ShakeDetector against accelerometer events fed through Robolectric's shadow sensor
 * manager. startDetector registers a shadow accelerometer, starts the detector with a listener
 * that records each reported value in shakes, and asserts it is listening. send then delivers
 * events to every listener the detector registered. The detector is started through static
 * methods, so stop runs after each test to leave no detector running for the next.
 */
package com.ixtevex.bloodforsure.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest {

    /**
     * Filled by the test listener's onShake; each entry is the acceleration value the detector
     * reported.
     */
    private final List<Float> shakes = new ArrayList<>();
    private ShadowSensorManager sensors;
    private Sensor accelerometer;

    @After
    public void stop() {
        ShakeDetector.stop();
    }

    @Test
    public void reportsOneShakePastTheThresholdAndNoneBelowIt() {
        startDetector();

        send(1_000_000_000L, 0f, 0f, 9.8f);    // baseline
        send(2_000_000_000L, 20f, 15f, 9.8f);  // change of 35: not above the threshold
        send(3_000_000_000L, 0f, 0f, 9.8f);    // change of 35 again
        // Changes of 35 report nothing and the change of 36 below reports one shake, so the
        // threshold is at least 35 and below 36.
        assertTrue(shakes.isEmpty());

        send(4_000_000_000L, 20f, 16f, 9.8f);  // change of 36: a shake
        assertEquals(1, shakes.size());
        // The reported 36 equals 20 + 16, the x and y differences from the previous reading, with
        // z unchanged.
        assertEquals(36f, shakes.get(0), 0.001f);
    }

    @Test
    public void readingsOfOneShakeGestureGiveOneShake() {
        startDetector();
        // A listener of its own, so the shared one's baseline from other tests plays no part.
        AccelerometerListener listener = new AccelerometerListener();
        // Timestamps are in nanoseconds, as SensorEvent uses them: 1_000_000_000 is one second and
        // 20_000_000 is 20 ms.
        long start = 1_000_000_000L;
        listener.onSensorChanged(event(start, 0f, 0f, 9.8f));
        // Readings 20 ms apart, each a change of 36, as the phone swings to and fro.
        for (int i = 1; i <= 5; i++) {
            // Odd i swing to (20, 16) and even i back to (0, 0); the five readings fall within 100
            // ms, one second after the baseline.
            listener.onSensorChanged(event(start + 1_000_000_000L + i * 20_000_000L, i % 2 == 1 ? 20f : 0f, i % 2 == 1 ? 16f : 0f, 9.8f));
        }
        // Five readings above the threshold yield a single shake, so readings this close together
        // count as one gesture.
        assertEquals(1, shakes.size());
    }

    private void startDetector() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(manager);
        // The shadow accelerometer is added to the manager so the detector finds one when it
        // registers.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        // onAcceleration is left empty, and only onShake values are recorded.
        ShakeDetector.start(new ShakeListener() {
            @Override
            public void onShake(float motionAcceleration) {
                shakes.add(motionAcceleration);
            }

            @Override
            public void onAcceleration(float x, float y, float z) {
            }
        }, context);
        assertTrue(ShakeDetector.isListening());
    }

    private void send(long timestamp, float x, float y, float z) {
        // Goes through the shadow manager to reach whatever listener the detector registered,
        // unlike the second test, which calls its own listener directly.
        sensors.sendSensorEventToListeners(event(timestamp, x, y, z));
    }

    private SensorEvent event(long timestamp, float x, float y, float z) {
        // The event is built on the shadow accelerometer, with values in x, y, z order.
        return SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setTimestamp(timestamp).setValues(new float[]{x, y, z}).build();
    }
}
