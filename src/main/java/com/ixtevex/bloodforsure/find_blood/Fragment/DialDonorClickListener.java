/*
 * Click handler for the call button in a donor's dialog: it logs an analytics event, opens the
 * phone dialer with the donor's number when there is one, shows a toast otherwise, and dismisses
 * the dialog in every case.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.DonorListResponse;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class DialDonorClickListener implements View.OnClickListener {
    final BloodMap bloodMap;
    final DonorListResponse.Response donor;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    DialDonorClickListener(BloodMap bloodMap, DonorListResponse.Response donor, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.bloodMap = bloodMap;
        this.donor = donor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper.logSelectContent(bloodMap.userPrefs, bloodMap.analytics, "Blood_Donor", "Marker Call");
        // Null and empty numbers give the same toast; the null check must come first so isEmpty is
        // never called on null.
        if (donor.getPhone() == null) {
            Toast.makeText(bloodMap.context, R.string.phone_no_not_available, Toast.LENGTH_SHORT).show();
        } else if (donor.getPhone().isEmpty()) {
            Toast.makeText(bloodMap.context, R.string.phone_no_not_available, Toast.LENGTH_SHORT).show();
        } else {
            // The dial action only fills in the dialer, so no call permission is needed and the
            // user still presses call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + donor.getPhone()));
            bloodMap.startActivity(intent);
        }
        dialog.dismiss();
    }
}
