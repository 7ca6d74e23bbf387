/*
 * Job service that fills the widget's calorie text. When a Google account is signed in, onStartJob
 * reads the last child, by key, under the user's uid. It hands that child to CalorieJobListener,
 * which updates the widget and calls jobFinished. Without an account, the job ends immediately.
 */
package com.ixtevex.bloodforsure.widget;

import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_community.GroupFragmentActivity;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.database.DatabaseReference;

public class FirebaseJobServiceCalorie extends JobService {

    GoogleSignInAccount account;

    UserPreferences settings;
    Context context;
    DatabaseReference database;
    @Override
    public void onCreate() {
        super.onCreate();
        // Without a Google account the fields stay unset and onStartJob() ends the job at once.
        account = GoogleSignIn.getLastSignedInAccount(this);
        if(account!=null) {
            ((VmedoApplication) getApplication()).getAppComponent().inject(this);
        }

    }

    /**
     * Builds a fresh layout in which only the calorie text is set; the number is formatted by
     * GroupFragmentActivity.formatCalories.
     */
    public RemoteViews buildCalorieViews(Context context,int mCalorieCount){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_general_widget);
        remoteViews.setTextViewText(R.id.total_calorie, GroupFragmentActivity.formatCalories(mCalorieCount));
        return remoteViews;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.i("FJD.JobForm", "scheduling job");
        if(account!=null){
            // orderByKey with limitToLast(1) yields at most the newest child under the uid.
            database.child(settings.getFirebaseUid()).orderByKey().limitToLast(1).addValueEventListener(new CalorieJobListener(this,jobParameters));
        } else {
            jobFinished(jobParameters,false);
        }
        // Returning true tells the dispatcher the work continues until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False asks the dispatcher not to retry a stopped job.
        return false;
    }
}
