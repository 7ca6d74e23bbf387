/*
 * One-method callback that hands a Weight to its receiver; usable as a lambda.
 */
package com.ixtevex.bloodforsure.weight_reminder.Utility;

import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;

public interface WeightCallback {
    void onWeight(Weight weight);
}
