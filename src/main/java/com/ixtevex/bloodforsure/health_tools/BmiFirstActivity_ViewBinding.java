package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

/**
 * Also binds the toolbar, which onCreate uses right after binding.
 */
public class BmiFirstActivity_ViewBinding implements Unbinder {
  private BmiFirstActivity target;

  public BmiFirstActivity_ViewBinding(BmiFirstActivity target, View source) {
    this.target = target;

    target.mkg = Utils.b(source, R.id.kg, "field 'mkg'", EditText.class);
    target.mpound = Utils.b(source, R.id.pound, "field 'mpound'", EditText.class);
    target.mcm = Utils.b(source, R.id.cm, "field 'mcm'", EditText.class);
    target.mfeet = Utils.b(source, R.id.feet, "field 'mfeet'", EditText.class);
    target.calculate = Utils.b(source, R.id.calculateBtnId, "field 'calculate'", Button.class);
    target.clear = Utils.b(source, R.id.resetBtnId, "field 'clear'", Button.class);
    target.toolbar = Utils.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
