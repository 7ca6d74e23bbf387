/*
 * Map step for saveGraphEntries: it fills each hourly record's limit with that hour's steps from
 * the fragment's database and returns the same list, changed in place.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.Model.ActivityRecord;

import io.reactivex.functions.Function;

import java.util.List;

class StepsListFunction implements Function<List<ActivityRecord>, List<ActivityRecord>> {
     final StepsTrack track;

      StepsListFunction(StepsTrack track) {
        this.track = track;
    }

    @Override
    public List<ActivityRecord> apply(List<ActivityRecord> list) throws Exception {
        return computeDistances(list);
    }

     List<ActivityRecord> computeDistances(List<ActivityRecord> hours) throws Exception {
        for (int i = 0; i < hours.size(); ++i) {
            ActivityRecord hour = hours.get(i);
            hour.setLimit(track.stepsDatabase.getStepsOnDate(hour.getTimestamp()));
        }
        // This must run after the loop, because scaleGraphValues turns the limits set above into
        // bar counts.
        track.scaleGraphValues(hours);
        return hours;
    }
}
