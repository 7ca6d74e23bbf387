/*
 * Fills ten view fields of PlasmaVolumeActivity by id from the given root view and clears them
 * again in unbind. Watchers, listeners and gender are not handled here; the activity sets them up
 * itself.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class PlasmaVolumeActivity_ViewBinding implements Unbinder {
    private PlasmaVolumeActivity target;

    public PlasmaVolumeActivity_ViewBinding(PlasmaVolumeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view has another type, so a layout that no longer matches fails at bind
        // time.
        target.hematocrit_text = Utils.findRequiredViewAsType(source, R.id.hematocrit_text, "field 'hematocrit_text'", TextView.class);
        target.hematocrit = Utils.findRequiredViewAsType(source, R.id.hematocrit, "field 'hematocrit'", EditText.class);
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
        PlasmaVolumeActivity target = this.target;
        // this.target is copied to a local and nulled before the fields are cleared, so a second
        // unbind call stops at this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer holds its views, so nothing in it should touch these
        // fields.
        target.hematocrit_text = null;
        target.hematocrit = null;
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
