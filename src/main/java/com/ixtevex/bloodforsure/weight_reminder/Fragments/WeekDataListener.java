package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;

class WeekDataListener implements com.google.firebase.database.v {
    final WeightTrends trends;

    WeekDataListener(WeightTrends trends) {
        this.trends = trends;
    }

    /**
     * Every child is appended to weightRepository before the weekly recompute starts, so fillWeeks
     * sees this batch.
     */
    @Override
    public void a(com.google.firebase.database.d_2 dataSnapshot) {
        for (com.google.firebase.database.d_2 data : dataSnapshot.b()) {
            Weight weight = data.a(Weight.class);
            trends.weightRepository.add(weight);
        }

        // Recompute the weekly values off the UI thread, then update the graph
        f.b.o.just(true)
                .subscribeOn(f.b.i.b_2.a())
                .map(new WeekFillMapper(this))
                .observeOn(f.b.a.b.b_2.a())
                .subscribe(new WeekFillObserver(this));
    }

    /**
     * On error nothing is added. Progress is hidden and hasMoreData is set, as after a completed
     * load.
     */
    @Override
    public void a(com.google.firebase.database.e_2 databaseError) {
        trends.progress.setVisibility(View.GONE);
        trends.hasMoreData = true;
    }
}
