/*
 * Wraps one int count, exposed through getCount; this class has no setter.
 */
package com.ixtevex.bloodforsure.water_reminder.Model;

public class WaterCount {

    int count;

    public WaterCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
