/*
 * A callback for an integer position. BarClickListener passes a bar's horizontal center in window
 * pixels.
 */
package com.ixtevex.bloodforsure.calorie.Utility;

public interface PositionListener {
    void onPosition(int position);
}
