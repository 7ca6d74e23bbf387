package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

/**
 * Also binds female_detail_layout, whose visibility decides whether validateInputs checks the
 * extra measurements. The toolbar is not bound here; onCreate looks it up by id itself.
 */
public class BodyFatPercentageActivtity_ViewBinding implements Unbinder {
  private BodyFatPercentageActivtity target;

  public BodyFatPercentageActivtity_ViewBinding(BodyFatPercentageActivtity target, View source) {
    this.target = target;

    target.mkg = Utils.b(source, R.id.kg, "field 'mkg'", EditText.class);
    target.mpound = Utils.b(source, R.id.pound, "field 'mpound'", EditText.class);
    target.mcm = Utils.b(source, R.id.cm, "field 'mcm'", EditText.class);
    target.mInch = Utils.b(source, R.id.inch, "field 'mInch'", EditText.class);
    target.cmForearm = Utils.b(source, R.id.cmForearm, "field 'cmForearm'", EditText.class);
    target.inchForearm = Utils.b(source, R.id.inchForearm, "field 'inchForearm'", EditText.class);
    target.cmWrist = Utils.b(source, R.id.cmWrist, "field 'cmWrist'", EditText.class);
    target.inchWrist = Utils.b(source, R.id.inchWrist, "field 'inchWrist'", EditText.class);
    target.cmHip = Utils.b(source, R.id.cmHip, "field 'cmHip'", EditText.class);
    target.inchHip = Utils.b(source, R.id.inchHip, "field 'inchHip'", EditText.class);
    target.mmale_cardview = Utils.b(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
    target.mfemale_cardview = Utils.b(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
    target.calculateButton = Utils.b(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
    target.resetButton = Utils.b(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
    target.female_detail_layout = Utils.b(source, R.id.female_detail_layout, "field 'female_detail_layout'", LinearLayout.class);
  }
}
