/*
 * An Rx map stage that ignores its input, runs the trends day-filling step and emits that step's
 * Boolean result.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

class LoadMoreMapper implements io.reactivex.functions.Function<Boolean, Boolean> {
    final TrendsDataListener owner;

    LoadMoreMapper(TrendsDataListener owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(Boolean task) throws Exception {
        return owner.trends.fillDays();
    }
}
