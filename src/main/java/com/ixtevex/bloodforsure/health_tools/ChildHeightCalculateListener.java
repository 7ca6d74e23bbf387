/*
 * Runs the child height prediction on click, but only when the activity's validateInputs returns
 * true. Before it predicts, it hides the soft keyboard from whichever view holds focus.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ChildHeightCalculateListener implements View.OnClickListener {
    final ChildHeightPredictorActivity activity;

    ChildHeightCalculateListener(ChildHeightPredictorActivity childHeightPredictorActivity) {
        this.activity = childHeightPredictorActivity;
    }

    @Override
    public void onClick(View view) {

        if (activity.validateInputs()) {
            View itemView = activity.getCurrentFocus();
            // When no view has focus or the input service is missing, there is no window token to
            // use, so the keyboard step is skipped and the prediction still runs.
            if (itemView != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(itemView.getWindowToken(), 0);
                }
            }
            activity.predictHeight();
        }
    }
}
