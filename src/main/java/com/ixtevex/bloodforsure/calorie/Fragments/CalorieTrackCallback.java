/*
 * Fills the calorie tracking screen from a Firebase snapshot. Each child except sumCalories
 * becomes a key label, a value label and a divider, appended to the track's calorie_details
 * layout. After that, the stored target and the snapshot's sumCalories total set the summary texts
 * and the burned and remaining percentages. The loading dialog is dismissed before the pie chart
 * is built, and also when the read is cancelled. An exception in the summary step is printed and
 * skips the rest of that step, so a failure before the dismiss leaves the dialog showing.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class CalorieTrackCallback implements ValueEventListener {
    final LoadingDialog loadingDialog;
    final CalorieTrack track;

    CalorieTrackCallback(CalorieTrack track, LoadingDialog loadingDialog) {
        this.track = track;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot eachCalorie : dataSnapshot.getChildren()) {
            // sumCalories carries the total that is read separately below, so it is kept out of
            // the per-item list.
            if (!eachCalorie.getKey().equals("sumCalories")) {

                // The divider is created first but added after the key and value, so it sits under
                // each pair. A new View is built per child because an Android view can belong to
                // only one parent.
                View horizontalLineView = new View(track.getActivity());
                LinearLayout.LayoutParams paramsView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CalorieTrack.convertDpToPx(.5f));
                horizontalLineView.setBackgroundColor(track.getResources().getColor(R.color.textColorWeight));
                horizontalLineView.setLayoutParams(paramsView);


                TextView key = new TextView(track.getActivity());
                LinearLayout.LayoutParams paramsKey = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsKey.setMargins(0, CalorieTrack.convertDpToPx(10), 0, 0);
                key.setLayoutParams(paramsKey);
                key.setTextSize(16);

                key.setText(track.formatBy(eachCalorie.getKey()));
                track.calorie_details.addView(key);
                TextView value = new TextView(track.getActivity());
                LinearLayout.LayoutParams paramsValue = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsValue.setMargins(0, 0, 0, CalorieTrack.convertDpToPx(10));
                value.setLayoutParams(paramsValue);

                value.setTextSize(19);
                value.setTextColor(track.getResources().getColor(R.color.black));
                // The value text comes from the R.string.cal format, filled with the child's raw
                // value turned into a string.
                value.setText(String.format(track.getString(R.string.cal), String.valueOf(eachCalorie.getValue())));
                track.calorie_details.addView(value);

                track.calorie_details.addView(horizontalLineView);
            }
        }
        try {
            track.targetCalories = track.targetStore.getTarget();
            track.target_calorie.setText(track.getString(R.string.calorie_track_target_calorie, track.targetCalories));
            // A missing or non-numeric value counts as zero, so the dismiss and the chart setup
            // below still run.
            track.totalCalories = parseTotal(dataSnapshot.child("sumCalories").getValue());
            track.total_calorie.setText(track.getString(R.string.calorie_track_calorie_burned, track.totalCalories));
            // Float division scaled to 100. For example, a total of 500 against a target of 2000
            // gives 25 burned and 75 remaining. With a target of 0 the division yields Infinity or
            // NaN rather than throwing.
            track.burnedPercent = ((float) track.totalCalories / (float) track.targetCalories) * 100;
            track.remainingPercent = 100 - track.burnedPercent;
            // The dismiss comes before setupPieChart, so an exception in the chart setup still
            // leaves the dialog closed.
            loadingDialog.dismiss();
            track.setupPieChart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A Number, as Firebase returns for numeric values, is narrowed with intValue, so 1234.7
     * becomes 1234. Anything else is parsed from its text, and "abc" gives 0.
     */
    private static int parseTotal(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // A null value becomes the text "null" here, which fails to parse and falls through to
            // the catch.
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * On a cancelled read the dialog is closed, and the details and summary stay as they were.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        loadingDialog.dismiss();
    }
}
