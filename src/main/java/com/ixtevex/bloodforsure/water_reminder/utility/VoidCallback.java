package com.ixtevex.bloodforsure.water_reminder.utility;

/**
 * A Callback class to bridge methods between objects, where notice is only of
 * work completion
 */
public interface VoidCallback {
    /**
     * Called when the work is finished
     */
    void onComplete();
}
