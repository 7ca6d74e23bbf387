/*
 * Connects a BmiFirstActivity to the views of its inflated layout. The constructor looks up the
 * four measurement fields, both buttons and the toolbar by id under the given root and stores them
 * in the activity's fields, throwing if a view is absent or of another type. unbind nulls the same
 * fields and forgets the activity, and a second unbind throws IllegalStateException.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class BmiFirstActivity_ViewBinding implements Unbinder {
  private BmiFirstActivity target;

  public BmiFirstActivity_ViewBinding(BmiFirstActivity target, View source) {
    this.target = target;

    target.mkg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'mkg'", EditText.class);
    target.mpound = Utils.findRequiredViewAsType(source, R.id.pound, "field 'mpound'", EditText.class);
    target.mcm = Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
    target.mfeet = Utils.findRequiredViewAsType(source, R.id.feet, "field 'mfeet'", EditText.class);
    target.calculate = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculate'", Button.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'clear'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BmiFirstActivity target = this.target;
    // target is cleared before the fields are nulled, so this check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mkg = null;
    target.mpound = null;
    target.mcm = null;
    target.mfeet = null;
    target.calculate = null;
    target.clear = null;
    target.toolbar = null;
  }
}
