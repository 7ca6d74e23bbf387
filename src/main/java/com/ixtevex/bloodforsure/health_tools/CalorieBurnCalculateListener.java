/*
 * Calculates burned calories when the button is clicked. It validates the form through the
 * activity, hides the soft keyboard and parses weight and distance. It then picks one formula from
 * the spinner's selected item id and passes the result to the activity's dialog.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CalorieBurnCalculateListener implements View.OnClickListener {

    final CalorieBurnActivity activity;

    CalorieBurnCalculateListener(CalorieBurnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The id is read before validation but is only used after validation passes.
        long sport = activity.spinner.getSelectedItemId();
        if (activity.validateInputs()) {
            // getCurrentFocus can be null when no view has focus, and then there is no window
            // token to hide the keyboard from.
            View view = activity.getCurrentFocus();
            if (view != null) {
                final InputMethodManager inputManager = (InputMethodManager) activity.
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // Parsing depends on validateInputs having returned true. Non-numeric text would throw
            // NumberFormatException here.
            float weightInput = Float.parseFloat(activity.mkg.getText().toString().trim());
            float distanceInput = Float.parseFloat(activity.mkm.getText().toString().trim());

            // Only ids 0 to 5 have a formula, so any other id shows no dialog.
            if (sport == 0) {
                // Every branch evaluates factor × weight ÷ divisor × distance from left to right.
                // For example, id 0 with weight 70 and distance 10 gives 2×70=140, ÷2=70, ×10=700.
                activity.showCaloriesDialog(Double.valueOf(2.0F * weightInput / 2.0F * distanceInput));
            } else if (sport == 1) {
                activity.showCaloriesDialog(2.5 * weightInput / 2.0 * distanceInput);
            } else if (sport == 2) {
                activity.showCaloriesDialog(3.0F * weightInput / 2.5 * distanceInput);
            } else if (sport == 3) {
                activity.showCaloriesDialog(Double.valueOf(5.0F * weightInput / 4.0F * distanceInput));
            } else if (sport == 4) {
                activity.showCaloriesDialog(6.3 * weightInput / 4.5 * distanceInput);
            } else if (sport == 5) {
                activity.showCaloriesDialog(Double.valueOf(8.0F * weightInput / 5.0F * distanceInput));
            }
        }
    }
}
