/*
 * Times one sports session, shows a running calorie estimate, and then passes the result to
 * ActivitySaveResult. In onStart the fragment starts and binds the nested TimerService. Each
 * button calls the bound service and changes which buttons are visible: start, then pause, then
 * resume or stop. Once a second, a UIUpdateHandler loop re-reads the service's elapsed time and
 * recomputes calories from the user's weight and the "activity" argument. In onStop the fragment
 * unbinds; a service whose timer is running stays alive as a foreground notification, and an idle
 * one is stopped.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.health_activities.ActivitySaveResult;
import com.ixtevex.bloodforsure.health_activities.HealthActivity;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

public class ActivityTrack extends Fragment implements Dismissible, View.OnClickListener {
    static final String TAG = ActivityTrack.class.getSimpleName();

    Button start;


    Button pause;
    Button resume;
    Button stop;
    TextView timerTextView;
    TextView calorie_text_view;
    LinearLayout start_layout;
    LinearLayout running_start;
    ImageView imageView;
    TextView track_title;

    /**
     * Built when the fragment is constructed, so it uses the Looper of that thread. It refers to
     * the fragment only through a WeakReference.
     */
    private final Handler uiHandler = new UIUpdateHandler(this);
    /**
     * Most team sports use minutes × weight × baseMet × sportMet / weightDivisor. For example,
     * weight 70 playing football for 10 minutes gives 70 × 3.5 × 8.0 / 200 = 9.8 per minute, which
     * rounds to 98.
     */
    private final float footballMet = (float) 8.0;
    private final float baseMet = (float) 3.5;
    private final int weightDivisor = 200;
    /**
     * Zumba uses this value differently: per minute it multiplies the weight converted with
     * kgToLbs, with no baseMet or weightDivisor. Weight 70 for 10 minutes gives 10 × 70 × 2.20462
     * × 0.0595 ≈ 91.8, which rounds to 92.
     */
    private final float zumbaMet = (float) 0.0595;
    private final float kgToLbs = 2.20462f;
    private final float badmintonMet = (float) 5.5;
    private final float cricketMet = (float) 4.8;
    private final float hockeyMet = (float) 7.8;
    private final float volleyballMet = (float) 4.0;
    private final float gymnasticsMet = (float) 3.8;
    /**
     * Swim and yoga use hours × weight × met. Swimming for 30 minutes at weight 70 gives 0.5 × 70
     * × 7.33 = 256.55, which rounds to 257.
     */
    private final float swimMet = (float) 7.33; //(per hour)
    private final float yogaMet = (float) 4.25; //(per hour)

    /**
     * Index 1 of userProfile.getHeightWeight(). It is read once in onCreateView and used by every
     * calorie formula.
     */
    float weight;
    UserPreferences userProfile;
    FirebaseAnalytics analytics;
    private long startTime;

    Context context;
    TimerService timerService;
    /**
     * Static, so every instance of this fragment shares the last value read from the service.
     * onStopClick sends this last-tick value as the duration.
     */
    static long elapsedSeconds;
    private ServiceConnection serviceConnection = new TimerServiceConnection(this);
    /**
     * Checked before every use of timerService in this class. onStop clears it after unbinding.
     */
    boolean bound;
    /**
     * The last computed estimate, starting at 0. An activity key with no matching case leaves the
     * previous value in place.
     */
    int calories;

    /**
     * Message what 0 equals MSG_UPDATE_TIME. The handler redraws and then re-posts the message
     * itself, so one call starts a loop that ticks every second.
     */
    final void startUpdates() {
        uiHandler.sendEmptyMessage(0);
    }

    /**
     * Removing the pending message breaks the self-repeating chain. Pause, stop and onStop call
     * this so that no tick runs against a halted timer.
     */
    private void stopUpdates() {
        uiHandler.removeMessages(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Starting and binding service");
        }
        // startService runs before bindService with flags 0, so the service already exists when
        // the bind happens and outlives the unbind. The activity key travels with the intent so
        // the service can name the notification.
        Intent intent = new Intent(context, TimerService.class);
        intent.putExtra("activity", getArguments().getString("activity"));
        context.startService(intent);
        context.bindService(intent, serviceConnection, 0);
    }

    private void updateTimerDisplay() {
        if (bound) {
            // While the timer is paused, the service's elapsed time keeps growing until
            // resumeTimer adds the pause to pausedDuration. The display hides this because pause
            // stops the ticks.
            elapsedSeconds = timerService.getElapsedSeconds();
            timerTextView.setText(formatTime(elapsedSeconds));
            // Both values are fractional: 90 seconds is 1.5 minutes and 0.025 hours. Minutes feed
            // the team-sport and zumba formulas; hours feed swim and yoga.
            float minutes = (float) elapsedSeconds / 60;
            float hours = (float) elapsedSeconds / 3600;
            if (getArguments() != null) {
                // estimated calories burned so far for the selected activity
                switch (getArguments().getString("activity", "")) {
                    case "football":
                        calories = Math.round(minutes * ((weight * baseMet * footballMet) / weightDivisor));
                        break;
                    case "badminton":
                        calories = Math.round(minutes * ((weight * baseMet * badmintonMet) / weightDivisor));
                        break;
                    case "zumba":
                        calories = Math.round(minutes * (weight * kgToLbs * zumbaMet));
                        break;
                    case "cricket":
                        calories = Math.round(minutes * ((weight * baseMet * cricketMet) / weightDivisor));
                        break;
                    case "hockey":
                        calories = Math.round(minutes * ((weight * baseMet * hockeyMet) / weightDivisor));
                        break;
                    case "volleyball":
                        calories = Math.round(minutes * ((weight * baseMet * volleyballMet) / weightDivisor));
                        break;
                    case "gymnastics":
                        calories = Math.round(minutes * ((weight * baseMet * gymnasticsMet) / weightDivisor));
                        break;
                    case "swim":
                        calories = Math.round(hours * weight * swimMet);
                        break;
                    case "yoga":
                        calories = Math.round(hours * weight * yogaMet);
                        break;
                }

            }
            // Set even when there are no arguments; in that case it shows the previous value
            // again.
            calorie_text_view.setText(String.valueOf(calories));
        }

    }


    @Override
    public void onStop() {
        super.onStop();
        // Ticks stop before unbinding so that the handler never reads timerService after the
        // connection is gone.
        stopUpdates();
        if (bound) {
            // pauseTimer leaves running true, so this test passes for both running and paused
            // sessions. Either way the service moves to the foreground with its notification and
            // keeps counting after the screen goes away; an idle service is stopped.
            if (timerService.isRunning()) {
                timerService.startForegroundNotification();
            } else {
                context.stopService(new Intent(context, TimerService.class));
            }

            context.unbindService(serviceConnection);
            bound = false;
        }
    }


    public void onStopClick(View v) {
        // The stop button only becomes visible in onPauseClick, so in practice this path starts
        // from a paused session.
        if (bound && timerService.isRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Stopping timer");
            }
            timerService.stopTimer();
            long stopTime = System.currentTimeMillis();
            start.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
            resume.setVisibility(View.GONE);
            stop.setVisibility(View.GONE);
            stopUpdates();
            Intent intent = new Intent(context, ActivitySaveResult.class);
            // The duration is elapsedSeconds from the last tick and is not re-read after
            // stopTimer. startTime comes from the service, and endTime is this click's time.
            intent.putExtra("duration", elapsedSeconds);
            intent.putExtra("calorie", calories);
            intent.putExtra("startTime", timerService.startTime);
            intent.putExtra("endTime", stopTime);
            if (getArguments() != null)
                intent.putExtra("activity", getArguments().getString("activity", ""));
            startActivity(intent);
            // Finishing the host leaves the result screen in front. The following onStop sees that
            // the timer is not running and stops the service.
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference. The start click first logs an analytics event named
        // after the activity key with "_Start" appended.
        if (v == start) {
            AnalyticsHelper.logSelectContent(userProfile, analytics,"Activities",getArguments().getString("activity")+"_Start");
            onStartClick(v);
        } else if (v == pause) {
            onPauseClick(v);
        } else if (v == resume) {
            onResumeClick(v);
        } else if (v == stop) {
            onStopClick(v);
        }
    }

    /**
     * For example, 3725 seconds gives hours 1, minutes 2 and seconds 5, which are placed into the
     * activity_time_format string.
     */
    String formatTime(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long format_seconds = seconds % 60;
        return String.format(getString(R.string.activity_time_format), hours, minutes, format_seconds);
    }


    public void onResumeClick(View v) {
        // The resume button is only shown while paused. running stays true during a pause, so this
        // check passes.
        if (bound && timerService.isRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Starting timer");
            }
            timerService.resumeTimer();
            start.setVisibility(View.GONE);
            pause.setVisibility(View.VISIBLE);
            resume.setVisibility(View.GONE);
            stop.setVisibility(View.GONE);
            startUpdates();

        }
    }

    public void onStartClick(View v) {
        // Only a service whose timer is not running can be started. The first start replaces
        // start_layout with running_start and begins the ticks.
        if (bound && !timerService.isRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Starting timer");
            }
            timerService.startTimer();
            // The result screen reads the service's start time, which outlives this fragment.
            startTime = System.currentTimeMillis();
            start.setVisibility(View.GONE);
            pause.setVisibility(View.VISIBLE);
            resume.setVisibility(View.GONE);
            stop.setVisibility(View.GONE);
            start_layout.setVisibility(View.GONE);
            running_start.setVisibility(View.VISIBLE);

            startUpdates();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity_track, container, false);
        // Must run before the setOnClickListener calls below: the button fields stay null until
        // ActivityTrack_ViewBinding fills them.
        ButterKnife.bind(this, rootView);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        context = getContext();

        start.setOnClickListener(this);
        pause.setOnClickListener(this);
        resume.setOnClickListener(this);
        stop.setOnClickListener(this);

        weight = userProfile.getHeightWeight()[1];

        if (getArguments() != null) {
            // Chooses the image and title for the activity key. An unknown key, or missing
            // arguments, keeps the layout's defaults.
            switch (getArguments().getString("activity", "")) {
                case "football": {
                    imageView.setImageResource(R.drawable.ic_football_track);
                    track_title.setText(R.string.football_track_content_text);
                    break;
                }
                case "badminton": {
                    imageView.setImageResource(R.drawable.ic_badminton_track);
                    track_title.setText(R.string.badminton_track_content_text);
                    break;
                }
                case "zumba": {
                    imageView.setImageResource(R.drawable.ic_zumba_track);
                    track_title.setText(R.string.zumba_track_content_text);
                    break;
                }
                case "cricket": {
                    imageView.setImageResource(R.drawable.ic_cricket_track);
                    track_title.setText(R.string.cricket_track_content_text);
                    break;
                }
                case "hockey": {
                    imageView.setImageResource(R.drawable.ic_hockey_track);
                    track_title.setText(R.string.hockey_track_content_text);
                    break;
                }
                case "volleyball": {
                    imageView.setImageResource(R.drawable.ic_volleyball_track);
                    track_title.setText(R.string.volleyball_track_content_text);
                    break;
                }
                case "gymnastics": {
                    imageView.setImageResource(R.drawable.ic_gymnastic_track);
                    track_title.setText(R.string.gymnastics_track_content_text);
                    break;
                }
                case "swim": {
                    imageView.setImageResource(R.drawable.swimming);
                    track_title.setText(R.string.swimming_track_content_text);
                    break;
                }
                case "yoga": {
                    imageView.setImageResource(R.drawable.yoga);
                    track_title.setText(R.string.yoga_track_content_text);
                    break;
                }
            }
        }
        return rootView;
    }


    public void onPauseClick(View v) {
        if (bound && timerService.isRunning()) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Stopping timer");
            }
            // pauseTimer only records when the pause began and leaves running true. This is the
            // only place that shows resume and stop together.
            timerService.pauseTimer();
            start.setVisibility(View.GONE);
            pause.setVisibility(View.GONE);
            resume.setVisibility(View.VISIBLE);
            stop.setVisibility(View.VISIBLE);
            stopUpdates();
        }


    }

    @Override
    public void dismiss() {

    }

    /**
     * Holds session timing as System.currentTimeMillis values. startTime and stopTime bound the
     * session, and pausedDuration, in whole seconds, is subtracted from the total. The fragment
     * both starts and binds it, and the service can continue in the foreground on its own.
     */
    public static class TimerService extends Service {
        /**
         * Static and set in onStartCommand, so getActivityName can answer without a bound
         * instance. The notification text uses it.
         */
        static String activityName;
        private final IBinder binder = new RunServiceBinder();

        /**
         * Hands the bound client this service object directly, which works only for a client in
         * the same process.
         */
        class RunServiceBinder extends Binder {
            TimerService getService() {
                return TimerService.this;
            }
        }

        public static String getActivityName() {
            return activityName;
        }

        private long startTime;
        private long stopTime;
        private long pauseStart;
        private long resumeTime;
        private boolean paused;
        private boolean running;
        /**
         * Holds the last non-null start intent. buildNotification reads its activity extra when
         * building the intent that reopens the screen.
         */
        Intent serviceIntent;
        private long pausedDuration = 0;

        private Notification buildNotification() {
            // Uses a fixed channel id. Tapping the notification reopens HealthActivity with the
            // same activity key.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.ixtevex.bloodforSure.ACTIVITY");
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setContentText(activityName + " " + getString(R
                            .string.notification_activity) + " "
            );
            // The two-argument getColor with a Theme exists from API 23 (M); older versions use
            // the one-argument form.
            notificationBuilder.setColor(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                            getResources()
                                    .getColor(R.color.colorPrimary, null) :
                            getResources().getColor(R.color.colorPrimary)
            );
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.vmedo
            ));
            notificationBuilder.setSmallIcon(R.drawable
                    .ic_new_notification_icon_24dp
            );
            notificationBuilder.setTicker(activityName + " " + getString(R.string.activity_running));
            Intent startActivityIntent = new Intent(this,
                    HealthActivity.class
            ).putExtra("activity", serviceIntent.getStringExtra("activity"));
            // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing pending intent is
            // reused and its extras are replaced with the current activity key.
            notificationBuilder.setContentIntent(
                    PendingIntent.getActivity(this,
                            0,
                            startActivityIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )
            );
            return notificationBuilder.build();
        }

        public void stopForegroundNotification() {
            // Passing true also removes the notification.
            stopForeground(true);
        }

        public long getElapsedSeconds() {
            // After stopTimer, stopTime is later than startTime, so the frozen interval is used. A
            // new startTimer sets startTime past the old stopTime, which switches back to live
            // time. Example: start at 0 s, pause at 60 s, resume at 90 s adds 30 to
            // pausedDuration, so at 120 s this returns 90.
            if (stopTime > startTime) {
                return (stopTime - startTime) / 1000 - pausedDuration;
            } else {
                return (System.currentTimeMillis() - startTime) / 1000 - pausedDuration;

            }
        }

        public long getTotalSeconds() {
            // Only meaningful between pauseTimer and resumeTimer, because resumeTimer sets
            // pauseStart back to 0.
            return ((pauseStart - startTime)) / 1000 - pausedDuration;
        }

        public void startForegroundNotification() {
            // Posts the notification with id 1 and marks the service as foreground.
            startForeground(1, buildNotification());
        }

        public boolean isPaused() {
            return paused;
        }

        public boolean isRunning() {
            return running;
        }

        /**
         * Leaves running untouched, so isRunning stays true while paused.
         */
        public void pauseTimer() {
            pauseStart = System.currentTimeMillis();
            paused = true;
        }

        public void resumeTimer() {
            resumeTime = System.currentTimeMillis();
            // Integer division drops the fractional seconds of each pause separately: a 1.9 s
            // pause adds 1.
            pausedDuration += (resumeTime - pauseStart) / 1000;
            paused = false;
            pauseStart = 0x0;
            resumeTime = 0x0;
        }

        public void startTimer() {
            // A second start is logged and ignored, so the first startTime is kept.
            if (!running) {
                startTime = System.currentTimeMillis();
                running = true;
            } else {
                Log.e("Activity Service", "startTimer request for an already running " +
                        "timer");
            }
        }

        public void stopTimer() {
            if (running) {
                stopTime = System.currentTimeMillis();
                // Resetting pausedDuration here means the next session starts with zero paused
                // time.
                pausedDuration = 0;
                running = false;
            } else {
                Log.e("Activity Service", "stopTimer request for a timer that " +
                        "isn't running");
            }
        }

        @Override
        public IBinder onBind(Intent intent) {
            if (Log.isLoggable("Activity Service", Log.VERBOSE))
                Log.v("Activity Service", "Binding service");
            return binder;
        }

        @Override
        public void onCreate() {
            if (Log.isLoggable("Activity Service", Log.VERBOSE))
                Log.v("Activity Service", "Creating service");
            // pausedDuration is not reset here; its field initializer starts it at 0.
            startTime = 0x0L;
            stopTime = 0x0L;
            pauseStart = 0x0L;
            resumeTime = 0x0L;
            running = false;
            paused = false;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (Log.isLoggable("Activity Service", Log.VERBOSE))
                Log.v("Activity Service", "Destroying service");
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            if (Log.isLoggable("Activity Service", Log.VERBOSE))
                Log.v("Activity Service", "Starting service");
            // A START_STICKY restart can deliver a null intent. Returning early leaves
            // serviceIntent and activityName unchanged.
            if (intent == null) {
                return START_STICKY;
            }
            serviceIntent = intent;
            // Maps the activity key to a display name. A key with no case leaves activityName
            // unchanged.
            switch (intent.getStringExtra("activity")) {
                case "football": {
                    activityName = getString(R.string.football);
                    break;
                }
                case "badminton": {
                    activityName = getString(R.string.badminton);
                    break;
                }
                case "zumba": {
                    activityName = getString(R.string.zumba);
                    break;
                }
                case "cricket": {
                    activityName = getString(R.string.cricket);
                    break;
                }
                case "hockey": {
                    activityName = getString(R.string.hockey);
                    break;
                }
                case "volleyball": {
                    activityName = getString(R.string.volleyball);
                    break;
                }
                case "gymnastics": {
                    activityName = getString(R.string.gymnastics);
                    break;
                }
                case "swim": {
                    activityName = getString(R.string.swimming);
                    break;
                }
                case "yoga": {
                    activityName = getString(R.string.yoga);
                    break;
                }
            }
            return START_STICKY;
        }
    }


    /**
     * Each MSG_UPDATE_TIME message redraws the fragment and re-posts itself after UPDATE_RATE_MS.
     * Queued messages reach the fragment only through the WeakReference.
     */
    static class UIUpdateHandler extends Handler {
        private final static int UPDATE_RATE_MS = 1000;
        private final WeakReference<ActivityTrack> activityRef;

        UIUpdateHandler(ActivityTrack activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            if (MSG_UPDATE_TIME == message.what) {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "updating time");
                }

                activityRef.get().updateTimerDisplay();
                // Re-posting after each redraw gives about one update per second, until
                // stopUpdates removes the pending message.
                sendEmptyMessageDelayed(MSG_UPDATE_TIME, UPDATE_RATE_MS);
            }
        }
    }

    /**
     * Same value that startUpdates and stopUpdates use as the message what.
     */
    private static final int MSG_UPDATE_TIME = 0;


}
