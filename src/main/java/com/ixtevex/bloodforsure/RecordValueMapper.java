/*
 * Sets each history record's limit to the repository's steps for that record's timestamp, lets the
 * screen scale the values for the graph, and returns the same list it received.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.pedometer.Model.ActivityRecord;

import java.util.List;

class RecordValueMapper implements io.reactivex.functions.Function<List<ActivityRecord>, List<ActivityRecord>> {
    final HomeScreen screen;

    RecordValueMapper(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override
    public List<ActivityRecord> apply(List<ActivityRecord> value) throws Exception{
        for (int i = 0; i < value.size(); i++) {
            ActivityRecord r = value.get(i);
            r.setLimit(screen.stepRepository.getStepsOnDate(r.getTimestamp()));
        }
        screen.scaleGraphValues(value);
        return value;
    }
}
