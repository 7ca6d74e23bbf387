/*
 * A job that catches up on step history. It reads daily step totals from Google Fit from two days
 * before the last synced day in user settings, or before now when none is stored, up to the
 * current time. onCreate sets up the client, the injected fields and the calorie factor the same
 * way FirebaseJobService does. AppOpenJobCompletionListener feeds the response to handleResponse
 * and then finishes the job. processDataSet saves each day locally and, for a logged-in user,
 * writes it to Firebase and moves the stored sync date forward to that day.
 */
package com.ixtevex.bloodforsure.pedometer.utility;

import android.util.Log;

import com.ixtevex.bloodforsure.pedometer.Fragment.StepsTrack;
import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.DatabaseReference;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FirebaseJobServiceAppOpen extends JobService {

    GoogleSignInAccount account;
    HistoryClient fitClient;
    float calorieFactor;

    StepsPreferences stepsPreferences;
    StepsDatabaseHelper stepsDatabase;
    UserPreferences userSettings;

    DatabaseReference stepsRef;
    DatabaseReference calorieRef;

    @Override
    public boolean onStartJob(final JobParameters job) {

        Log.i("FJD.JobForm", "scheduling job");
        if (account != null) {

            long date;

            // 0 means no day has been synced yet, so the window is based on the date from
            // DateUtils instead.
            if(userSettings.getPedometerDate() == 0){

                date = DateUtils.getCalendar().getTimeInMillis();
            } else {

                date = userSettings.getPedometerDate();
            }
            Calendar cal =  Calendar.getInstance();
            cal.setTimeInMillis(date);
            // Going back two days re-reads the last synced day and the one before it; for example,
            // a stored start of the 10th gives a start on the 8th at the same time of day, with
            // one-day buckets up to now.
            cal.add(Calendar.DATE,-2);

            DataReadRequest req = buildRequest(cal.getTimeInMillis(), System.currentTimeMillis());

            fitClient.readData(req).addOnSuccessListener(new AppOpenJobCompletionListener(this, job))
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // true asks the dispatcher to reschedule after a failed read.
                            jobFinished(job, true);
                        }
                    });

        } else jobFinished(job, false);
        // Returning true tells the dispatcher the work goes on asynchronously until a listener
        // ends it.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // false means a job stopped by the system is not retried.
        return false;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        account =
                GoogleSignIn.getLastSignedInAccount(this);

        //Instantiate the Fit API client
        if (account != null) {
            fitClient = Fitness.getHistoryClient(this, account);

            ((VmedoApplication) getApplication()).getAppComponent().inject(this);
            float step_length;
            try {
                Integer[] height_weight = userSettings.getHeightWeight();
                // Same factor as in FirebaseJobService: 0.55 times weight in pounds, divided by a
                // value based on height scaled by 2.54.
                step_length = (0.55f * toPounds(height_weight[1])) / (float) StepsTrack.goalForHeight(height_weight[0] * 2.54f);
            } catch (Exception e) {
                // Any exception leaves the factor at 0, so every calorie count written is 0.
                step_length = 0.0f;
            }
            calorieFactor = step_length;
        }
    }

    /**
     * The caller chooses both ends, so one request can span several days and yields one bucket per
     * day.
     */
    public DataReadRequest buildRequest(long start, long end) {

        DataReadRequest.Builder request = new DataReadRequest.Builder();

        // Aggregated into one-day buckets over the given time range.
        request.aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(start, end, TimeUnit.MILLISECONDS);
        return request.build();
    }

    public void handleResponse(DataReadResponse response) {

        // The data comes back either split into buckets or as plain data sets.
        if (response.getBuckets().size() > 0) {

            for (Bucket bucket : response.getBuckets()) {

                List<DataSet> dts = bucket.getDataSets();
                for (DataSet dataSet : dts) {
                    processDataSet(dataSet);
                }

            }

        } else if (response.getDataSets().size() > 0) {

            for (DataSet ds : response.getDataSets()) {
                processDataSet(ds);
            }

        }
    }
    private void processDataSet(DataSet dataSet){

        // a single Steps instance is reused for every value of the set
        Steps steps = new Steps();
        for (DataPoint dp : dataSet.getDataPoints()) {
            for (Field field : dp.getDataType().getFields()) {
                steps.setSteps(dp.getValue(field).asInt());

                int target = stepsPreferences.loadValue();
                // A stored target of 0 means none was saved, so 6000 is used.
                if (target == 0) target = 6000;
                steps.setTarget(target);
                // Rounded to the nearest int; for example, 3000 steps × 0.04 = 120.
                int calorieValue = Math.round(dp.getValue(field).asInt() * calorieFactor);
                steps.setCalorie(calorieValue);

                dp.getStartTime(TimeUnit.MILLISECONDS);
                dp.getTimestamp(TimeUnit.MILLISECONDS);
                // Keyed by the start of the day in which the point ends, which matches the
                // exact-date checks used when saving.
                steps.setTime(DateUtils.getStartOfDay(dp.getEndTime(TimeUnit.MILLISECONDS)).getTimeInMillis());
                // Days already stored locally keep their first saved values; only Firebase
                // receives the newer count for a re-read day.
                stepsDatabase.saveDailySteps(steps);
                if (userSettings.isUserLoggedIn()) {
                    // Set after each value, so the sync date ends at the last value processed and
                    // the next run starts two days before it; users who are not logged in never
                    // advance it.
                    userSettings.setPedometerDate(steps.getTime());
                    stepsRef
                            .child(userSettings.getFirebaseUid())
                            .child(String.valueOf(steps.getTime()))
                            .setValue(steps);
                    calorieRef
                            .child(userSettings.getFirebaseUid())
                            .child(String.valueOf(steps.getTime()))
                            .child("Pedometer")
                            .setValue(calorieValue);

                }
            }
        }

    }
    /**
     * The outer check needs height ≤ 165.1 and height > 180.34 at once, so it only holds for NaN,
     * which then returns 2000; every other height returns 2400.
     */
    public int getStepGoal(float height) {//as per userHeight   height must be in cm
        if (!(height > 165.1) && !(height <= 180.34)) {
            if (height <= 165.1) {
                return 2200;
            }
            return 2000;
        }
        return 2400;
    }
    public float toPounds(float kg) {
        // Kilograms times 2.20462 give pounds.
        return (kg * (float) 2.20462);
    }

}
