/*
 * Records the city picked from a dropdown. It stores the id of the clicked City in selectedCityId
 * and sets locationRequested, so that CitySearchTextWatcher keeps that id through the next text
 * change.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.view.View;
import android.widget.AdapterView;

import com.ixtevex.bloodforsure.api_model.MasterDataResponse;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final BookAmbulance ambulance;

    CityItemClickListener(BookAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Assumes every adapter item is a City; any other type throws ClassCastException.
        MasterDataResponse.Response.City city =
                (MasterDataResponse.Response.City) adapterView.getAdapter().getItem(i);
        ambulance.selectedCityId = city.getId();
        ambulance.locationRequested = true;
    }
}
