/*
 * Click handler that first logs a select-content analytics event through AnalyticsHelper, using
 * the track's user session and analytics instance. It then starts CalorieSetTarget for a result
 * with request code 5.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.content.Intent;
import android.view.View;

import com.ixtevex.bloodforsure.calorie.CalorieSetTarget;
import com.ixtevex.bloodforsure.utility.AnalyticsHelper;

class SetTargetClickListener implements View.OnClickListener {
    final CalorieTrack track;
    SetTargetClickListener(CalorieTrack track) {
        this.track = track;
    }

    @Override
    public void onClick(View v) {
        AnalyticsHelper.logSelectContentThird(track.userSession, track.analytics, "Activities", "CALORIE_Set Target Track");
        track.startActivityForResult(new Intent(track.getContext(), CalorieSetTarget.class), 5);
    }

}
