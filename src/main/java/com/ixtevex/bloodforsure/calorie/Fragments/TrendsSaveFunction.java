package com.ixtevex.bloodforsure.calorie.Fragments;

import com.ixtevex.bloodforsure.calorie.a.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.b.CalorieRecord;
import com.google.firebase.database.d_2;

/**
 * Saves each child of the snapshot as a CalorieRecord, then returns appendDays() so the observer
 * can decide whether to refresh.
 */
class TrendsSaveFunction implements f.b.d.n<d_2, Boolean> {
    final TrendsDataListener listener;
    TrendsSaveFunction(TrendsDataListener listener) {
        this.listener = listener;
    }

    @Override
    public Boolean apply(d_2 dataSnapshot) throws Exception {
        // An empty snapshot saves nothing but still calls appendDays.
        for (d_2 eachCalorie : dataSnapshot.b()) {
            CalorieTrends trends = listener.trends;
            CalorieDatabase calorieStats = trends.calorieStats;
            CalorieRecord record = new CalorieRecord();
            trends.toCalorieRecord(eachCalorie, record);
            calorieStats.saveRecord(record);

        }
        return listener.trends.appendDays();
    }
}
