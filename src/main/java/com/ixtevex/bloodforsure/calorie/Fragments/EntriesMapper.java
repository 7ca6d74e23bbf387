/*
 * Runs for a weekly fetch on the computation scheduler. It turns each child of the snapshot into a
 * CalorieRecord through CalorieTrends.fillEntry, saves it to calorieStats and then returns
 * whatever appendWeeks reports.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.Model.CalorieRecord;
import com.google.firebase.database.DataSnapshot;

import io.reactivex.functions.Function;

class EntriesMapper implements Function<DataSnapshot, Boolean> {
    final TrendsValueListener owner;

    EntriesMapper(TrendsValueListener owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(DataSnapshot dataSnapshot) throws Exception {
        // Nothing is cleared first, unlike in the reload listeners, so records are added to what
        // calorieStats already holds.
        for (DataSnapshot data : dataSnapshot.getChildren()) {
            CalorieDatabase db = owner.trends.calorieStats;
            CalorieRecord record = new CalorieRecord();
            owner.trends.fillEntry(data, record);
            db.saveRecord(record);
        }
        return owner.trends.appendWeeks();
    }
}
