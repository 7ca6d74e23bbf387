/*
 * A single-method callback for an object that can refresh itself.
 */
package com.ixtevex.bloodforsure.calorie.Utility;

public interface Refreshable {
    void refresh();
}
