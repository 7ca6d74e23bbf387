/*
 * Connects ActivityTrack's view fields to its inflated layout. The constructor runs when
 * onCreateView calls ButterKnife.bind; it looks up each view by id and casts it to the field's
 * type. unbind clears those same fields. findRequiredViewAsType throws, rather than leaving a
 * field null, when a view is missing or has another type.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class ActivityTrack_ViewBinding implements Unbinder {
  private ActivityTrack target;

  public ActivityTrack_ViewBinding(ActivityTrack target, View source) {
    this.target = target;

    // Each lookup carries the field's name in its description string, so a failure names the
    // field.
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", Button.class);
    target.pause = Utils.findRequiredViewAsType(source, R.id.pause, "field 'pause'", Button.class);
    target.resume = Utils.findRequiredViewAsType(source, R.id.resume, "field 'resume'", Button.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", Button.class);
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timer_text_view, "field 'timerTextView'", TextView.class);
    target.calorie_text_view = Utils.findRequiredViewAsType(source, R.id.calorie_text_view, "field 'calorie_text_view'", TextView.class);
    target.start_layout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'start_layout'", LinearLayout.class);
    target.running_start = Utils.findRequiredViewAsType(source, R.id.running_start, "field 'running_start'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.track_title = Utils.findRequiredViewAsType(source, R.id.track_title, "field 'track_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityTrack target = this.target;
    // The first unbind drops the target reference before nulling the fields, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.pause = null;
    target.resume = null;
    target.stop = null;
    target.timerTextView = null;
    target.calorie_text_view = null;
    target.start_layout = null;
    target.running_start = null;
    target.imageView = null;
    target.track_title = null;
  }
}
