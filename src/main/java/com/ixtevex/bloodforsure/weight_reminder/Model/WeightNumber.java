package com.ixtevex.bloodforsure.weight_reminder.Model;

/**
 * One tick of the weight picker. Large ticks show their number.
 */
public class WeightNumber {

    private double value;
    private boolean large;

    public WeightNumber(double value, boolean large) {
        this.value = value;
        this.large = large;
    }

    public double getValue() {
        return value;
    }

    public boolean isLarge() {
        return large;
    }
}
