/*
 * Shows today's calorie progress as a donut chart measured against a stored target, with the day's
 * entries listed below it. onCreateView injects dependencies and binds views. It then adds a
 * divider to calorie_details, shows a loading dialog and reads the node for today's start time
 * under the user's uid once, handing the result to CalorieTrackCallback. onResume offers the
 * set-target button only while the stored target is 0. The menu item opens CalorieSetTarget, and
 * its result reloads the target, recomputes both percentages and rebuilds the chart through
 * setupPieChart, which draws from targetCalories, totalCalories and the two percent fields.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.CalorieSetTarget;
import com.ixtevex.bloodforsure.calorie.Utility.Dismissible;
import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import com.ixtevex.bloodforsure.custom_views.LoadingDialog;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.utility.VmedoApplication;
import com.ixtevex.bloodforsure.weight_reminder.Utility.DateUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;

public class CalorieTrack extends Fragment implements Dismissible {
    Context context;
    /**
     * Daily goal; onActivityResult reloads it from targetStore, and it feeds both the center text
     * and the target label.
     */
    int targetCalories;
    /**
     * Calories counted for today; onActivityResult reads it but does not recompute it.
     */
    int totalCalories;
    /**
     * Percent of target reached: 450 of 2000 gives 22.5, and remainingPercent is then 100 minus
     * that, 77.5. These two values become the pie's slices.
     */
    float burnedPercent;
    float remainingPercent;
    DatabaseReference databaseRef;
    CaloriePreferences targetStore;
    UserPreferences userSession;
    FirebaseAnalytics analytics;
    PieChart mChart;
    TextView target_calorie;
    TextView total_calorie;
    Button set_target;
    LinearLayout calorie_details;

    /**
     * Multiplies by the system display density and truncates toward zero, so 0.5dp gives 1px at
     * density 2.0 but 0px at density 1.5, since 0.75 casts to 0.
     */
    static int convertDpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Capitalises only the first character, so "walk" becomes "Walk" after the prefix. source must be
     * non-empty or charAt(0) throws.
     */
    String formatBy(String source) {
        return getString(R.string.by) + " " + String.valueOf(source.charAt(0)).toUpperCase() + source.substring(1, source.length());
    }

    private SpannableString buildCenterText() {
        SpannableString s = new SpannableString(totalCalories + "/" + targetCalories + "\n" + getString(R.string.steps_track_calories_burned));
        int a = String.valueOf(totalCalories).length();
        int b = String.valueOf(targetCalories).length();
        // Covers the number part plus the slash and the newline. For 450/2000, a is 3 and b is 4,
        // so c is 9 and the 1.7x span covers exactly "450/2000\n".
        int c = a + b + 2;
        s.setSpan(new RelativeSizeSpan(1.7f), 0, c, 0);
        StyleSpan valueSpan = new StyleSpan(Typeface.NORMAL);
        // Styles exactly the 15 characters after the newline. setSpan throws if the label is
        // shorter than that, and any characters past 15 keep the default style.
        int d = c + 15;
        s.setSpan(valueSpan, c, d, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), c, d, 0);
        s.setSpan(new RelativeSizeSpan(1.5f), c, d, 0);
        return s;
    }

    final void setupPieChart() {
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(85f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);
        // The center text is rebuilt from the current fields, so each call to setupPieChart
        // refreshes it.
        mChart.setCenterText(buildCenterText());

        mChart.setRotationAngle(0.0f);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        List<PieEntry> entries = new ArrayList<>();
        // Two slices, burned and remaining, taken from the percent fields, which must be computed
        // before this method runs.
        entries.add(new PieEntry(burnedPercent, getString(R.string.steps_track_calories_burned)));
        entries.add(new PieEntry(remainingPercent, getString(R.string.remaining)));

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        // These are color resource ids, so the overload that takes a context resolves them;
        // context is set in onCreateView.
        dataSet.setColors(new int[]{R.color.colorAccentSteps, R.color.textColor}, context);

        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        PieData data = new PieData(dataSet);

        mChart.setData(data);
        // Clears any slice still highlighted from an earlier call before the redraw.
        mChart.highlightValues(null);
        mChart.invalidate();
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(5f);

        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setEntryLabelTextSize(12f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored target of 0 means none is set, so the button is offered; otherwise it is
        // hidden. The check runs on every resume, so it updates after returning from
        // CalorieSetTarget.
        if (targetStore.getTarget() == 0) {
            set_target.setVisibility(View.VISIBLE);
        } else {
            set_target.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.pedometer_set_Target) {
            // Request code 5; onActivityResult tests the result code, not this value.
            startActivityForResult(new Intent(getActivity(), CalorieSetTarget.class), 5);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calorie_track, container, false);
        ((VmedoApplication) getActivity().getApplication()).getAppComponent().inject(this);
        // Fills mChart, both labels, set_target and calorie_details through
        // CalorieTrack_ViewBinding, so none of them can be used before this line.
        ButterKnife.bind(this, v);
        context = getContext();
        View view = new View(getActivity());
        // Full-width divider 0.5dp tall, with the height converted to pixels by convertDpToPx.
        LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPx(0.5f));
        view.setBackgroundColor(getResources().getColor(R.color.textColorWeight));
        view.setLayoutParams(marginLayoutParams);

        // Its millisecond value is the child key read under the user's uid.
        long today_start = DateUtils.getCalendar().getTimeInMillis();

        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.setMessage(getString(R.string.please_wait));
        dialog.show();

        // Added before the fetch starts, so the divider sits above whatever the callback appends.
        calorie_details.addView(view);
        // Read once: the callback appends rows without clearing calorie_details.
        databaseRef.child(userSession.getFirebaseUid())
                .child(String.valueOf(today_start))
                .addListenerForSingleValueEvent(new CalorieTrackCallback(this, dialog));

        set_target.setOnClickListener(new SetTargetClickListener(this));

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the returned result code is 5: it reads the new target back from
        // targetStore, then redoes the labels, the percentages and the chart, in that order.
        if (resultCode == 5) {
            targetCalories = targetStore.getTarget();
            target_calorie.setText(getString(R.string.calorie_track_target_calorie, targetCalories));
            total_calorie.setText(getString(R.string.calorie_track_calorie_burned, totalCalories));
            burnedPercent = ((float) totalCalories / (float) targetCalories) * 100f;
            remainingPercent = 100 - burnedPercent;
            setupPieChart();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.pedometer_menu_set_target, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Required by Dismissible; this implementation has no effect.
     */
    @Override
    public void dismiss() {

    }
}
