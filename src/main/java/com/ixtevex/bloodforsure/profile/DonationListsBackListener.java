/*
 * Click handler that routes a view click to the donation list screen's back handling, matching the
 * system back key.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

class DonationListsBackListener implements View.OnClickListener {
    final Donation_Lists lists;

    DonationListsBackListener(Donation_Lists list) {
        this.lists = list;
    }

    @Override
    public void onClick(View view) {
        lists.onBackPressed();
    }
}
