/*
 * Connects ActivityTrack to its timer service. On connect, it stores the service, sets bound and
 * stops the service's foreground notification, then restores the screen from the service state. A
 * running, unpaused timer resumes live updates through startUpdates. A paused timer has its
 * elapsed time and a calorie estimate written to the text views once. The start, pause, resume and
 * stop controls are then set to match the running and paused state. On disconnect, only bound is
 * cleared.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

class TimerServiceConnection implements ServiceConnection {
    final ActivityTrack track;

    TimerServiceConnection(ActivityTrack track) {
        this.track = track;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // 2 equals Log.VERBOSE, so the message is logged only when verbose logging is enabled for
        // TAG.
        byte logLevel = 2;
        if (Log.isLoggable(ActivityTrack.TAG, logLevel)) {
            Log.v(ActivityTrack.TAG, "Service bound");
        }

        // The cast assumes the binder comes from TimerService's own RunServiceBinder; any other
        // binder would throw ClassCastException.
        ActivityTrack.TimerService.RunServiceBinder serviceBinder = (ActivityTrack.TimerService.RunServiceBinder) binder;
        this.track.timerService = serviceBinder.getService();
        // bound is set before the checks below, so the else-if on bound that follows is always
        // true when it is reached.
        this.track.bound = true;
        this.track.timerService.stopForegroundNotification();
        // A stopped timer skips both branches and leaves the time and calorie views as they are.
        if (this.track.timerService.isRunning()) {
            if (!this.track.timerService.isPaused()) {
                // While the timer is running and not paused, startUpdates takes over the display,
                // so the one-time calorie calculation below is skipped.
                this.track.startUpdates();
            } else if (this.track.bound) {
                ActivityTrack.elapsedSeconds = this.track.timerService.getTotalSeconds();
                this.track.timerTextView.setText(this.track.formatTime(ActivityTrack.elapsedSeconds));
                // For example, 1800 seconds gives 30.0 minutes. The yoga and swim cases below
                // recompute this value as hours instead.
                float minutes = ActivityTrack.elapsedSeconds / 60.0F;
                if (this.track.getArguments() != null) {
                    // If the activity argument is missing, the default of "" falls through to
                    // index -1.
                    String activity = this.track.getArguments().getString("activity", "");
                    int activityIndex;
                    switch (activity) {
                        case "badminton":
                            activityIndex = 2;
                            break;
                        case "hockey":
                            activityIndex = 6;
                            break;
                        case "volleyball":
                            activityIndex = 7;
                            break;
                        case "gymnastics":
                            activityIndex = 8;
                            break;
                        case "swim":
                            activityIndex = 4;
                            break;
                        case "yoga":
                            activityIndex = 3;
                            break;
                        case "zumba":
                            activityIndex = 1;
                            break;
                        case "football":
                            activityIndex = 0;
                            break;
                        case "cricket":
                            activityIndex = 5;
                            break;
                        default:
                            // Index -1 matches no calorie case, so calories keeps its previous
                            // value.
                            activityIndex = -1;
                            break;
                    }

                    // Calories estimated from elapsed time and body weight for the selected activity
                    switch (activityIndex) {
                        case 0:
                            // For example, a weight of 70 over 30 minutes gives 30 × (70 × 3.5 × 8
                            // / 200) = 30 × 9.8 = 294. The other per-minute cases differ only in
                            // their factor.
                            this.track.calories = Math.round(minutes * (this.track.weight * 3.5F * 8.0F / 200.0F));
                            break;
                        case 1:
                            this.track.calories = Math.round(minutes * (this.track.weight * 2.20462F * 0.0595F));
                            break;
                        case 2:
                            this.track.calories = Math.round(minutes * (this.track.weight * 3.5F * 5.5F / 200.0F));
                            break;
                        case 3:
                            // Here minutes holds hours, so 1800 seconds at a weight of 70 gives
                            // 0.5 × 70 × 4.25 = 148.75, which rounds to 149.
                            minutes = ActivityTrack.elapsedSeconds / 3600.0F;
                            this.track.calories = Math.round(minutes * this.track.weight * 4.25F);
                            break;
                        case 4:
                            minutes = ActivityTrack.elapsedSeconds / 3600.0F;
                            this.track.calories = Math.round(minutes * this.track.weight * 7.33F);
                            break;
                        case 5:
                            this.track.calories = Math.round(minutes * (this.track.weight * 3.5F * 4.8F / 200.0F));
                            break;
                        case 6:
                            this.track.calories = Math.round(minutes * (this.track.weight * 3.5F * 7.8F / 200.0F));
                            break;
                        case 7:
                            this.track.calories = Math.round(minutes * (this.track.weight * 3.5F * 4.0F / 200.0F));
                            break;
                        case 8:
                            this.track.calories = Math.round(minutes * (this.track.weight * 3.5F * 3.8F / 200.0F));
                    }
                }

                // This runs even when there are no arguments, so it then shows whatever calories
                // already held.
                this.track.calorie_text_view.setText(String.valueOf(this.track.calories));
            }
        }

        // This block runs whether or not the branch above ran. Paused shows resume and stop,
        // running shows only pause, and stopped shows start_layout and start.
        if (this.track.timerService.isRunning()) {
            this.track.start_layout.setVisibility(View.GONE);
            this.track.running_start.setVisibility(View.VISIBLE);
            if (this.track.timerService.isPaused()) {
                this.track.start.setVisibility(View.GONE);
                this.track.pause.setVisibility(View.GONE);
                this.track.resume.setVisibility(View.VISIBLE);
                this.track.stop.setVisibility(View.VISIBLE);
            } else {
                this.track.start.setVisibility(View.GONE);
                this.track.pause.setVisibility(View.VISIBLE);
                this.track.resume.setVisibility(View.GONE);
                this.track.stop.setVisibility(View.GONE);
            }
        } else {
            this.track.start_layout.setVisibility(View.VISIBLE);
            this.track.running_start.setVisibility(View.GONE);
            this.track.start.setVisibility(View.VISIBLE);
            this.track.pause.setVisibility(View.GONE);
            this.track.resume.setVisibility(View.GONE);
            this.track.stop.setVisibility(View.GONE);
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (Log.isLoggable(ActivityTrack.TAG, 2)) {
            Log.v(ActivityTrack.TAG, "Service disconnect");
        }

        // Only the flag is cleared; timerService still holds the last service reference.
        this.track.bound = false;
    }
}
