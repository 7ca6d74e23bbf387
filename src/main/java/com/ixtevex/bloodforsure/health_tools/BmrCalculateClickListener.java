/*
 * Runs the BMR calculation for BasicMetabolicRateActivity. After validateInputs passes, it hides
 * the keyboard and then branches on the static gender string to the activity's male or female
 * formula.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BmrCalculateClickListener implements View.OnClickListener {
    final BasicMetabolicRateActivity activity;

    BmrCalculateClickListener(BasicMetabolicRateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.validateInputs()){
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null, so the hide call is guarded.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            // The comparison is case-sensitive; any other non-null gender value runs neither
            // branch, so nothing is calculated.
            if(BasicMetabolicRateActivity.gender.equals("male")){
                activity.calculateMaleBmr();
            }else if (BasicMetabolicRateActivity.gender.equals("female")){
                activity.calculateFemaleBmr();
            }
        }
    }
}
