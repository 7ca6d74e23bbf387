package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog2;
import com.google.firebase.database.d_2;
import com.google.firebase.database.e_2;
import com.google.firebase.database.v;

/**
 * Fills calorie_details with one row per calorie entry in the snapshot, then sets the target, the
 * burned total and the percentages for the pie chart.
 */
class CalorieTrackCallback implements v {
    final LoadingDialog2 loadingDialog;
    final CalorieTrack track;

    CalorieTrackCallback(CalorieTrack track, LoadingDialog2 loadingDialog) {
        this.track = track;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void a(d_2 dataSnapshot) {
        for (d_2 eachCalorie : dataSnapshot.b()) {
            // The sumCalories child holds the total, not an entry, so it gets no row here and is
            // read separately below.
            if (!eachCalorie.d().equals("sumCalories")) {

                View horizontalLineView = new View(track.e());
                LinearLayout.LayoutParams paramsView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CalorieTrack.convertDpToPx(.5f));
                horizontalLineView.setBackgroundColor(track.x().getColor(R.color.textColorWeight));
                horizontalLineView.setLayoutParams(paramsView);


                TextView key = new TextView(track.e());
                LinearLayout.LayoutParams paramsKey = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsKey.setMargins(0, CalorieTrack.convertDpToPx(10), 0, 0);
                key.setLayoutParams(paramsKey);
                key.setTextSize(16);

                key.setText(track.getCalorieExerciseName(eachCalorie.d()));
                track.calorie_details.addView(key);
                TextView value = new TextView(track.e());
                LinearLayout.LayoutParams paramsValue = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsValue.setMargins(0, 0, 0, CalorieTrack.convertDpToPx(10));
                value.setLayoutParams(paramsValue);

                value.setTextSize(19);
                value.setTextColor(track.x().getColor(R.color.black));
                value.setText(String.format(track.b(R.string.cal), String.valueOf(eachCalorie.f())));
                track.calorie_details.addView(value);

                // Each entry adds three views in this order: name, value, then the divider line
                // under them.
                track.calorie_details.addView(horizontalLineView);
            }
        }
        try {
            track.targetCalories = track.targetStore.getTargetCalories();
            track.target_calorie.setText(track.a(R.string.calorie_track_target_calorie, track.targetCalories));
            // A value that is not an integer throws NumberFormatException. The catch then skips
            // the dismiss and the chart setup below.
            track.burnedCalories = Integer.parseInt(String.valueOf(dataSnapshot.a("sumCalories").f()));
            track.total_calorie.setText(track.a(R.string.calorie_track_calorie_burned, track.burnedCalories));
            // Example: 300 burned against a 1200 target gives 25 percent burned and 75 remaining.
            track.burnedPercent = ((float) track.burnedCalories / (float) track.targetCalories) * 100;
            track.remainingPercent = 100 - track.burnedPercent;
            // The dialog is dismissed before setupPieChart, so an exception in chart setup still
            // leaves it closed.
            loadingDialog.dismiss();
            track.setupPieChart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(e_2 databaseError) {
        loadingDialog.dismiss();
    }
}
