/*
 * Click handler for the message button in a donor's dialog: it logs an analytics event, wraps the
 * donor's uid and phone in one-element lists, serialises both to JSON strings and opens the SMS
 * screen with them and the current blood group, then dismisses the dialog.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.api_model.DonorListResponse;
import com.ixtevex.bloodforsure.find_blood.SendSmsToAllVmedo;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class SmsDonorClickListener implements View.OnClickListener {
    final BloodMap bloodMap;
    final DonorListResponse.Response donor;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    SmsDonorClickListener(BloodMap bloodMap, DonorListResponse.Response donor, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.bloodMap = bloodMap;
        this.donor = donor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper.logSelectContent(bloodMap.userPrefs, bloodMap.analytics, "Blood_Donor", "Marker Message");
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        arrayList.add(donor.getUid());
        arrayList2.add(donor.getPhone());
        // Both lists are written with the same List<String> type token, so each extra is a JSON
        // array with one entry, and a null phone is written as null.
        Type type = new SmsRecipientListType(this).getType();
        Intent intent = new Intent(bloodMap.context, SendSmsToAllVmedo.class);
        intent.putExtra("list", new Gson().toJson(arrayList, type));
        intent.putExtra("phoneList", new Gson().toJson(arrayList2, type));
        intent.putExtra("spnr1", BloodMap.bloodGroup);
        bloodMap.startActivity(intent);
        dialog.dismiss();
    }
}
