/*
 * Click handler that passes a view click to the add-contact activity's back handling, so it acts
 * like the system back key.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

class AddContactBackListener implements View.OnClickListener {
    final AddContactActivity activity;

    AddContactBackListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
