/*
 * Runs trends.fillMonths() for the listener's pipeline; because it is subscribed on the
 * computation scheduler, this call runs off the main thread.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

class MonthFillMapper implements io.reactivex.functions.Function<Boolean, Boolean> {
    final MonthDataListener owner;

    MonthFillMapper(MonthDataListener holder) {
        this.owner = holder;
    }

    @Override
    public Boolean apply(Boolean b) throws Exception {
        return owner.trends.fillMonths();
    }
}
