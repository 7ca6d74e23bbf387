package com.ixtevex.bloodforsure.health_tools;

import android.view.View;

/**
 * Clears the kilogram field; its watcher then clears the pounds field too.
 */
class WaterClearListener implements View.OnClickListener {
    final WaterRequirementActivity activity;
    WaterClearListener( WaterRequirementActivity activity){this.activity = activity;}
    @Override
    public void onClick(View view) {
        // Setting the text goes through the kilogram watcher, which empties the pounds field.
        activity.mkg.setText("");
    }
}
