/*
 * Sends any click on its view to Write_Donation_List's onBackPressed.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

class DonationListClickListener implements View.OnClickListener {
    final Write_Donation_List list;

    DonationListClickListener(Write_Donation_List list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        list.onBackPressed();
    }
}
