/*
 * Calls extendMonthsBackward off the main thread and passes on the Boolean it returns; the
 * incoming value is ignored.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import io.reactivex.functions.Function;

class MonthsLoadMoreMapper implements Function<Boolean, Boolean> {
    final MonthsLoadMoreListener owner;

    MonthsLoadMoreMapper(MonthsLoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(Boolean aBoolean) throws Exception {
        return owner.trends.extendMonthsBackward();
    }
}
