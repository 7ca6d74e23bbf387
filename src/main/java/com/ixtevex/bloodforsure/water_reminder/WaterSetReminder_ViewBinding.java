/*
 * ButterKnife view binding for WaterSetReminder. The constructor looks up each required view in
 * the given root by id and assigns it, with a type check, to the matching package-visible activity
 * field. This lets the activity use the spinner, the five time fields, the status text, the two
 * check boxes, the switch and the scroll view right after binding. unbind only drops this
 * binding's reference to the activity.
 */
package com.ixtevex.bloodforsure.water_reminder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class WaterSetReminder_ViewBinding implements Unbinder {

  private WaterSetReminder reminder;

  public WaterSetReminder_ViewBinding(WaterSetReminder reminder, View view) {

    this.reminder = reminder;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class, and it names the field in the message.
    reminder.reminding_times = Utils.findRequiredViewAsType(view, R.id.reminding_times, "field 'reminding_times'", Spinner.class);

    reminder.time1 = Utils.findRequiredViewAsType(view, R.id.time1, "field 'time1'", TextView.class);
    reminder.time2 = Utils.findRequiredViewAsType(view, R.id.time2, "field 'time2'", TextView.class);
    reminder.time3 = Utils.findRequiredViewAsType(view, R.id.time3, "field 'time3'", TextView.class);
    reminder.time4 = Utils.findRequiredViewAsType(view, R.id.time4, "field 'time4'", TextView.class);
    reminder.time5 = Utils.findRequiredViewAsType(view, R.id.time5, "field 'time5'", TextView.class);

    reminder.switch_status = Utils.findRequiredViewAsType(view, R.id.switch_status, "field 'switch_status'", TextView.class);

    reminder.notification_vibration = Utils.findRequiredViewAsType(view, R.id.notification_vibration, "field 'notification_vibration'", CheckBox.class);
    reminder.notification_sound = Utils.findRequiredViewAsType(view, R.id.notification_sound, "field 'notification_sound'", CheckBox.class);
    reminder.m_switch = Utils.findRequiredViewAsType(view, R.id.m_switch, "field 'm_switch'", Switch.class);
    reminder.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // The activity's view fields keep their values; only this object's link to the activity is
    // cleared.
    this.reminder = null;
  }
}
