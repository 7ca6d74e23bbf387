/*
 * Connects the views of LeanBodyMassActivity's layout to its fields and disconnects them again.
 * ButterKnife.bind(activity) finds this class by name and runs its constructor, which looks up
 * each id in the given view and assigns the typed view. unbind nulls the same eight fields and
 * clears target, so a second unbind throws.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class LeanBodyMassActivity_ViewBinding implements Unbinder {
    private LeanBodyMassActivity target;

    public LeanBodyMassActivity_ViewBinding(LeanBodyMassActivity target, View source) {
        this.target = target;

        // The quoted field description is used in the error ButterKnife raises when the id is
        // missing from the layout or its view has another type, so a mismatched layout fails at
        // bind time.
        target.mkg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'mkg'", EditText.class);
        target.mpound = Utils.findRequiredViewAsType(source, R.id.pound, "field 'mpound'", EditText.class);
        target.mcm = Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
        target.mfeet = Utils.findRequiredViewAsType(source, R.id.feet, "field 'mfeet'", EditText.class);
        target.mmale_cardview = Utils.findRequiredViewAsType(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
        target.mfemale_cardview = Utils.findRequiredViewAsType(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
        target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing it, so the fields below are still nulled on
        // the instance that was bound.
        LeanBodyMassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mkg = null;
        target.mpound = null;
        target.mcm = null;
        target.mfeet = null;
        target.mmale_cardview = null;
        target.mfemale_cardview = null;
        target.calculateButton = null;
        target.resetButton = null;
    }
}
