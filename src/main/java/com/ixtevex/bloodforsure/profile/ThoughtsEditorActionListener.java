package com.ixtevex.bloodforsure.profile;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The Done key of the last field saves the donation like the save button.
 */
class ThoughtsEditorActionListener implements TextView.OnEditorActionListener {
    final Write_Donation_List list;

    ThoughtsEditorActionListener(Write_Donation_List list) {
        this.list = list;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            list.saveDonation();
            return true;
        }
        return false;
    }
}
