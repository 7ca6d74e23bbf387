/*
 * Connects BloodAlcoholContentActivity's eleven view fields to the inflated layout and releases
 * them. The constructor looks each one up by id. unbind clears the target first and then nulls the
 * same set, so repeated calls do nothing.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class BloodAlcoholContentActivity_ViewBinding implements Unbinder {
    private BloodAlcoholContentActivity target;

    /**
     * Each lookup throws when the id is missing or the view has another type, naming the field
     * from the quoted text. That lets onCreate use drink_details_text and the rest directly after
     * binding.
     */
    public BloodAlcoholContentActivity_ViewBinding(BloodAlcoholContentActivity bloodAlcoholContentActivity, View view) {
        this.target = bloodAlcoholContentActivity;
        bloodAlcoholContentActivity.drink_details_text = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.drink_details_text, "field 'drink_details_text'", TextView.class);
        bloodAlcoholContentActivity.beer = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.beer, "field 'beer'", EditText.class);
        bloodAlcoholContentActivity.spirits = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spirits, "field 'spirits'", EditText.class);
        bloodAlcoholContentActivity.wine = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.wine, "field 'wine'", EditText.class);
        bloodAlcoholContentActivity.time_elapsed = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.time_elapsed, "field 'time_elapsed'", EditText.class);
        // R.id.kg and R.id.pound fill mkg and mpound, the pair that the weight watchers and
        // validateInputs work on.
        bloodAlcoholContentActivity.mkg = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.kg, "field 'mkg'", EditText.class);
        bloodAlcoholContentActivity.mpound = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.pound, "field 'mpound'", EditText.class);
        bloodAlcoholContentActivity.calculateButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
        bloodAlcoholContentActivity.resetButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.resetBtnId, "field 'resetButton'", Button.class);
        bloodAlcoholContentActivity.mmale_cardview = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
        bloodAlcoholContentActivity.mfemale_cardview = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
    }

    /**
     * The target is copied to a local and cleared before the views are nulled, so a second call
     * skips the whole block.
     */
    public void unbind() {
        BloodAlcoholContentActivity bloodAlcoholContentActivity = this.target;
        if (bloodAlcoholContentActivity != null) {
            this.target = null;
            bloodAlcoholContentActivity.drink_details_text = null;
            bloodAlcoholContentActivity.beer = null;
            bloodAlcoholContentActivity.spirits = null;
            bloodAlcoholContentActivity.wine = null;
            bloodAlcoholContentActivity.time_elapsed = null;
            bloodAlcoholContentActivity.mkg = null;
            bloodAlcoholContentActivity.mpound = null;
            bloodAlcoholContentActivity.calculateButton = null;
            bloodAlcoholContentActivity.resetButton = null;
            bloodAlcoholContentActivity.mmale_cardview = null;
            bloodAlcoholContentActivity.mfemale_cardview = null;
        }
    }
}
