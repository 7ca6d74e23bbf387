/*
 * Click handler for the male card on the blood volume screen. It highlights that card, resets the
 * female card to white and records the choice in gender, which is static and so shared by every
 * instance of the activity.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

import com.ixtevex.bloodforsure.R;

class BloodMaleSelectListener implements View.OnClickListener {
        private final BloodVolumeActivity activity;

        BloodMaleSelectListener(BloodVolumeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.mmale_cardview.setCardBackgroundColor(activity.getResources().getColor(R.color.card_backgroung_color));
            activity.mfemale_cardview.setCardBackgroundColor(activity.getResources().getColor(android.R.color.white));
            BloodVolumeActivity.gender = "male";
        }
    }
