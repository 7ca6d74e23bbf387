/*
 * Shows the fat makeup of the oil chosen in the fat percent screen's spinner by passing fixed
 * saturated and mono-unsaturated percentages to the activity's result dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;
import android.widget.Toast;

import com.ixtevex.bloodforsure.R;

class FatOilSelectListener implements View.OnClickListener {
            private final FatPercentActivity activity;

            FatOilSelectListener(FatPercentActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onClick(View view) {
                // The spinner's item id alone selects the text. The percentages are fixed strings,
                // not computed values, so any change to the order or length of the spinner's list
                // needs matching changes to these branches.
                long selectedItem = activity.spinFat.getSelectedItemId();
                // Id 0 counts as no oil chosen and shows a toast prompt instead of the dialog.
                if (selectedItem == 0) {
                    Toast.makeText(activity.context, R.string.select_oil_type, Toast.LENGTH_SHORT).show();
                } else if (selectedItem == 1) {
                    // Each branch passes one string, and its embedded newline and leading spaces
                    // are part of the text handed to showResultDialog.
                    activity.showResultDialog("65% of Saturated Fat,\n   32% of Mono-unsaturated Fat");
                } else if (selectedItem == 2) {
                    activity.showResultDialog("24% of Saturated Fat,\n   19% of Mono-unsaturated Fat ");
                } else if (selectedItem == 3) {
                    activity.showResultDialog("50% of Saturated Fat \n   40% of Mono-unsaturated Fat");
                } else if (selectedItem == 4) {
                    activity.showResultDialog("45% of Saturated Fat,\n   44% of Mono-unsaturated Fat");
                } else if (selectedItem == 5) {
                    activity.showResultDialog("90% of Saturated Fat,\n   7% of Mono-unsaturated Fat ");
                } else if (selectedItem == 6) {
                    activity.showResultDialog("82% of Saturated Fat,\n   15% of Mono-unsaturated Fat  ");
                } else if (selectedItem == 7) {
                    activity.showResultDialog("13% of Saturated Fat,\n   76% of Mono-unsaturated Fat");
                } else if (selectedItem == 8) {
                    activity.showResultDialog("24% of Saturated Fat,\n   50% of Mono-unsaturated Fat");
                } else if (selectedItem == 9) {
                    activity.showResultDialog("8% of Saturated Fat,\n   70% of Mono-unsaturated Fat ");
                } else if (selectedItem == 10) {
                    activity.showResultDialog("15% of Saturated Fat,\n    42% of Mono-unsaturated Fat ");
                } else if (selectedItem == 11) {
                    activity.showResultDialog("22% of Saturated Fat,\n   41% of Mono-unsaturated Fat ");
                } else if (selectedItem == 12) {
                    activity.showResultDialog("22% of Saturated Fat,\n   25% of Mono-unsaturated Fat");
                } else if (selectedItem == 13) {
                    activity.showResultDialog("12% of Saturated Fat,\n    32% of Mono-unsaturated Fat  ");
                } else if (selectedItem == 14) {
                    activity.showResultDialog("13% of Saturated Fat,\n   27% of Mono-unsaturated Fat ");
                } else if (selectedItem == 15) {
                    // Any id outside 0 to 15 matches no branch, so the click does nothing.
                    activity.showResultDialog("13% of Saturated Fat,\n   17% of Mono-unsaturated Fat");
                }

            }
        }
