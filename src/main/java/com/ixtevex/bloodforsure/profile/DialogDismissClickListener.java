/*
 * Click handler that dismisses the DialogPlus dialog given at construction and makes no other
 * change to the profile editor.
 */
package com.ixtevex.bloodforsure.profile;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final EditProfileNew activity;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    DialogDismissClickListener(EditProfileNew activity, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
