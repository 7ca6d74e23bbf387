/*
 * Classifies a blood pressure reading from the activity's two text fields when clicked. Empty
 * input, or a pair that fits no band, shows a short toast. Otherwise the keyboard is hidden, both
 * values are parsed and the matching category string goes to the activity's result dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;

class BloodPressureCalculateListener implements View.OnClickListener {

    final BloodPressureActivity activity;
    BloodPressureCalculateListener(BloodPressureActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View view) {
        // Only an empty field is caught here; surrounding spaces are trimmed before parsing below.
        if ((activity.systolicText.getText().length() == 0) || (activity.diastolicTextI.getText().length() == 0)) {
            Toast.makeText(activity, R.string.please_insert_correct_value, Toast.LENGTH_SHORT).show();
        } else {
            // The keyboard is hidden through the focused view's window token; with no focused view
            // there is nothing to hide.
            View vi = activity.getCurrentFocus();
            if (vi != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vi.getWindowToken(), 0);
            }
            int systolic = Integer.parseInt(activity.systolicText.getText().toString().trim());
            int diastolic = Integer.parseInt(activity.diastolicTextI.getText().toString().trim());

            // Each band needs both values inside it. A split reading such as 135/80 (systolic
            // high-normal, diastolic normal) matches no branch and falls to the toast at the end,
            // while 120/80 gives the normal result.
            if (systolic < 90 && diastolic < 60)
                activity.showResultDialog(activity.getString(R.string.low_bp));
            else if ((systolic >= 90 & systolic < 130) && (diastolic >= 60 & diastolic < 85))
                activity.showResultDialog(activity.getString(R.string.normal_bp));
            else if ((systolic >= 130 & systolic < 140) && (diastolic >= 85 & diastolic < 90))
                activity.showResultDialog(activity.getString(R.string.high_normal_bp));
            else if ((systolic >= 140 & systolic < 160) && (diastolic >= 90 & diastolic < 100))
                activity.showResultDialog(activity.getString(R.string.mild_hyp_bp));
            else if ((systolic >= 160 & systolic < 180) && (diastolic >= 100 & diastolic < 110))
                activity.showResultDialog(activity.getString(R.string.mod_hyp_bp));
            else if ((systolic >= 180 & systolic < 210) && (diastolic >= 110 & diastolic < 120))
                activity.showResultDialog(activity.getString(R.string.severe_hyp_bp));
            else if (systolic >= 210 && diastolic >= 120)
                activity.showResultDialog(activity.getString(R.string.very_sev_hyp_bp));
            else
                Toast.makeText(activity, R.string.please_insert_correct_value, Toast.LENGTH_SHORT).show();
        }
    }
}
