package com.ixtevex.bloodforsure;

import com.google.android.gms.fitness.data.DataSet;

class DailySuccessListener implements com.google.android.gms.tasks.g_2<DataSet> {
    final HomeScreen screen;

    DailySuccessListener(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    /**
     * Wraps the daily set in a one-item stream. DailyStepsMapper stores it, and StepsTextObserver
     * shows the result.
     */
    @Override
    public void a(DataSet response) {
        f.b.o.just(response)
                .subscribeOn(f.b.i.b_2.a())
                .observeOn(f.b.a.b.b_2.a())
                .map(new DailyStepsMapper(this))
                .subscribe(new StepsTextObserver(this));
    }
}
