/*
 * Makes a back button tap in SendSmsToAllVmedo act like the system Back key, by calling the
 * activity's onBackPressed.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.view.View;

class SendSmsBackClickListener implements View.OnClickListener {
    final SendSmsToAllVmedo vmedo;

    SendSmsBackClickListener(SendSmsToAllVmedo sendSmsToAllVmedo) {
        vmedo = sendSmsToAllVmedo;
    }

    @Override
    public void onClick(View view) {
        vmedo.onBackPressed();
    }
}
