package com.ixtevex.bloodforsure.shake;

/**
 * Receives shake and acceleration events from the ShakeDetector.
 */

public interface ShakeListener {

    /**
     * motionAcceleration is the absolute change of x + y + z that passed the threshold.
     */
    void onShake(float motionAcceleration);

    /**
     * Called for every accelerometer reading, including the first and any skipped ones.
     */
    void onAcceleration(float accelerationX, float accelerationY, float accelerationZ);
}
