/*
 * Clears the protein intake form: whitens both gender cards, empties the weight, height and age
 * fields, sets gender to null and moves activity_level back to position 0.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ProteinIntakeResetClickListener implements View.OnClickListener {
    final ProteinIntakeActivity activity;

    ProteinIntakeResetClickListener(ProteinIntakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.mkg.setText("");
        activity.mcm.setText("");
        // null leaves no gender chosen; the submit handler's string comparison depends on a card
        // being tapped afterwards.
        activity.gender = null;
        activity.age.setText("");
        // Position 0 is the first entry, the same start state as the other cleared inputs.
        activity.activity_level.setSelection(0);
    }
}
