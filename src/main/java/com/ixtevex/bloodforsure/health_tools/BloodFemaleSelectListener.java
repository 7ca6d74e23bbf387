/*
 * Click handler for the female card on the blood volume screen. It highlights that card, resets
 * the male card to white and records the choice in gender, which is static and so shared by every
 * instance of the activity.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class BloodFemaleSelectListener implements View.OnClickListener {
        private final BloodVolumeActivity activity;

        BloodFemaleSelectListener(BloodVolumeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
            activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
            BloodVolumeActivity.gender = "female";
        }
    }
