/*
 * Shows the notification-settings menu item when the app bar is fully collapsed and hides it on
 * the first offset change after that. The collapsed flag keeps the hide from repeating.
 */
package com.ixtevex.bloodforsure.health_community;

import android.support.design.widget.AppBarLayout;

import com.ixtevex.bloodforsure.R;

class EditGroupAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final EditGroup group;
    int scrollRange;
    boolean collapsed;

    EditGroupAppBarOffsetListener(EditGroup group) {
        collapsed = false;
        scrollRange = -1;
        this.group = group;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }

        // The offset runs from 0 when open to minus the range when closed, e.g. range 300 with
        // offset -300 sums to 0.
        if (scrollRange + verticalOffset == 0) {
            collapsed = true;
            group.showMenuItem(R.id.notif_settings);
        } else if (collapsed) {
            collapsed = false;
            group.hideMenuItem(R.id.notif_settings);
        }
    }
}
