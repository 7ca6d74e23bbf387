/*
 * Job service that puts today's step total on the widget. onCreate needs a signed-in Google
 * account. With one, it creates a fitness history client, injects the fields, and derives
 * stepFactor from the stored height and weight. onStartJob then requests today's step-count total,
 * and StepsJobListener receives the result. Without an account, the job ends immediately.
 */
package com.ixtevex.bloodforsure.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.gms.fitness.HistoryClient;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.GroupFragmentActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.database.DatabaseReference;

/**
 * Widget job for step data; the StepsJobListener created in onStartJob() gets the job parameters to finish
 * it.
 */
public class FirebaseJobServicePedometer extends JobService {
    GoogleSignInAccount account;
    HistoryClient fitnessClient;

    UserPreferences settings;
    com.ixtevex.bloodforsure.pedometer.data.StepsPreferences pedometerPreferences;
      float stepFactor;
    Context context;
    com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper pedometerDatabase;

    DatabaseReference dataRef, userRef;

    @Override
    public void onCreate() {
        super.onCreate();
        account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            fitnessClient = com.google.android.gms.fitness.Fitness.getHistoryClient(this, account);

            ((VmedoApplication) getApplication()).getAppComponent().inject(this);
            try {
                Integer[] heightWeight = settings.getHeightWeight();
                // Multiplying the first element by 2.54 gives the centimetre height that
                // getStepGoal expects. Example [70, 80]: 177.8 cm gives a goal of 2200, and 80 kg
                // is 176.37 lb; 176.37 × 0.55 / 2200 ≈ 0.0441.
                stepFactor = (kgToLbs(heightWeight[1]) * 0.55f) / (getStepGoal(((float) heightWeight[0])
                        * 2.54f));
            } catch (Exception e) {
                // Any failure reading or using the stored values leaves stepFactor at 0.
                stepFactor = 0;
            }
        }
    }

    public RemoteViews buildStepViews(Context context, long mSteps) {
        Resources resources = context.getResources();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_general_widget);
        remoteViews.setTextViewText(R.id.total_steps, GroupFragmentActivity.formatSteps(mSteps));
        return remoteViews;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.i("FJD.JobForm", "scheduling job");
        if (account != null) {
            // Only a success listener is attached; StepsJobListener receives the daily step total
            // and the job parameters.
            fitnessClient.readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA).addOnSuccessListener(new StepsJobListener(this,jobParameters));
        } else {
            jobFinished(jobParameters,false);
        }
        // True keeps the job running until jobFinished is called.
        return true;
    }

    // Step goal for a height given in centimetres
    public int getStepGoal(float height) {
        double heightCm = height;
        // Three bands: up to 165.1 cm gives 2400, above 180.34 cm gives 2000, and anything between
        // gives 2200 (170 cm → 2200).
        if (heightCm <= 165.1) {
            return 2400;
        }
        if (heightCm > 180.34) {
            return 2000;
        }
        return 2200;
    }

    public float kgToLbs(float kgs) {
        // Uses a conversion factor of 2.20462 pounds per kilogram.
        return (kgs * 2.20462f);
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
