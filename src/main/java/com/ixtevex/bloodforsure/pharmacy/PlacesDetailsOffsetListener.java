/*
 * Shows the call menu item of PlacesDetails while its app bar is fully collapsed and hides it when
 * the bar expands.
 */
package com.ixtevex.bloodforsure.pharmacy;

import android.support.design.widget.AppBarLayout;

import com.ixtevex.bloodforsure.R;

class PlacesDetailsOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final PlacesDetails details;
    boolean collapsed;
    int scrollRange;

    PlacesDetailsOffsetListener(PlacesDetails details) {
        this.details = details;
        collapsed = false;
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            // Read once, on the first callback, and reused afterwards.
            scrollRange = appBarLayout.getTotalScrollRange();
        }

        // The call action is shown only while the toolbar is fully collapsed
        if (scrollRange + verticalOffset == 0) {
            // With a range of 300, an offset of -300 sums to 0 and counts as collapsed, while -250
            // leaves 50.
            collapsed = true;
            details.showMenuItem(R.id.action_call);
        } else if (collapsed) {
            // The flag makes hideMenuItem run once per expansion, not on every offset change.
            collapsed = false;
            details.hideMenuItem(R.id.action_call);
        }
    }
}
