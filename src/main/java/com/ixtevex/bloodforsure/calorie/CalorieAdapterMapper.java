/*
 * RxJava map step for the calorie picker: it turns the default calorie value into the picker
 * adapter through CalorieSetTarget.createAdapter. It runs on whatever thread the chain uses, which
 * is the computation scheduler in loadCalorieValues.
 */
package com.ixtevex.bloodforsure.calorie;

import com.ixtevex.bloodforsure.calorie.GraphAdapter.CalorieSelectorAdapter;

import io.reactivex.functions.Function;

class CalorieAdapterMapper implements Function<Float, CalorieSelectorAdapter> {
    final CalorieSetTarget target;

    CalorieAdapterMapper(CalorieSetTarget target) {
        this.target = target;
    }

    @Override
    public CalorieSelectorAdapter apply(Float defaultCalorie) throws Exception {
        CalorieSelectorAdapter adapter = target.createAdapter(defaultCalorie);
        return adapter;
    }
}
