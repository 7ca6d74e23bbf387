/*
 * Looks up each WeightTrack view field by id in the given root view and assigns it. WeightTrack
 * inflates weight_activity_main for this. Every lookup is required: a missing id throws
 * IllegalStateException naming the field, and the typed variant throws the same way when the view
 * is of another class. unbind only drops the reference to the fragment and leaves the assigned
 * view fields in place.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class WeightTrack_ViewBinding implements Unbinder {
    private WeightTrack target;

    public WeightTrack_ViewBinding(WeightTrack target, View source) {
        this.target = target;

        // Each id must exist in the layout passed as source, or construction fails at that field
        // and the later fields stay unset.
        target.record_manually = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.record_manually, "field 'record_manually'", Button.class);
        target.date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.bmi_layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bmi_layout, "field 'bmi_layout'", LinearLayout.class);
        target.no_record = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_record, "field 'no_record'", TextView.class);
        target.height_data = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.height_data, "field 'height_data'", TextView.class);
        target.bmi_data = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bmi_data, "field 'bmi_data'", TextView.class);
        target.text_to_calculate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_to_calculate, "field 'text_to_calculate'", TextView.class);
        target.weight_status = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.weight_status, "field 'weight_status'", TextView.class);
        // divider is declared as a plain View, so no type check is applied to it.
        target.divider = butterknife.internal.Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.edit_profile = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_profile, "field 'edit_profile'", Button.class);
        target.bottom_layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
        // The four digit switchers and dot get their factories in onCreateView right after
        // binding, before any text is set.
        target.hundred = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hundred, "field 'hundred'", TextSwitcher.class);
        target.tens = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tens, "field 'tens'", TextSwitcher.class);
        target.ones = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ones, "field 'ones'", TextSwitcher.class);
        target.decimal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.decimal, "field 'decimal'", TextSwitcher.class);
        target.dot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextSwitcher.class);
        target.kilo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.kilo, "field 'kilo'", TextView.class);
    }

  /**
   * Clears only the target reference; repeated calls are harmless.
   */
  @Override
  public void unbind() {
    this.target = null;
  }
}
