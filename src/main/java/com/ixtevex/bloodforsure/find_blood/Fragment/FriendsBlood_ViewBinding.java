/*
 * ButterKnife binding for FriendsBlood: the constructor fills nine view fields from the root view
 * and unbind sets them back to null, throwing IllegalStateException on a second call. Every lookup
 * is required, so a layout missing any of these ids fails at bind time with the field name in the
 * message.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;
import com.github.mikephil.charting.charts.PieChart;

public class FriendsBlood_ViewBinding implements Unbinder {
  private FriendsBlood target;

  @UiThread
  public FriendsBlood_ViewBinding(FriendsBlood target, View source) {
    this.target = target;

    // These fields must be filled before FriendsBlood.onCreateView sets click listeners, which its
    // ButterKnife.bind call ensures.
    target.users = Utils.findRequiredViewAsType(source, R.id.totalUsers, "field 'users'", TextView.class);
    target.registered = Utils.findRequiredViewAsType(source, R.id.reg, "field 'registered'", TextView.class);
    target.clickforpie = Utils.findRequiredViewAsType(source, R.id.clickforpie, "field 'clickforpie'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mChart'", PieChart.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.relatpiechrtLL = Utils.findRequiredView(source, R.id.relatpiechrtLL, "field 'relatpiechrtLL'");
    target.interntlayoutpiechrtLL = Utils.findRequiredViewAsType(source, R.id.interntlayoutpiechrtLL, "field 'interntlayoutpiechrtLL'", LinearLayout.class);
    target.interntbtnpiechrtLL = Utils.findRequiredViewAsType(source, R.id.interntbtnpiechrtLL, "field 'interntbtnpiechrtLL'", Button.class);
    target.askingtofriends = Utils.findRequiredViewAsType(source, R.id.askingtofriends, "field 'askingtofriends'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsBlood target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind fails instead of running again.
    this.target = null;

    target.users = null;
    target.registered = null;
    target.clickforpie = null;
    target.btnSubmit = null;
    target.mChart = null;
    target.relatpiechrtLL = null;
    target.interntlayoutpiechrtLL = null;
    target.interntbtnpiechrtLL = null;
    target.askingtofriends = null;
  }
}
