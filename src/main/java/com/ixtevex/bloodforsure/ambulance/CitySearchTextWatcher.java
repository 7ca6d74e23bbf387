/*
 * Invalidates the chosen city when the search text is edited. onTextChanged sets selectedCityId to
 * -1 unless locationRequested is set, and to -2 whenever the text becomes empty, even with the
 * flag set. afterTextChanged then clears the flag, so it protects at most one edit.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.text.Editable;
import android.text.TextWatcher;

class CitySearchTextWatcher implements TextWatcher {
    final BookAmbulance ambulance;

    CitySearchTextWatcher(BookAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (!ambulance.locationRequested) {
            ambulance.selectedCityId = -1;
        }

        if (charSequence.toString().length() == 0) {
            ambulance.selectedCityId = -2;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ambulance.locationRequested = false;
    }
}
