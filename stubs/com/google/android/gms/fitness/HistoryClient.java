// Stand-in for Google Fit's HistoryClient: answers from the step counter readings that
// RecordingClient keeps, summing the steps inside the requested time range and buckets.
package com.google.android.gms.fitness;

import android.content.SharedPreferences;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

    private final SharedPreferences store;

    HistoryClient(SharedPreferences store) {
        this.store = store;
    }

    /** The steps since local midnight. */
    public Task<DataSet> readDailyTotal(DataType dataType) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return Tasks.forResult(total(midnight.getTimeInMillis(), System.currentTimeMillis() + 1));
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long bucket = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        List<DataSet> dataSets = new ArrayList<>();
        if (bucket > 0) {
            for (long from = start; from < end; from += bucket) {
                buckets.add(new Bucket(Collections.singletonList(total(from, Math.min(from + bucket, end)))));
            }
        } else {
            dataSets.add(total(start, end));
        }
        return Tasks.forResult(new DataReadResponse(buckets, dataSets));
    }

    /**
     * The steps of the readings from start (inclusive) to end (exclusive) as one data point from
     * the first to the last of them; no point when no step was counted.
     */
    private DataSet total(long start, long end) {
        long first = 0;
        long last = 0;
        int steps = 0;
        for (long[] reading : RecordingClient.readings(store)) {
            if (reading[0] >= start && reading[0] < end) {
                first = steps == 0 ? reading[0] : first;
                last = reading[0];
                steps += reading[1];
            }
        }
        List<DataPoint> points = new ArrayList<>();
        if (steps > 0) {
            points.add(new DataPoint(DataType.AGGREGATE_STEP_COUNT_DELTA, first, last, steps));
        }
        return new DataSet(points);
    }
}
