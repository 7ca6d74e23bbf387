/*
 * Connects CalorieBurnActivity's package-private view fields to the inflated layout and later
 * releases them. The constructor looks up each view by id in the source view, casts it to the
 * field's widget type and assigns it to the target. unbind clears the stored target and nulls the
 * same eight fields, so a second call finds no target and throws.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.health_tools.CalorieBurnActivity;
import butterknife.internal.Utils;

public class CalorieBurnActivity_ViewBinding implements Unbinder {
    private CalorieBurnActivity target;

    public CalorieBurnActivity_ViewBinding(CalorieBurnActivity target, View source) {
        this.target = target;
        // The quoted field name labels the exception ButterKnife raises when the id is absent from
        // the layout or the view has another type.
        target.mkg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'mkg'", EditText.class);
        target.mpound = Utils.findRequiredViewAsType(source, R.id.pound, "field 'mpound'", EditText.class);
        target.mkm = Utils.findRequiredViewAsType(source, R.id.km, "field 'mkm'", EditText.class);
        target.mmiles = Utils.findRequiredViewAsType(source, R.id.miles, "field 'mmiles'", EditText.class);
        target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
        target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
        target.outputText = Utils.findRequiredViewAsType(source, R.id.calorie_outputId, "field 'outputText'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.calorie_SpinnerId, "field 'spinner'", Spinner.class);
    }

    public void unbind() {
        CalorieBurnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mkg = null;
        target.mpound = null;
        target.mkm = null;
        target.mmiles = null;
        target.calculateButton = null;
        target.resetButton = null;
        target.outputText = null;
        target.spinner = null;
    }
}
