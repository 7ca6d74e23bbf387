package com.ixtevex.bloodforsure.water_reminder.utility;

/**
 * To manage the callback of an operation by passing an int value to the called
 * method
 */
public interface IntCallback {
    /**
     * Called when work is finished, passing an integer value to be processed
     * @param result an int
     */
    void onResult(int result);
}
