/*
 * An RxJava mapping step for the target screen that replaces each Boolean emission with the
 * adapter from target.createAdapter(), ignoring the Boolean; exceptions propagate downstream.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightSelectorAdapter;

import io.reactivex.functions.Function;

class WeightSetTargetAdapterFunction implements Function<Boolean, WeightSelectorAdapter> {

    final WeightSetTarget target;
    WeightSetTargetAdapterFunction(WeightSetTarget target) {
        this.target = target;
    }

    @Override
    public WeightSelectorAdapter apply(Boolean aBoolean) throws Exception {
        return this.target.createAdapter();
    }
}
