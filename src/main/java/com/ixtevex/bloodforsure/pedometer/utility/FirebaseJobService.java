/*
 * A scheduled job that reads today's aggregated step count from the Google Fit history of the last
 * signed-in account and stores it. onCreate sets up the history client, has the dependency fields
 * filled and computes a calories-per-step factor. onStartJob builds a one-day request and hands
 * the result to JobCompletionListener, which calls handleResponse and then finishes the job.
 * processDataSet saves each value to the local daily table and, for a logged-in user, to Firebase.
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

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FirebaseJobService extends JobService {

    GoogleSignInAccount account;
    HistoryClient fitClient;
    /**
     * Calories per step, set in onCreate; it stays 0 when no account is signed in or the profile
     * cannot be read, and then every saved calorie count is 0.
     */
    float calorieFactor;

    StepsPreferences stepsPreferences;
    StepsDatabaseHelper stepsDatabase;
    UserPreferences userSettings;

    DatabaseReference stepsRef;
    DatabaseReference calorieRef;

    @Override
    public boolean onStartJob(final JobParameters job) {

        Log.i("FJD.JobForm", "scheduling job");
        // Without a signed-in account, onCreate created no client and injected nothing, so the job
        // is finished at once with no reschedule.
        if (account != null) {

            long deviceDate = DateUtils.getCalendar().getTimeInMillis();

            DataReadRequest req = buildRequest(deviceDate);

            fitClient.readData(req).addOnSuccessListener(new JobCompletionListener(this, job))
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // true asks the dispatcher to reschedule the job after a failed read.
                            jobFinished(job, true);
                        }
                    });

        } else jobFinished(job, false);
        // true keeps the job running until the success or failure listener calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false means a job stopped by the system is not retried.
        return false;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // Read once per service instance, so a sign-in made after creation is only seen when the
        // service is created again.
        account =
                GoogleSignIn.getLastSignedInAccount(this);

        //Instantiate the Fit API client
        if (account != null) {
            fitClient = Fitness.getHistoryClient(this, account);

            ((VmedoApplication) getApplication()).getAppComponent().inject(this);
            float step_length;
            try {
                Integer[] height_weight = userSettings.getHeightWeight();
                // Index 0 is scaled by 2.54 and index 1 converted with toPounds. For example, 70
                // kg gives 154.32 lb, and 0.55 times that is 84.88; a height-based divisor of 2200
                // would give about 0.0386, so 5000 steps round to 193 calories.
                step_length = (0.55f * toPounds(height_weight[1])) / (float) StepsTrack.goalForHeight(height_weight[0] * 2.54f);
            } catch (Exception e) {
                // Any exception while reading or computing leaves the factor at 0.
                step_length = 0.0f;
            }
            calorieFactor = step_length;
        }
    }

    public DataReadRequest buildRequest(long date) {

        // The window covers the whole day containing date, from its start to its end as given by
        // DateUtils.
        long end = DateUtils.getEndOfDay(date).getTimeInMillis();
        long start = DateUtils.getStartOfDay(date).getTimeInMillis();

        DataReadRequest.Builder request = new DataReadRequest.Builder();

        // Aggregated into one-day buckets over the day of the given date.
        request.aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(start, end, TimeUnit.MILLISECONDS);
        return request.build();
    }

    /**
     * Every data set, from either response shape, goes through processDataSet; an empty response
     * stores nothing.
     */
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
        // Each field of each point becomes one daily record, with the value read as an int step
        // total.
        for (DataPoint dp : dataSet.getDataPoints()) {
            for (Field field : dp.getDataType().getFields()) {
                steps.setSteps(dp.getValue(field).asInt());

                int target = stepsPreferences.loadValue();
                // A stored target of 0 means none was saved, so 6000 is used.
                if (target == 0) target = 6000;
                steps.setTarget(target);
                // The step count times calorieFactor, rounded to the nearest int; for example,
                // 4000 × 0.05 = 200.
                int calorieValue = Math.round(dp.getValue(field).asInt() * calorieFactor);
                steps.setCalorie(calorieValue);

                // Keyed by the start of the day in which the point ends, which matches the
                // exact-date lookups in StepsDatabaseHelper.
                steps.setTime(DateUtils.getStartOfDay(dp.getEndTime(TimeUnit.MILLISECONDS)).getTimeInMillis());
                // Skipped if the day already has a row, so a later, higher count for that day is
                // not stored locally, while the Firebase writes below still run.
                stepsDatabase.saveDailySteps(steps);
                Log.d("inserted in firebaseJob","inserted");
                // Steps go to stepsRef/uid/dayStart and calories to
                // calorieRef/uid/dayStart/Pedometer, so a rerun for the same day overwrites both.
                if (userSettings.isUserLoggedIn()) {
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
     * Returns 2400 for heights up to 165.1 and 2200 above that; the middle check needs height ≤
     * 165.1 and height > 180.34 at once, so only NaN reaches it and gets 2000.
     */
    public int getStepGoal(float height) {//as per userHeight   height must be in cm
        if (height <= 165.1) {
            return 2400;
        }
        if (!(height > 165.1) && !(height <= 180.34)) {
            return 2000;
        }
        return 2200;
    }
    public float toPounds(float kg) {
        // Kilograms times 2.20462 give pounds; for example, 70 kg becomes 154.32.
        return (kg * (float) 2.20462);
    }

}
