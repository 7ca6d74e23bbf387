/*
 * Runs trends.fillWeeks() for the listener's pipeline; because it is subscribed on the computation
 * scheduler, this call runs off the main thread.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

class WeekFillMapper implements io.reactivex.functions.Function<Boolean, Boolean> {
    final WeekDataListener owner;

    WeekFillMapper(WeekDataListener holder) {
        this.owner = holder;
    }

    @Override
    public Boolean apply(Boolean b) throws Exception {
        return owner.trends.fillWeeks();
    }
}
