package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.google.android.gms.fitness.result.DataReadResponse;

import io.reactivex.functions.Function;

// handles the history response and returns today's step count
class HistoryMapper implements Function<DataReadResponse, Integer> {
    final HistoryResultListener listener;

    HistoryMapper(HistoryResultListener listener) {
        this.listener = listener;
    }

    @Override
    public Integer apply(DataReadResponse dataReadResponse) throws Exception {
        // The history has to be stored before it is read back, or today's count would miss it.
        listener.track.onHistoryResult(dataReadResponse); // handle returned history data first
        return listener.track.stepsDatabase.getTodaySteps();
    }
}
