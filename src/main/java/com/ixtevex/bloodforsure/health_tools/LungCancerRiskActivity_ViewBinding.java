/*
 * Connects the fourteen views of LungCancerRiskActivity's layout to its fields, and disconnects
 * them. ButterKnife.bind(activity) finds this class by name and runs the constructor, which looks
 * up each id in the given view and assigns the typed view. unbind nulls the same fields and clears
 * target, so calling it twice throws IllegalStateException.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class LungCancerRiskActivity_ViewBinding implements Unbinder {
    private LungCancerRiskActivity target;

    public LungCancerRiskActivity_ViewBinding(LungCancerRiskActivity target, View source) {
        this.target = target;

        // Each lookup is independent, so the order does not matter. A missing id or a view of the
        // wrong type stops binding at that field, and the quoted field description appears in the
        // error.
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
        target.mkg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'mkg'", EditText.class);
        target.mpound = Utils.findRequiredViewAsType(source, R.id.pound, "field 'mpound'", EditText.class);
        target.mcm = Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
        target.mfeet = Utils.findRequiredViewAsType(source, R.id.feet, "field 'mfeet'", EditText.class);
        target.mmale_cardview = Utils.findRequiredViewAsType(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
        target.mfemale_cardview = Utils.findRequiredViewAsType(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
        target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
        target.smoking_years = Utils.findRequiredViewAsType(source, R.id.smoking_years, "field 'smoking_years'", EditText.class);
        target.cig_per_day = Utils.findRequiredViewAsType(source, R.id.cig_per_day, "field 'cig_per_day'", EditText.class);
        target.quit_years = Utils.findRequiredViewAsType(source, R.id.quit_years, "field 'quit_years'", EditText.class);
        target.exposure = Utils.findRequiredViewAsType(source, R.id.exposure, "field 'exposure'", EditText.class);
        // Must resolve to a RadioGroup, because onCreate registers the activity as its
        // checked-change listener right after binding.
        target.cough_rg = Utils.findRequiredViewAsType(source, R.id.cough_rg, "field 'cough_rg'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing it, so the fields below are still nulled on the
        // instance that was bound.
        LungCancerRiskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; coughFlag, the watcher fields and the static gender
        // keep their values.
        target.age = null;
        target.mkg = null;
        target.mpound = null;
        target.mcm = null;
        target.mfeet = null;
        target.mmale_cardview = null;
        target.mfemale_cardview = null;
        target.calculateButton = null;
        target.resetButton = null;
        target.smoking_years = null;
        target.cig_per_day = null;
        target.quit_years = null;
        target.exposure = null;
        target.cough_rg = null;
    }
}
