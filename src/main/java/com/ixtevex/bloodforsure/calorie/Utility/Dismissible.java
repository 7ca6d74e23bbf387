/*
 * A single-method callback for an object that can be dismissed.
 */
package com.ixtevex.bloodforsure.calorie.Utility;

public interface Dismissible {
    void dismiss();
}
