/*
 * Selects male on the body fat screen: highlights the male card, whitens the female card, stores
 * "male" in selectedGender and hides female_detail_layout. It undoes what the female handler sets.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class BodyFatMaleClickListener implements View.OnClickListener {
    final BodyFatPercentageActivtity activity;

    BodyFatMaleClickListener(BodyFatPercentageActivtity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
        activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
        activity.selectedGender = "male";

        // GONE rather than INVISIBLE, so the female-only inputs also stop taking up space in the
        // layout.
        activity.female_detail_layout.setVisibility(View.GONE);
    }
}
