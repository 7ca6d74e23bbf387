/*
 * Connects the six view fields of BloodDonorCalculator to layout views by id, including the result
 * text and its card, when ButterKnife.bind runs. It sets all of them back to null in unbind.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class BloodDonorCalculator_ViewBinding implements Unbinder {
  private BloodDonorCalculator target;

  @UiThread
  public BloodDonorCalculator_ViewBinding(BloodDonorCalculator target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is not of the given
    // class. The quoted field name appears in that error message.
    target.blood_type_sp = Utils.findRequiredViewAsType(source, R.id.blood_type_sp, "field 'blood_type_sp'", Spinner.class);
    target.don_rec_rg = Utils.findRequiredViewAsType(source, R.id.don_rec_rg, "field 'don_rec_rg'", RadioGroup.class);
    target.need_rg = Utils.findRequiredViewAsType(source, R.id.need_rg, "field 'need_rg'", RadioGroup.class);
    target.get_info = Utils.findRequiredViewAsType(source, R.id.get_info, "field 'get_info'", Button.class);
    target.result_text = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'result_text'", TextView.class);
    target.result_text_card = Utils.findRequiredViewAsType(source, R.id.result_text_card, "field 'result_text_card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodDonorCalculator target = this.target;
    // target is nulled before the fields, so calling unbind a second time throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blood_type_sp = null;
    target.don_rec_rg = null;
    target.need_rg = null;
    target.get_info = null;
    target.result_text = null;
    target.result_text_card = null;
  }
}
