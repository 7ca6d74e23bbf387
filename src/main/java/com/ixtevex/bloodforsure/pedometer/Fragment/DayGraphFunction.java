/*
 * RxJava map step that ignores its Boolean input and returns the 24-hour graph adapter built by
 * the given fragment's buildDayGraphAdapter.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.Adapter.DayGraphAdapter;

import io.reactivex.functions.Function;

class DayGraphFunction implements Function<Boolean, DayGraphAdapter> {
     final StepsTrack track ;

     DayGraphFunction(StepsTrack track) {
        this.track = track;
    }

    @Override
    public DayGraphAdapter apply(Boolean aBoolean) throws Exception {
        return track.buildDayGraphAdapter();
    }
}
