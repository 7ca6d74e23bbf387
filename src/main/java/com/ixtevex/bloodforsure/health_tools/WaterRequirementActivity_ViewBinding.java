package com.ixtevex.bloodforsure.health_tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

/**
 * Assigns the four view fields by id. The ids match those looked up again in onCreate.
 */
public class WaterRequirementActivity_ViewBinding implements Unbinder {
    private WaterRequirementActivity target;

    public WaterRequirementActivity_ViewBinding(WaterRequirementActivity target, View source) {
        this.target = target;

        target.mkg = butterknife.a.a_2.b(source, R.id.kg, "field 'mkg'", EditText.class);
        target.mpound = butterknife.a.a_2.b(source, R.id.pound, "field 'mpound'", EditText.class);
        target.calulate = butterknife.a.a_2.b(source, R.id.calculateBtnId, "field 'calulate'", Button.class);
        target.reset = butterknife.a.a_2.b(source, R.id.resetBtnId, "field 'reset'", Button.class);
    }

}
