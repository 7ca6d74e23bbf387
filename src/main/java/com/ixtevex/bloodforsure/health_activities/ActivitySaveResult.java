/*
 * Shows the summary of a finished exercise session passed in through intent extras, captures a
 * device location, and on the done menu item stores the session in a local database, in Firebase
 * and in the day's calorie history. onCreate fills the views and registers this class on the
 * injected location-settings task. onComplete then checks permissions and fetches the last known
 * location. If the settings are not met, it opens a settings dialog (request 1), which is answered
 * in onActivityResult. If no last location is cached, onSuccess falls back to live updates
 * (permission request 2). onSuccess replaces the 0,0 placeholder in lastLocation, so a save made
 * before any location arrives records latitude and longitude 0. The calorie count that is saved is
 * recomputed from the duration and the profile, not taken from the displayed extra.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.ixtevex.bloodforsure.ambulance.CompatUtils;
import com.ixtevex.bloodforsure.health_activities.Model.ActivityModel;
import com.ixtevex.bloodforsure.health_activities.data.ActivityDatabase;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as its own listener both for the location-settings check (OnCompleteListener) and for
 * last-location lookups (OnSuccessListener).
 */
public class ActivitySaveResult extends SessionGuardActivity implements OnSuccessListener<Location>, OnCompleteListener<LocationSettingsResponse> {


    @Inject
    FusedLocationProviderClient locationClient;
    @Inject
    LocationRequest locationRequest;
    @Inject
    UserPreferences profile;
    @Inject
    Task<LocationSettingsResponse> locationTask;
    @Inject
    DatabaseReference activityRef,historyRef;
    @Inject
    ActivityDatabase activityDao;
    @Inject
    FirebaseAnalytics analytics;
    /**
     * Session length in seconds from the duration extra; it drives the shown duration, the shown
     * date, the saved time range and the calorie formulas.
     */
    long durationSeconds;
    /**
     * Set to a 0,0 placeholder in onCreate and replaced only by a non-null location in onSuccess;
     * its coordinates go into the Firebase record.
     */
    Location lastLocation;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.calorie)
    TextView calorie_textview;
    @BindView(R.id.started)
    TextView started;
    @BindView(R.id.ended)
    TextView ended;
    /**
     * Exercise key from the activity extra, such as yoga or swim; it selects the calorie formula,
     * the Firebase child and the history key.
     */
    String activityType;
    LocationCallback locationCallback;
    /**
     * Profile phone number, or null when the profile holds 0, so the Firebase record gets null
     * rather than a zero.
     */
    private Long lastValue;

    /**
     * Returns {start date, start time, end time} for a session that ends now and lasted m seconds,
     * by stepping a calendar back m seconds; at 10:00 AM with m = 5400 it gives the start date,
     * 8:30 AM and 10:00 AM. onCreate uses only the date entry.
     */
    private static String[] formatDateTimes(Long m) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.US);
        String endtime = dateFormat.format(cal.getTimeInMillis());
        cal.add(Calendar.SECOND, (int) -m.longValue());
        dateFormat = new SimpleDateFormat("EEE MMM d", Locale.US);
        String date = dateFormat.format(cal.getTimeInMillis());
        dateFormat = new SimpleDateFormat("h:mm a", Locale.US);
        String starttime = dateFormat.format(cal.getTimeInMillis());
        String[] datetime = {date, starttime, endtime};
        return datetime;
    }

    /**
     * Returns {start, end} in epoch milliseconds, with end taken as now and start m seconds
     * earlier; for m = 60 the two differ by 60000.
     */
    private static Long[] timeRange(Long m) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        long end = cal.getTimeInMillis();
        cal.add(Calendar.SECOND, (int) -m.longValue());
        long start = cal.getTimeInMillis();
        return new Long[]{start, end};
    }

    @Override
    @SuppressLint("MissingPermission")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked. The settings dialog from onComplete (request 1) is the one
        // result request launched in this class. An accepted dialog repeats the permission check
        // (code 3) and the last-location fetch.
        if (resultCode == Activity.RESULT_OK){
            if (CompatUtils.requestMissingPermissions(new String[]
                    {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 3, this)){
                locationClient.getLastLocation().addOnSuccessListener(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation before leaving without saving; setCancelable(false) means the
        // dialog closes only through its yes or no button.
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySaveResult.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.leave_activity_unsaved);
        builder.setTitle(R.string.save_activity);
        builder.setPositiveButton(getString(R.string.yes), new FinishOnClickListener(this));
        builder.setNegativeButton(getString(R.string.no), new DismissOnClickListener(this));
        builder.create();
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound and fields injected before the views are filled and
        // before profile, locationTask and locationClient are used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_result);
        ButterKnife.bind(this);
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.save_result);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_pedometer));
        setSupportActionBar(toolbar);

        activityType = getIntent().getStringExtra("activity");

        // The intent must carry extras: duration in seconds as a long and calorie as an int. The
        // calorie shown on screen is the caller's value.
        durationSeconds = getIntent().getExtras().getLong("duration");
        int cal = getIntent().getExtras().getInt("calorie");

        duration.setText(formatDuration(durationSeconds));

        String times[] = formatDateTimes(durationSeconds);

        SimpleDateFormat dateformat = new SimpleDateFormat("h:mm a", Locale.US);
        // Combines the date from formatDateTimes with the startTime and endTime extras; a missing
        // extra defaults to 0 and formats as the epoch instant in local time.
        time.setText(times[0] + ", " + dateformat.format(getIntent().getLongExtra("startTime", 0)) + "-" + dateformat.format(getIntent().getLongExtra("endTime", 0)));

        started.setText(dateformat.format(getIntent().getLongExtra("startTime", 0)));
        ended.setText(dateformat.format(getIntent().getLongExtra("endTime", 0)));

        calorie_textview.setText(String.format(getString(R.string.cal), String.valueOf(cal)));

        // Placeholder kept until a real location arrives, so the save path can read coordinates
        // even when no location was found.
        lastLocation = new Location("0");
        lastLocation.setLatitude(0);
        lastLocation.setLongitude(0);

        // The callback must exist before the settings task completes, because onSuccess and
        // onRequestPermissionsResult may request updates with it.
        initLocationCallback();
        locationTask.addOnCompleteListener(this);
        lastValue = profile.getPhone()==0?null:profile.getPhone();
    }

    @Override
    protected void onDestroy() {
        // Stops the updates requested with locationCallback in onSuccess or
        // onRequestPermissionsResult, so they do not continue after the screen closes.
        locationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.yoga_save_result_menu1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                if (item.getItemId() == android.R.id.home)
                    onBackPressed();
                break;
            case R.id.done:
                // Logs the save, then computes calories as duration × the second value of
                // getHeightWeight() × a per-activity factor. An activity type not listed keeps 0.
                AnalyticsHelper.logSelectContent(profile, analytics, "Activities", activityType+"_Save");
                Calendar cal1 = Calendar.getInstance();
                int cal=0;

                switch (activityType){
                    case "yoga":
                        // For 1800 s and a value of 60: 0.5 h × 60 × 4.25 = 127.5, rounded to 128.
                        cal = Math.round(((float) durationSeconds / 3600) * profile.getHeightWeight()[1] * 4.25f);
                        break;
                    case "zumba":
                        // Multiplies the value by 2.20462 before applying the per-minute rate; for
                        // 1800 s and 60: 30 × 132.28 × 5.95 / 100 ≈ 236.
                        cal = Math.round(((float) durationSeconds / 60) * (profile.getHeightWeight()[1] * 2.20462f) * 5.95f / 100);
                        break;
                    case "swim":
                        cal = Math.round(((float) durationSeconds / 3600) * profile.getHeightWeight()[1] * 7.33f);
                        break;
                    case "cricket":
                        // The remaining cases share minutes × value × 3.5 × factor / 200, with
                        // factors 4.8, 8, 4, 5.5, 7.8 and 3.8; football for 1800 s and 60 gives 30
                        // × 60 × 3.5 × 8 / 200 = 252.
                        cal = Math.round(((float) durationSeconds / 60) * profile.getHeightWeight()[1] * 3.5f * 4.8f / 200);
                        break;
                    case "football":
                        cal = Math.round(((float)durationSeconds/60)*profile.getHeightWeight()[1]* 3.5f*8f/200);
                        break;
                    case "volleyball":
                        cal = Math.round(((float)durationSeconds/60)*profile.getHeightWeight()[1]* 3.5f*4f/200);
                        break;
                    case "badminton":
                        cal = Math.round(((float)durationSeconds/60)*profile.getHeightWeight()[1]* 3.5f*5.5f/200);
                        break;
                    case "hockey":
                        cal = Math.round(((float)durationSeconds/60)*profile.getHeightWeight()[1]* 3.5f*7.8f/200);
                        break;
                    case "gymnastics":
                        cal = Math.round(((float)durationSeconds/60)*profile.getHeightWeight()[1]* 3.5f*3.8f/200);
                        break;

                }


                // Start and end of the session for the Firebase record, with end taken at the
                // moment of saving.
                Long[] times = timeRange(durationSeconds);

                // Milliseconds at save time. This is the local row's date and the Firebase key
                // under activity type and user id, so two saves in the same millisecond share one
                // key.
                long date = cal1.getTimeInMillis();
                long dateOnly = DateUtils.getCalendar().getTimeInMillis();
                // The local row holds only date, duration and calories. The Firebase record adds
                // the time range, location, photo, phone and DateUtils.getStartOfDay(date).
                activityDao.insertActivity(new ActivityModel(date, durationSeconds, cal));
                // setValue replaces whatever is already stored at activity type / user id / save
                // time.
                activityRef.child(activityType).child(profile.getFirebaseUid()).child(String.valueOf(date)).setValue(new ActivityModel(date, durationSeconds, cal, times[0], times[1], lastLocation.getLatitude(), lastLocation.getLongitude(), profile.getPhotoUrl(),lastValue,DateUtils.getStartOfDay(date).getTimeInMillis()));
                // dateOnly comes from DateUtils.getCalendar(), not from the save time. It is the
                // history key passed to saveCalories.
                saveCalories(cal,dateOnly);

                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes match the calls in this class: 2 comes from onSuccess when no last
        // location exists, and 3 comes from onComplete and onActivityResult.
        switch (requestCode) {
            case 2:

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                } else {
                    Toast.makeText(this, getString(R.string.permission_required_to_send_location), Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                // As in case 2, only the first grant result, for coarse location, is checked
                // before fetching the last location again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationClient.getLastLocation().addOnSuccessListener(this);
                } else {
                    Toast.makeText(this, getString(R.string.permission_required_to_send_location), Toast.LENGTH_SHORT).show();

                }
                return;
            default:
        }
    }

    public void initLocationCallback() {
        // Creates the callback used both to request and to remove location updates;
        // LocationUpdateCallback decides what happens with each update.
        locationCallback = new LocationUpdateCallback(this);
    }

    private void saveCalories(final int cal, long today) {
        // Reads the history node for this user, day and activity key once. ActivitySaveListener
        // receives the day and the new calories and acts on the value it finds.
        historyRef.child(profile.getFirebaseUid()).child(String.valueOf(today)).child(calorieKey()).addListenerForSingleValueEvent(new ActivitySaveListener(this,today,cal));
    }

    /**
     * The activity's key in the day's calorie history. The calorie readers look up swimming as
     * "swimming", while the activity itself is stored under "swim".
     */
    String calorieKey() {
        return activityType.equals("swim") ? "swimming" : activityType;
    }

    private SpannableString formatDuration(long seconds) {
        // Splits the total into parts; 3725 s gives 1 h, 2 min, 5 s.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long seconds1 = seconds % 60;
        SpannableString formattedDuration;
        // Each branch doubles the size of fixed character ranges. The format strings must keep the
        // numbers at those offsets and be at least as long as the last range end, or setSpan
        // throws.
        if (hours == 0 && minutes == 0) {
            String stringDuration = String.format(getString(R.string.activity_save_result_time_format), seconds1);
            formattedDuration = new SpannableString(stringDuration);
            formattedDuration.setSpan(new RelativeSizeSpan(2f), 0, 2, 0);
        } else if (hours == 0) {
            // Unlike the seconds-only branch, the two longer formats use Locale.ENGLISH, so the
            // digits are ASCII whatever the device locale.
            String stringDuration = String.format(Locale.ENGLISH, getString(R.string.activity_save_result_time_format_min_sec), minutes, seconds1);
            formattedDuration = new SpannableString(stringDuration);
            formattedDuration.setSpan(new RelativeSizeSpan(2f), 0, 2, 0);
            formattedDuration.setSpan(new RelativeSizeSpan(2f), 8, 10, 0);
        } else {
            String stringDuration = String.format(Locale.ENGLISH, getString(R.string.activity_save_result_time_format_min_sec_hr), hours, minutes, seconds1);
            formattedDuration = new SpannableString(stringDuration);
            formattedDuration.setSpan(new RelativeSizeSpan(2f), 0, 2, 0);
            formattedDuration.setSpan(new RelativeSizeSpan(2f), 6, 8, 0);
            formattedDuration.setSpan(new RelativeSizeSpan(2f), 14, 16, 0);
        }
        return formattedDuration;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(Task<LocationSettingsResponse> task) {

        try {
            // getResult throws ApiException when the location settings are not satisfied. On
            // success the response itself is unused; only the permission check and the
            // last-location fetch follow.
            LocationSettingsResponse response = task.getResult(ApiException.class);
            if (CompatUtils.requestMissingPermissions(new String[]
                    {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 3, this)){
                locationClient.getLastLocation().addOnSuccessListener(this);
            }
        } catch (ApiException exception) {
            exception.printStackTrace();
            // Only RESOLUTION_REQUIRED is acted on; other status codes stop after the printed
            // stack trace.
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the
                    // user a dialog.
                    try {
                        // Cast to a resolvable exception.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        resolvable.startResolutionForResult(
                                this,
                                1);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                    break;
            }
        }
        catch (Throwable throwable){
            // Catches anything else from getResult, such as the RuntimeExecutionException that
            // Task.getResult raises for other failures, so the screen keeps running.
            throwable.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onSuccess(Location loc) {
            // A null result means no location is cached. The fallback asks for permission with
            // code 2 and then starts live updates on this thread's looper.
            if (loc != null) {
                lastLocation = loc;
            } else {
                if (CompatUtils.requestMissingPermissions(new String[]
                        {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 2, this)){
                    locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                }
            }
    }
}
