/*
 * Click handler that passes a view click on the fat percent screen to the activity's
 * onBackPressed, so the click acts like the system back key.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

class FatPercentBackClickListener implements View.OnClickListener {
            private final FatPercentActivity activity;

            FatPercentBackClickListener(FatPercentActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        }
