/*
 * Retrofit callback for the donor search that writes results into BloodMap's static state and its
 * views. A successful response with status "success" and a non-empty list replaces the static
 * donors list, shows the results layout, adds markers and sets the count text. Any other status
 * shows a not-found toast and text, and updateMarkers then runs in both cases. A failed call hides
 * the spinner and shows an error toast unless it was cancelled.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import android.view.View;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.DonorListResponse;
import com.crashlytics.android.Crashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BloodMapResponseCallback implements Callback<DonorListResponse> {
  final BloodMap bloodMap;

  BloodMapResponseCallback(BloodMap bloodMap) {
    this.bloodMap = bloodMap;
  }

  @Override
  public void onFailure(Call<DonorListResponse> call, Throwable th) {
    // A call cancelled by a newer search leaves the spinner to that search.
    if (call.isCanceled()) {
      return;
    }
    try {
      bloodMap.progressBar.setVisibility(View.GONE);
      Toast.makeText(bloodMap.context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onResponse(Call<DonorListResponse> call, Response<DonorListResponse> response) {
    // A non-2xx response skips every branch below, so nothing on screen changes.
    if (response.isSuccessful()) {
      try {
        if (response.body().getStatus().equals("success")) {
          // A success with an empty list changes no markers or text. Only updateMarkers
          // runs.
          if (response.body().getResponse().size() > 0) {
            // The old list is emptied before the reference is swapped, so any other holder of that
            // list also sees it cleared.
            BloodMap.donors.clear();
            BloodMap.donors = response.body().getResponse();
            bloodMap.resultsLayout.setVisibility(View.VISIBLE);
            // The donor list is replaced and updateOnLocation is cleared before addMarkers runs.
            BloodMap.updateOnLocation = false;
            bloodMap.addMarkers();
            BloodMap.markersPending = true;
            try {
              // requestType "1" selects the blood bank wording; any other value shows the donor
              // text with the selected blood group filled in.
              if (BloodMap.requestType.equals("1")) {
                bloodMap.mcount_donor.setText(R.string.blood_banks_found);
              } else {
                bloodMap.mcount_donor.setText(bloodMap.getString(R.string.blood_group_donors_found, BloodMap.bloodGroup));
              }
              bloodMap.progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        } else {
          Toast.makeText(bloodMap.context, R.string.no_donors_banks_found_in_loc, Toast.LENGTH_LONG).show();
          try {
            if (BloodMap.requestType.equals("1")) {
              bloodMap.mcount_donor.setText(R.string.no_blood_banks_found_in_loc);
            } else {
              bloodMap.mcount_donor.setText(R.string.no_donors_found_in_loc);
            }
            bloodMap.progressBar.setVisibility(View.GONE);
          } catch (Exception e2) {
            e2.printStackTrace();
          }
        }
        // Runs for both the success and the non-success status.
        bloodMap.updateMarkers();
      } catch (Exception e3) {
        // Any exception in the handling above, such as a missing status or list, is printed, and
        // the body's string form goes to the Crashlytics log.
        e3.printStackTrace();
        Crashlytics.log(response.body().toString());
      }
    }
  }
}
