/*
 * On a successful daily step read, emits the data set once through RxJava; since observeOn comes
 * before map, DailyStepsMapper runs on the main thread and StepsTextObserver shows its result.
 */
package com.ixtevex.bloodforsure;

import com.google.android.gms.fitness.data.DataSet;

class DailySuccessListener implements com.google.android.gms.tasks.OnSuccessListener<DataSet> {
    final HomeScreen screen;

    DailySuccessListener(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override
    public void onSuccess(DataSet response) {
        io.reactivex.Observable.just(response)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new DailyStepsMapper(this))
                .subscribe(new StepsTextObserver(this));
    }
}
