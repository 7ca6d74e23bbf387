package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

/**
 * Assigns the seven package-private view fields of the activity by id. The quoted string names the
 * field each lookup fills. The fields must stay non-private for this class to set them.
 */
public class VitalCapacityActivity_ViewBinding implements Unbinder {
    private VitalCapacityActivity target;

    public VitalCapacityActivity_ViewBinding(VitalCapacityActivity target, View source) {
        this.target = target;

        target.age = butterknife.a.a_2.b(source, R.id.age, "field 'age'", EditText.class);
        target.mcm = butterknife.a.a_2.b(source, R.id.cm, "field 'mcm'", EditText.class);
        target.mfeet = butterknife.a.a_2.b(source, R.id.feet, "field 'mfeet'", EditText.class);
        target.mmale_cardview = butterknife.a.a_2.b(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
        target.mfemale_cardview = butterknife.a.a_2.b(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
        target.calculateButton = butterknife.a.a_2.b(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
        target.resetButton = butterknife.a.a_2.b(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
    }

}
