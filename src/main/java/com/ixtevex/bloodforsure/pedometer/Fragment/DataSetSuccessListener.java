/*
 * Turns a fitness DataSet result into today's step count and passes it to an Rx chain where
 * SaveStepsFunction stores it and StepCountObserver then updates the step, calorie and distance
 * views.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class DataSetSuccessListener implements OnSuccessListener<DataSet> {
    final StepsTrack track;

    DataSetSuccessListener(StepsTrack track) {
        this.track = track;
    }

    @Override
    public void onSuccess(DataSet dataSet) {
        int steps;
        // An empty data set counts as zero steps, so the save and the display still run.
        if (dataSet.isEmpty()) {
            steps = 0;
        } else {
            // Only the first data point is read; any further points in the set are ignored.
            DataPoint point = dataSet.getDataPoints().get(0);
            // get value from the returned data point sensor reading
            steps = point.getValue(Field.FIELD_STEPS).asInt();

        }

        // observeOn(main) comes before map, so the save step and the observer both run on the main
        // thread; subscribeOn(io) only affects emitting the single value.
        Observable.just(steps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new SaveStepsFunction(this))
                .subscribe(new StepCountObserver(this, steps));
    }
}
