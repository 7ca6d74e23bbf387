package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

import com.google.firebase.database.d_2;
import com.google.firebase.database.e_2;
import com.google.firebase.database.v;

class TrendsDataListener implements v {
    final CalorieTrends trends;
    TrendsDataListener(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public void a(d_2 dataSnapshot) {
        // TrendsSaveFunction runs in map ahead of observeOn, and TrendsRefreshObserver, which
        // touches views, comes after it.
        f.b.o.just(dataSnapshot)
                .subscribeOn(f.b.i.b_2.a())
                .map(new TrendsSaveFunction(this))
                .observeOn(f.b.a.b.b_2.a())
                .subscribe(new TrendsRefreshObserver(this));
    }

    @Override
    public void a(e_2 databaseError) {
        trends.progressBar.setVisibility(View.GONE);
        trends.canLoadMore = true;
    }
}
