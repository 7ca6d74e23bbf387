/*
 * Returns the blood alcohol screen to its empty state. Both gender cards go white, and the weight,
 * beer, spirits, wine and elapsed-time fields are cleared.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class ResetBloodAlcoholClickListener implements View.OnClickListener {
    final BloodAlcoholContentActivity activity;

    ResetBloodAlcoholClickListener(BloodAlcoholContentActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.mfemale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
        this.activity.mmale_cardview.setCardBackgroundColor(this.activity.getResources().getColor(android.R.color.white));
        this.activity.mkg.setText("");
        this.activity.beer.setText("");
        this.activity.spirits.setText("");
        this.activity.wine.setText("");
        this.activity.time_elapsed.setText("");
        // The gender field is static and shared by every instance, so this null is what any later
        // calculate tap reads until a gender is picked again.
        BloodAlcoholContentActivity.gender = null;
    }
}
