/*
 * Click handler that runs the plasma volume calculation. Once validateInput passes, it hides the
 * soft keyboard and picks the male or female formula from the static gender field.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class PlasmaVolumeGenderListener
        implements View.OnClickListener {

    PlasmaVolumeGenderListener(PlasmaVolumeActivity activity) {

        this.activity = activity;

    }

    final PlasmaVolumeActivity activity;

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {

            // The keyboard is hidden only when some view holds focus, because that view's window
            // token is needed for the call.
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            // gender is static on PlasmaVolumeActivity; any value other than male or female runs
            // no calculation.
            if (PlasmaVolumeActivity.gender.equals("male")) {
                activity.calculateMalePlasmaVolume();
            } else if (PlasmaVolumeActivity.gender.equals("female")) {
                activity.calculateFemalePlasmaVolume();
            }
        }

    }
}
