package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

/**
 * Clears only the kilogram field. The pounds field keeps its text.
 */
class WaterClearListener implements View.OnClickListener {
    final WaterRequirementActivity activity;
    WaterClearListener( WaterRequirementActivity activity){this.activity = activity;}
    @Override
    public void onClick(View view) {
        // Setting the text still goes through any watcher attached to the kilogram field.
        activity.mkg.setText("");
    }
}
