/*
 * Connects a BodyFatPercentageActivtity to the views of its inflated layout. The constructor looks
 * up by id under the given root the ten measurement fields, both gender cards, both buttons and
 * the female detail layout. It stores each in the activity field of the same name and throws if a
 * view is absent or of another type. unbind clears the stored activity first, so a repeat call
 * throws IllegalStateException, and then nulls every bound field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class BodyFatPercentageActivtity_ViewBinding implements Unbinder {
  private BodyFatPercentageActivtity target;

  /**
   * onCreate and validateInputs use these fields without null checks, so every id must exist in
   * the layout; a missing one throws here during binding.
   */
  public BodyFatPercentageActivtity_ViewBinding(BodyFatPercentageActivtity target, View source) {
    this.target = target;

    target.mkg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'mkg'", EditText.class);
    target.mpound = Utils.findRequiredViewAsType(source, R.id.pound, "field 'mpound'", EditText.class);
    target.mcm = Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
    target.mInch = Utils.findRequiredViewAsType(source, R.id.inch, "field 'mInch'", EditText.class);
    target.cmForearm = Utils.findRequiredViewAsType(source, R.id.cmForearm, "field 'cmForearm'", EditText.class);
    target.inchForearm = Utils.findRequiredViewAsType(source, R.id.inchForearm, "field 'inchForearm'", EditText.class);
    target.cmWrist = Utils.findRequiredViewAsType(source, R.id.cmWrist, "field 'cmWrist'", EditText.class);
    target.inchWrist = Utils.findRequiredViewAsType(source, R.id.inchWrist, "field 'inchWrist'", EditText.class);
    target.cmHip = Utils.findRequiredViewAsType(source, R.id.cmHip, "field 'cmHip'", EditText.class);
    target.inchHip = Utils.findRequiredViewAsType(source, R.id.inchHip, "field 'inchHip'", EditText.class);
    target.mmale_cardview = Utils.findRequiredViewAsType(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
    target.mfemale_cardview = Utils.findRequiredViewAsType(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
    target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
    // Bound like the others because validateInputs reads this layout's visibility.
    target.female_detail_layout = Utils.findRequiredViewAsType(source, R.id.female_detail_layout, "field 'female_detail_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BodyFatPercentageActivtity target = this.target;
    // Nulling the stored activity before the fields means any second call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mkg = null;
    target.mpound = null;
    target.mcm = null;
    target.mInch = null;
    target.cmForearm = null;
    target.inchForearm = null;
    target.cmWrist = null;
    target.inchWrist = null;
    target.cmHip = null;
    target.inchHip = null;
    target.mmale_cardview = null;
    target.mfemale_cardview = null;
    target.calculateButton = null;
    target.resetButton = null;
    target.female_detail_layout = null;
  }
}
