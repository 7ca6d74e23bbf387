/*
 * Connects BasicMetabolicRateActivity's view fields to the inflated layout and later disconnects
 * them. The constructor resolves every field by id in one pass. unbind sets the same fields back
 * to null, so the activity no longer references those views.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class BasicMetabolicRateActivity_ViewBinding implements Unbinder {
    private BasicMetabolicRateActivity target;

    /**
     * findRequiredViewAsType throws when an id is absent or the view has another type, and uses
     * the quoted field text only in that message. Every listed field is therefore non-null once
     * construction ends.
     */
    public BasicMetabolicRateActivity_ViewBinding(BasicMetabolicRateActivity basicMetabolicRateActivity, View view) {
        this.target = basicMetabolicRateActivity;
        basicMetabolicRateActivity.age = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.age, "field 'age'", EditText.class);
        basicMetabolicRateActivity.mkg = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.kg, "field 'mkg'", EditText.class);
        basicMetabolicRateActivity.mpound = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.pound, "field 'mpound'", EditText.class);
        basicMetabolicRateActivity.mcm = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cm, "field 'mcm'", EditText.class);
        basicMetabolicRateActivity.mfeet = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.feet, "field 'mfeet'", EditText.class);
        basicMetabolicRateActivity.calculateButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
        basicMetabolicRateActivity.resetButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.resetBtnId, "field 'resetButton'", Button.class);
        basicMetabolicRateActivity.mmale_cardview = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
        basicMetabolicRateActivity.mfemale_cardview = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
    }

    /**
     * Copying target to a local and clearing it first means a second call finds null and changes
     * nothing.
     */
    public void unbind() {
        BasicMetabolicRateActivity basicMetabolicRateActivity = this.target;
        if (basicMetabolicRateActivity != null) {
            this.target = null;
            basicMetabolicRateActivity.age = null;
            basicMetabolicRateActivity.mkg = null;
            basicMetabolicRateActivity.mpound = null;
            basicMetabolicRateActivity.mcm = null;
            basicMetabolicRateActivity.mfeet = null;
            basicMetabolicRateActivity.calculateButton = null;
            basicMetabolicRateActivity.resetButton = null;
            basicMetabolicRateActivity.mmale_cardview = null;
            basicMetabolicRateActivity.mfemale_cardview = null;
        }
    }
}
