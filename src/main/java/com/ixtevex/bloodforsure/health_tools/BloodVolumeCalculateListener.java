/*
 * Handles the calculate tap on the blood volume screen: if the activity's validateInputs passes,
 * it hides the soft keyboard and then runs the male or female metric calculation picked by the
 * shared static gender value.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BloodVolumeCalculateListener implements View.OnClickListener {

    final BloodVolumeActivity activity;

    BloodVolumeCalculateListener(BloodVolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInputs()) {
            View mView = activity.getCurrentFocus();
            // getCurrentFocus gives null when no view has focus, and hiding the keyboard needs a
            // focused view's window token.
            if (mView != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
            }
            if (BloodVolumeActivity.gender.equals("male")) {
                activity.calculateMaleMetricVolume();
            } else if (BloodVolumeActivity.gender.equals("female")) {
                activity.calculateFemaleMetricVolume();
            }
        }
    }
}
