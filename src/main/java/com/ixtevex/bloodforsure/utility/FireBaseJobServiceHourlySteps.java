/*
 * Reads today's step total from Google Fit for the last signed-in Google account and hands the
 * result to StepsDataSetHandler. onCreate resolves the account, builds the History client only if
 * an account exists, runs the component injection and derives strideFactor from the stored height
 * and weight. onStartJob then either finishes at once when there is no account or starts the
 * asynchronous read, whose failure also ends the job without rescheduling.
 */
package com.ixtevex.bloodforsure.utility;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;

public class FireBaseJobServiceHourlySteps extends JobService {

    JobParameters jobParameters;
    float strideFactor;

    UserPreferences userPrefs;
    StepsDatabaseHelper stepDao;
    StepsPreferences stepPrefs;

    com.google.firebase.database.DatabaseReference firebaseRef;

    com.google.android.gms.fitness.HistoryClient fitClient;
    com.google.firebase.database.DatabaseReference userRef;

    GoogleSignInAccount account;
    @Override
    public void onCreate() {
        super.onCreate();
        account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this);
        if(account!=null)
            fitClient = com.google.android.gms.fitness.Fitness.getHistoryClient(this, account);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        try {
            Integer heightWeight[] = userPrefs.getHeightWeight();
            // Height is multiplied by 2.54 to get centimetres, and weight is multiplied by
            // 2.20462. Example: height 70 and weight 70 give 177.8 cm, which maps to 2200, and
            // 154.32 × 0.55 / 2200 ≈ 0.0386. Any exception here sets 0.
            strideFactor = kgToLbs(heightWeight[1])*0.55f/stepGoalForHeight(heightWeight[0]*2.54f);
        }catch (Exception e){
            strideFactor = 0;
        }
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        this.jobParameters = job;
        if(account!=null)
            subscribeSteps();
        else
            jobFinished(job, false);
        return true;
    }

    private void subscribeSteps() {
        fitClient.readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                .addOnSuccessListener(new StepsDataSetHandler(this))
                .addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        jobFinished(jobParameters, false);
                    }
                });
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }

    /**
     * Bands: up to 165.1 cm gives 2400, above that up to 180.34 cm gives 2200, and anything taller
     * gives 2000. The default stored height of 0 falls in the first band.
     */
    public int stepGoalForHeight(float heightCM){
        if(heightCM<=165.1)
            return 2400;
        if(heightCM<=180.34 && heightCM>165.1){
            return 2200;
        }
        return 2000;
    }

    public float kgToLbs(float kg){
        return 2.20462f*kg;
    }



}
