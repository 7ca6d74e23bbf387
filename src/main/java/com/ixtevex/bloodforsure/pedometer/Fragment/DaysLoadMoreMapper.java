/*
 * Runs extendDaysBackward on the chain's computation thread and ignores its input; the Boolean it
 * returns decides whether the graph is refreshed.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import io.reactivex.functions.Function;

class DaysLoadMoreMapper implements Function<Boolean, Boolean> {
    final DaysLoadMoreListener owner;

    DaysLoadMoreMapper(DaysLoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(Boolean aBoolean) throws Exception {
        return owner.trends.extendDaysBackward();
    }
}
