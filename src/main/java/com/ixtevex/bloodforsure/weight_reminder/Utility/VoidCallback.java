/*
 * One-method callback with no arguments and no result; usable as a lambda.
 */
package com.ixtevex.bloodforsure.weight_reminder.Utility;

public interface VoidCallback {
    void run();
}
