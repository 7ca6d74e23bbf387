/*
 * Marks female as the chosen sex on the plasma volume screen: it highlights the female card, sets
 * the male card back to white and stores "female" in the static gender field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class PlasmaVolumeFemaleListener implements View.OnClickListener {

    final PlasmaVolumeActivity activity;

    PlasmaVolumeFemaleListener(PlasmaVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        PlasmaVolumeActivity.gender = "female";
    }
}
