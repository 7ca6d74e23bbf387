/*
 * Handles taps on the ambulance control of PlacesList: it logs an analytics event labelled
 * hospital or pharmacy from the intent's Type extra, then opens FindAmbulance if a network is
 * available or shows the shared network error otherwise.
 */
package com.ixtevex.bloodforsure.pharmacy;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.ambulance.FindAmbulance;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.ixtevex.bloodforsure.utility.NetworkUtils;

class AmbulanceClickListener implements View.OnClickListener {
    final PlacesList placesList;

    AmbulanceClickListener(PlacesList placesList) {
        this.placesList = placesList;
    }

    @Override
    public void onClick(View view) {
        if (placesList.getIntent().getStringExtra("Type").equals("hospital")) {
            AnalyticsHelper.logSelectContent(placesList.prefs, placesList.analytics,
                    "Pharmacy_and_Hospitals", "HOSPITAL_Ambulance");
        } else {
            AnalyticsHelper.logSelectContent(placesList.prefs, placesList.analytics,
                    "Pharmacy_and_Hospitals", "PHARMACY_Ambulance");
        }

        // The event above is logged before this check, so it is recorded even when no screen opens
        // while offline.
        if (NetworkUtils.isNetworkAvailable(placesList)) {
            placesList.startActivity(new Intent(placesList,
                    FindAmbulance.class));
        } else {
            NetworkUtils.showNetworkError(placesList);
        }
    }
}
