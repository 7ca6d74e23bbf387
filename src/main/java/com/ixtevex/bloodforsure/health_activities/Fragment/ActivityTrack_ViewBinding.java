package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.ixtevex.bloodforsure.R;

/**
 * Assigns ActivityTrack's view fields directly from the inflated layout, so those fields must stay
 * non-private and each id must exist there with the listed view type.
 */
public class ActivityTrack_ViewBinding implements Unbinder {
  private ActivityTrack target;

  public ActivityTrack_ViewBinding(ActivityTrack target, View source) {
    this.target = target;

    target.start = a_2.b(source, R.id.start, "field 'start'", Button.class);
    target.pause = a_2.b(source, R.id.pause, "field 'pause'", Button.class);
    target.resume = a_2.b(source, R.id.resume, "field 'resume'", Button.class);
    target.stop = a_2.b(source, R.id.stop, "field 'stop'", Button.class);
    target.timerTextView = a_2.b(source, R.id.timer_text_view, "field 'timerTextView'", TextView.class);
    target.calorie_text_view = a_2.b(source, R.id.calorie_text_view, "field 'calorie_text_view'", TextView.class);
    target.start_layout = a_2.b(source, R.id.start_layout, "field 'start_layout'", LinearLayout.class);
    target.running_start = a_2.b(source, R.id.running_start, "field 'running_start'", LinearLayout.class);
    target.imageView = a_2.b(source, R.id.image, "field 'imageView'", ImageView.class);
    target.track_title = a_2.b(source, R.id.track_title, "field 'track_title'", TextView.class);
  }
}
