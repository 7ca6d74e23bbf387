/*
 * Makes a view click act like the back key on the FindAmbulance screen by calling its
 * onBackPressed.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {

    final FindAmbulance context;

    BackPressClickListener(FindAmbulance context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        context.onBackPressed();
    }
}
