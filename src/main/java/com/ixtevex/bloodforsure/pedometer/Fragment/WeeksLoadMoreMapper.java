/*
 * Calls extendWeeksBackward off the main thread and passes its result on; the incoming value is
 * ignored.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import io.reactivex.functions.Function;

class WeeksLoadMoreMapper implements Function<Boolean, Boolean> {
    final WeeksLoadMoreListener owner;

    WeeksLoadMoreMapper(WeeksLoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(Boolean aBoolean) throws Exception {
        return owner.trends.extendWeeksBackward();
    }
}
