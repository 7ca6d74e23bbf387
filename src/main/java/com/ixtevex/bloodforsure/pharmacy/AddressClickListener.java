/*
 * Handles taps on the address field of PlacesList: it logs an analytics select-content event whose
 * label depends on the Type extra of the list's launching intent, then calls openPlaceSearch on
 * the list.
 */
package com.ixtevex.bloodforsure.pharmacy;

import android.view.View;

import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class AddressClickListener implements View.OnClickListener {
    final PlacesList placesList;

    AddressClickListener(PlacesList placesList) {
        this.placesList = placesList;
    }

    @Override
    public void onClick(View view) {
        // Only the exact value "hospital" gives the hospital label; any other value is logged as a
        // pharmacy event.
        if (placesList.getIntent().getStringExtra("Type").equals("hospital")) {
            AnalyticsHelper.logSelectContent(placesList.prefs, placesList.analytics,
                    "Pharmacy_and_Hospitals", "HOSPITAL_Auto Complete Address");
        } else {
            AnalyticsHelper.logSelectContent(placesList.prefs, placesList.analytics,
                    "Pharmacy_and_Hospitals", "PHARMACY_Auto Complete Address");
        }

        placesList.openPlaceSearch();
    }
}
