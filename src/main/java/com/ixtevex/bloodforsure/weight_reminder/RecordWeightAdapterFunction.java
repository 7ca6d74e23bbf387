/*
 * An RxJava mapping step that replaces each Boolean emission with the adapter returned by
 * weight.createAdapter(), ignoring the Boolean; any exception goes downstream to the observer.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightSelectorAdapter;

import io.reactivex.functions.Function;

class RecordWeightAdapterFunction implements Function<Boolean, WeightSelectorAdapter> {

    final RecordWeight weight;
    RecordWeightAdapterFunction(RecordWeight weight) {
        this.weight = weight;
    }

    @Override
    public WeightSelectorAdapter apply(Boolean aBoolean) throws Exception {
        return this.weight.createAdapter();
    }
}
