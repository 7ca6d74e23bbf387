/*
 * A mutable holder for one period's weights. Total and count are set separately from the list, and
 * the list starts empty rather than null.
 */
package com.ixtevex.bloodforsure.weight_reminder.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The weights of one day, week or month with their sum and count.
 */
public class WeightSummary {

    /**
     * Nothing here keeps total and count in step with the list; whoever builds the summary sets
     * all three.
     */
    private double total;
    private int count;
    private List<Weight> weights = new ArrayList<>();

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * This returns the live list, so callers can add weights to it directly.
     */
    public List<Weight> getWeights() {
        return weights;
    }

    public void setWeights(List<Weight> weights) {
        this.weights = weights;
    }
}
