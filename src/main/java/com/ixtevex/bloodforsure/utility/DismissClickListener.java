/*
 * Only closes the dialog; unlike CancelClickListener it leaves the SMS receiver registered and the
 * host's OTP field set.
 */
package com.ixtevex.bloodforsure.utility;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ProfileCompletionHelper host;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    DismissClickListener(ProfileCompletionHelper host, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
