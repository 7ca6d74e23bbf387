/*
 * Fills ten view fields of ProteinIntakeActivity by id from the given root view, including the age
 * field and the activity-level spinner, and clears them in unbind. The spinner adapter, watchers
 * and listeners are not set here; the activity's onCreate attaches them after binding.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class ProteinIntakeActivity_ViewBinding implements Unbinder {
    private ProteinIntakeActivity target;

    public ProteinIntakeActivity_ViewBinding(ProteinIntakeActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the quoted field if the id is absent or
        // the view has another type, so the layout ids and these fields must stay in step.
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
        target.mkg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'mkg'", EditText.class);
        target.mpound = Utils.findRequiredViewAsType(source, R.id.pound, "field 'mpound'", EditText.class);
        target.mcm = Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
        target.mfeet = Utils.findRequiredViewAsType(source, R.id.feet, "field 'mfeet'", EditText.class);
        target.mmale_cardview = Utils.findRequiredViewAsType(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
        target.mfemale_cardview = Utils.findRequiredViewAsType(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
        target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
        // onCreate sets this spinner's adapter and selection listener right after
        // ButterKnife.bind, so this assignment must already have run by then.
        target.activity_level = Utils.findRequiredViewAsType(source, R.id.activity_level, "field 'activity_level'", Spinner.class);
    }

    @Override
    public void unbind() {
        ProteinIntakeActivity target = this.target;
        // this.target is nulled before the fields, so a repeated unbind fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From this point the activity holds none of these views, so its validation and
        // calculation methods must not run after unbinding.
        target.age = null;
        target.mkg = null;
        target.mpound = null;
        target.mcm = null;
        target.mfeet = null;
        target.mmale_cardview = null;
        target.mfemale_cardview = null;
        target.calculateButton = null;
        target.resetButton = null;
        target.activity_level = null;
    }
}
