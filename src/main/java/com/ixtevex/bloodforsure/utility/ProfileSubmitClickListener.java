/*
 * Handles the submit button of the blood group dialog. It checks that a blood group and a donor
 * answer are chosen and the network is up, then sends them with the user's Firebase UID to
 * updateProfile, showing a loading dialog that UpdateProfileCallback dismisses when the call ends.
 * Missing input or no network only shows a toast and leaves the dialog open.
 */
package com.ixtevex.bloodforsure.utility;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.api_model.DonorInfo;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;

class ProfileSubmitClickListener implements View.OnClickListener {
    final ProfileCompletionHelper host;
    final Spinner bloodGroupSpinner;
    final RadioGroup donorGroup;
    final com.orhanobut.dialogplus.DialogPlus dialog;

    ProfileSubmitClickListener(ProfileCompletionHelper host, Spinner bloodGroupSpinner, RadioGroup donorGroup, com.orhanobut.dialogplus.DialogPlus dialog) {
        this.host = host;
        this.bloodGroupSpinner = bloodGroupSpinner;
        this.donorGroup = donorGroup;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Spinner position 0 counts as no choice, and -1 is the RadioGroup value when no button is
        // checked.
        if (bloodGroupSpinner.getSelectedItemPosition() != 0 && donorGroup.getCheckedRadioButtonId() != -1) {
            if (NetworkUtils.isNetworkAvailable(host.context)) {
                // the user has selected an item
                // let's close the dialog
                dialog.dismiss();

                LoadingDialog progressDialog = new LoadingDialog(host.context);
                progressDialog.setMessage(host.context.getString(R.string.please_wait));
                progressDialog.show();
                boolean isDonor;
                if (donorGroup.getCheckedRadioButtonId() == R.id.cb_yes) {
                    isDonor = true;
                } else {
                    isDonor = false;
                }
                // The donor flag is sent as 1 for the yes button and 2 for any other checked
                // button; the spinner's selected item text is sent as the blood group.
                host.apiService.updateProfile(new DonorInfo(host.profile.getFirebaseUid(), bloodGroupSpinner.getSelectedItem().toString(), isDonor ? 1 : 2)).enqueue(new UpdateProfileCallback(this, progressDialog));
            } else {
                Toast.makeText(host.context, R.string.sure_have_internet, Toast.LENGTH_SHORT).show();
            }

        } else {
            // When both are missing only the blood group message shows, since it is checked first.
            if (bloodGroupSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(host.context, host.context.getString(R.string.select_valid_bg), Toast.LENGTH_SHORT).show();
            } else if (donorGroup.getCheckedRadioButtonId() == -1) {
                Toast.makeText(host.context, host.context.getString(R.string.confirm_blood_donor), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
