package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import com.google.gson.reflect.TypeToken;
import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;

/**
 * Gson type of one Weight, for the detail screen's "weight" extra.
 */
class WeightTypeToken extends TypeToken<Weight> {
    final WeightTrends trends;

    WeightTypeToken(WeightTrends trends) {
        this.trends = trends;
    }
}
