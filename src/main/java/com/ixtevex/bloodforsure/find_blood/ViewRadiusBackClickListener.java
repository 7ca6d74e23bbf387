/*
 * Makes a back button tap in ViewRadiusDonarsVmedo behave like the system Back key, by calling the
 * activity's onBackPressed.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.view.View;

class ViewRadiusBackClickListener implements View.OnClickListener {
    final ViewRadiusDonarsVmedo vmedo;

    ViewRadiusBackClickListener(ViewRadiusDonarsVmedo viewRadiusDonarsVmedo) {
        vmedo = viewRadiusDonarsVmedo;
    }

    @Override
    public void onClick(View view) {
        vmedo.onBackPressed();
    }
}
