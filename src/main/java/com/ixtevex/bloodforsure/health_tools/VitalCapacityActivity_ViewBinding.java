/*
 * Wires VitalCapacityActivity's fields for ButterKnife, whose bind call constructs this class. The
 * constructor looks up each view by ID inside source and stores it in the matching activity field.
 * unbind nulls those fields and drops the target, so the object can be unbound only once.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class VitalCapacityActivity_ViewBinding implements Unbinder {
    private VitalCapacityActivity target;

    public VitalCapacityActivity_ViewBinding(VitalCapacityActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the ID is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.age = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
        target.mcm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
        target.mfeet = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feet, "field 'mfeet'", EditText.class);
        target.mmale_cardview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
        target.mfemale_cardview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
        target.calculateButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
        target.resetButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
    }

    @Override
    public void unbind() {
        VitalCapacityActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.age = null;
        target.mcm = null;
        target.mfeet = null;
        target.mmale_cardview = null;
        target.mfemale_cardview = null;
        target.calculateButton = null;
        target.resetButton = null;
    }
}
