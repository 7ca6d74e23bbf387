/*
 * Runs inside TrendsDataListener's chain on a computation thread. Each snapshot child is copied
 * into a new CalorieRecord by fillEntry and saved to calorieStats, then appendDays runs once and
 * its Boolean decides whether the graph is redrawn. An exception here reaches
 * TrendsRefreshObserver.onError.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.Model.CalorieRecord;
import com.google.firebase.database.DataSnapshot;

class TrendsSaveFunction implements io.reactivex.functions.Function<DataSnapshot, Boolean> {
    final TrendsDataListener listener;
    TrendsSaveFunction(TrendsDataListener listener) {
        this.listener = listener;
    }

    @Override
    public Boolean apply(DataSnapshot dataSnapshot) throws Exception {
        for (DataSnapshot eachCalorie : dataSnapshot.getChildren()) {
            CalorieTrends trends = listener.trends;
            CalorieDatabase calorieStats = trends.calorieStats;
            CalorieRecord record = new CalorieRecord();
            trends.fillEntry(eachCalorie, record);
            calorieStats.saveRecord(record);

        }
        return listener.trends.appendDays();
    }
}
