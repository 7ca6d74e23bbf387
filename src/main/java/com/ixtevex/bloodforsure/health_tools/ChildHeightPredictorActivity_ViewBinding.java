/*
 * Assigns ChildHeightPredictorActivity's four text fields and two buttons from the inflated
 * layout, and clears them again on unbind. Each lookup throws an exception naming the field when
 * the id is absent or the view has another widget type. unbind drops the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_tools.ChildHeightPredictorActivity;
import butterknife.internal.Utils;

public class ChildHeightPredictorActivity_ViewBinding implements Unbinder {
    private ChildHeightPredictorActivity target;

    public ChildHeightPredictorActivity_ViewBinding(ChildHeightPredictorActivity target, View source) {
        this.target = target;
        target.mcm = Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
        target.mfeet = Utils.findRequiredViewAsType(source, R.id.feet, "field 'mfeet'", EditText.class);
        target.cmM = Utils.findRequiredViewAsType(source, R.id.cmM, "field 'cmM'", EditText.class);
        target.feetM = Utils.findRequiredViewAsType(source, R.id.feetM, "field 'feetM'", EditText.class);
        target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
    }

    public void unbind() {
        // The target is copied to a local so its fields can still be nulled after the shared
        // reference is cleared.
        ChildHeightPredictorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mcm = null;
        target.mfeet = null;
        target.cmM = null;
        target.feetM = null;
        target.calculateButton = null;
        target.resetButton = null;
    }
}
