/*
 * Wires WaterRequirementActivity's fields for ButterKnife, whose bind call constructs this class.
 * The constructor looks up each view by ID inside source and stores it in the matching activity
 * field. unbind nulls them and drops the target.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class WaterRequirementActivity_ViewBinding implements Unbinder {
    private WaterRequirementActivity target;

    public WaterRequirementActivity_ViewBinding(WaterRequirementActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the ID is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.mkg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.kg, "field 'mkg'", EditText.class);
        target.mpound = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pound, "field 'mpound'", EditText.class);
        target.calulate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calulate'", Button.class);
        target.reset = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'reset'", Button.class);
    }

    @Override
    public void unbind() {
        WaterRequirementActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mkg = null;
        target.mpound = null;
        target.calulate = null;
        target.reset = null;
    }
}
