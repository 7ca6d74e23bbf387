/*
 * Turns the single true emitted in loadStepOptions into the adapter by calling createAdapter on
 * the chain's computation thread; the input value is ignored.
 */
package com.ixtevex.bloodforsure.pedometer;

import com.ixtevex.bloodforsure.pedometer.Adapter.StepsSelectorAdapter;

import io.reactivex.functions.Function;

class StepsAdapterMapper implements Function<Boolean, StepsSelectorAdapter> {
    final PedometerSetTarget activity;

    StepsAdapterMapper(PedometerSetTarget activity) {
        this.activity = activity;
    }

    @Override
    public StepsSelectorAdapter apply(Boolean aBoolean) throws Exception {
        return activity.createAdapter();
    }
}
