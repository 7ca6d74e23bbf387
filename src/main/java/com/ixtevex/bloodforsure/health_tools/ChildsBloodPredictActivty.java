/*
 * Predicts a child's blood group and Rh factor from the parents' groups chosen in two spinners,
 * and shows the odds as a bar chart. onCreate binds the views, styles the chart once and fills
 * both spinners from one adapter. Each selection in either spinner calls onItemSelected, which
 * reads both current choices, looks the pair up in a fixed table and hands six percentages to
 * setChartData. setChartData rebuilds the chart's data from scratch and animates it, while the
 * nested formatter turns x positions into the group and Rh labels.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.SessionGuardActivity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChildsBloodPredictActivty extends SessionGuardActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Loaded from assets inside styleChart and shared by both axes.
     */
    protected Typeface typeface;
    /**
     * The chart and both spinners are assigned by the generated binding during ButterKnife.bind,
     * so they are null until onCreate reaches that call.
     */
    BarChart mChart;
    Spinner spinM;
    Spinner spinF;


    //to set look of chart
    protected void styleChart(Chart<?> chart) {
        typeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        chart.getDescription().setEnabled(false);
        // Touch, drag, scale and zoom are all switched off, leaving the chart for display only.
        chart.setTouchEnabled(false);

        // Axis setup applies only to bar and line style charts; other Chart types keep just the
        // description and touch settings.
        if (chart instanceof BarLineChartBase) {
            BarLineChartBase<?> barLineChart = (BarLineChartBase<?>) chart;
            barLineChart.setDrawGridBackground(false);
            barLineChart.setDragEnabled(false);
            barLineChart.setScaleEnabled(false);
            barLineChart.setPinchZoom(false);

            YAxis leftY = barLineChart.getAxisLeft();
            leftY.removeAllLimitLines();
            leftY.setTypeface(typeface);
            leftY.setTextSize(10f);
            // The left axis is fixed to 0..100 with percent labels, matching the percentages
            // passed to setChartData, so bars from different selections share one scale.
            leftY.setAxisMaximum(100f);
            leftY.setAxisMinimum(0f);
            leftY.setTextColor(Color.DKGRAY);
            leftY.setValueFormatter(new PercentFormatter());

            XAxis xAxis = barLineChart.getXAxis();
            xAxis.setTypeface(typeface);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10f);
            // Seven x positions, 0 to 6, are allowed. Entries use 0 to 5, and the empty seventh
            // label keeps position 6 blank while still being a valid index for the formatter.
            xAxis.setAxisMaximum(6f);
            xAxis.setTextColor(Color.DKGRAY);
            // Labels line up with entry x values: 0 A, 1 B, 2 AB, 3 O, 4 RH+, 5 RH-.
            String[] labels = {"A", "B", "AB", "O", "RH+", "RH-", ""};
            xAxis.setValueFormatter(new ChildsBloodPredictActivty.MyYAxisValueFormatter(labels));

            YAxis rightY = barLineChart.getAxisRight();
            // Only the left axis shows the percent scale.
            rightY.setEnabled(false);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childs_blood_predict_activty);
        // Bind must come before styleChart and the spinner setup, since it is what fills mChart,
        // spinM and spinF.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.child_blood_pred);
        toolbar.setNavigationIcon(R.drawable.nav_icon_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ChildsBloodPredictBackListener(this));

        styleChart(mChart);
        // Spinner items come from string resources, while onItemSelected compares against literal
        // texts such as "A+". A pair is charted only when the resource texts equal those literals.
        String[] blood_group = new String[]{
                getString(R.string.a_pos),
                getString(R.string.a_neg),
                getString(R.string.b_pos),
                getString(R.string.b_neg),
                getString(R.string.o_pos),
                getString(R.string.o_neg),
                getString(R.string.a_b_pos),
                getString(R.string.a_b_neg)
        };

        // One adapter backs both spinners, so mother and father offer the same list in the same
        // order.
        ArrayAdapter<String> adapterGroup = new ArrayAdapter<String>(
                this, R.layout.child_spinner_item, blood_group);
        adapterGroup.setDropDownViewResource(R.layout.child_spinner_dropdown_item);


        // The listener is in place before the adapter, so the initial selection made when items
        // arrive is also reported to onItemSelected.
        spinM.setOnItemSelectedListener(this);
        spinM.setAdapter(adapterGroup);

        spinF.setOnItemSelectedListener(this);
        spinF.setAdapter(adapterGroup);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners are read whichever one changed, so the result depends only on the current
        // pair; parent and position are not used.
        String mother = spinM.getSelectedItem().toString();
        String father = spinF.getSelectedItem().toString();


        // Each branch accepts the pair in either order, so mother A+ with father B- gives the same
        // chart as the reverse. Arguments are the A, B, AB, O, Rh+ and Rh- percentages; in every
        // branch the first four add to 100 and the last two add to 100. Example: A+ with A+ gives
        // A 93.75 and O 6.25, Rh+ 93.75 and Rh- 6.25. A pair that matches no branch leaves the
        // previous chart unchanged.
        if (mother.equals("A+") && father.equals("A+"))
            setChartData(93.75, 0, 0, 6.25, 93.75, 6.25);

        else if ((mother.equals("A+") && father.equals("A-")) || ((mother.equals("A-") && father.equals("A+"))))
            setChartData(93.75, 0, 0, 6.25, 75, 25.0);

        else if ((mother.equals("A+") && father.equals("B+")) || (mother.equals("B+") && father.equals("A+")))
            setChartData(18.75, 18.75, 56.25, 6.25, 93.75, 6.25);

        else if ((mother.equals("A+") && father.equals("B-")) || (mother.equals("B-") && father.equals("A+")))
            setChartData(18.75, 18.75, 56.25, 6.25, 75.0, 25.0);

        else if ((mother.equals("A+") && father.equals("O+")) || (mother.equals("O+") && father.equals("A+")))
            setChartData(75.0, 0, 0, 25.0, 93.75, 6.25);

        else if ((mother.equals("A+") && father.equals("O-")) || (mother.equals("O-") && father.equals("A+")))
            setChartData(75.0, 0, 0, 25.0, 75.0, 25);

        else if ((mother.equals("A+") && father.equals("AB+")) || (mother.equals("AB+") && father.equals("A+")))
            setChartData(50.0, 12.5, 37.5, 0, 93.75, 6.25);

        else if ((mother.equals("A+") && father.equals("AB-")) || (mother.equals("AB-") && father.equals("A+")))
            setChartData(50.0, 12.5, 37.5, 0, 75.0, 25);

        else if ((mother.equals("A-") && father.equals("A-")))
            setChartData(93.75, 0, 0, 6.25, 0, 100);

        else if ((mother.equals("A-") && father.equals("B+")) || (mother.equals("B+") && father.equals("A-")))
            setChartData(18.75, 18.75, 56.25, 6.25, 75, 25.0);

        else if ((mother.equals("A-") && father.equals("B-")) || (mother.equals("B-") && father.equals("A-")))
            setChartData(18.75, 18.75, 56.25, 6.25, 0, 100.0);

        else if ((mother.equals("A-") && father.equals("O+")) || (mother.equals("O+") && father.equals("A-")))
            setChartData(75.0, 0, 0, 25.0, 75.0, 25);

        else if ((mother.equals("A-") && father.equals("O-")) || (mother.equals("O-") && father.equals("A-")))
            setChartData(75.0, 0, 0, 25.0, 0, 100);

        else if ((mother.equals("A-") && father.equals("AB+")) || (mother.equals("AB+") && father.equals("A-")))
            setChartData(50.0, 12.5, 37.5, 0, 75.0, 25);

        else if ((mother.equals("A-") && father.equals("AB-")) || (mother.equals("AB-") && father.equals("A-")))
            setChartData(50.0, 12.5, 37.5, 0, 0, 100);

        else if ((mother.equals("B+") && father.equals("B+")))
            setChartData(0, 93.75, 0, 6.25, 93.75, 6.25);

        else if ((mother.equals("B+") && father.equals("B-")) || (mother.equals("B-") && father.equals("B+")))
            setChartData(0, 93.75, 0, 6.25, 75, 25.0);

        else if ((mother.equals("B+") && father.equals("O+")) || (mother.equals("O+") && father.equals("B+")))
            setChartData(0, 75, 0, 25.0, 93.75, 6.25);

        else if ((mother.equals("B+") && father.equals("O-")) || (mother.equals("O-") && father.equals("B+")))
            setChartData(0, 75, 0, 25.0, 75, 25);

        else if ((mother.equals("B+") && father.equals("AB+")) || (mother.equals("AB+") && father.equals("B+")))
            setChartData(12.5, 50.0, 37.5, 0, 93.75, 6.25);

        else if ((mother.equals("B+") && father.equals("AB-")) || (mother.equals("AB-") && father.equals("B+")))
            setChartData(12.5, 50, 37.5, 0, 75, 25);

        else if ((mother.equals("B-") && father.equals("B-")))
            setChartData(0, 93.75, 0, 6.25, 0, 100);

        else if ((mother.equals("B-") && father.equals("O+")) || (mother.equals("O+") && father.equals("B-")))
            setChartData(0, 75.0, 0, 25.0, 75.0, 25);

        else if ((mother.equals("B-") && father.equals("O-")) || (mother.equals("O-") && father.equals("B-")))
            setChartData(0, 75.0, 0, 25.0, 0, 100);

        else if ((mother.equals("B-") && father.equals("AB+")) || (mother.equals("AB+") && father.equals("B-")))
            setChartData(12.5, 50.0, 37.5, 0, 75.0, 25);

        else if ((mother.equals("B-") && father.equals("AB-")) || (mother.equals("AB-") && father.equals("B-")))
            setChartData(12.5, 50.0, 37.5, 0, 0, 100);

        else if ((mother.equals("O+") && father.equals("O+")))
            setChartData(0, 0, 0, 100, 93.75, 6.25);

        else if ((mother.equals("O+") && father.equals("O-")) || (mother.equals("O-") && father.equals("O+")))
            setChartData(0, 0, 0, 100, 75, 25);

        else if ((mother.equals("O+") && father.equals("AB+")) || (mother.equals("AB+") && father.equals("O+")))
            setChartData(50, 50, 0, 0, 93.75, 6.25);

        else if ((mother.equals("O+") && father.equals("AB-")) || (mother.equals("AB-") && father.equals("O+")))
            setChartData(50, 50, 0, 0, 75, 25);

        else if ((mother.equals("O-") && father.equals("O-")))
            setChartData(0, 0, 0, 100, 0, 100);

        else if ((mother.equals("O-") && father.equals("AB+")) || (mother.equals("AB+") && father.equals("O-")))
            setChartData(50, 50, 0, 0, 75, 25);

        else if ((mother.equals("O-") && father.equals("AB-")) || (mother.equals("AB-") && father.equals("O-")))
            setChartData(50, 50, 0, 0, 0, 100);

        else if ((mother.equals("AB+") && father.equals("AB+")))
            setChartData(25, 25, 50, 0, 93.75, 6.25);

        else if ((mother.equals("AB+") && father.equals("AB-")) || (mother.equals("AB-") && father.equals("AB+")))
            setChartData(25, 25, 50, 0, 75, 25);

        else if ((mother.equals("AB-") && father.equals("AB-")))
            setChartData(25, 25, 50, 0, 0, 100);

    }

    /**
     * Nothing to do: the chart keeps whatever the last selection drew.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Replaces the chart's data with two bar sets: the four group values at x 0..3 and the two Rh
     * values at x 4..5, each cast to float.
     */
    public void setChartData(double X_axis_a, double X_axis_b, double X_axis_ab, double X_axis_o,
                             double X_axis_rh_pos, double X_axis_rh_neg) {

        List<BarEntry> yVals1 = new ArrayList<BarEntry>();
        yVals1.add(new BarEntry(0, (float) X_axis_a));
        yVals1.add(new BarEntry(1, (float) X_axis_b));
        yVals1.add(new BarEntry(2, (float) X_axis_ab));
        yVals1.add(new BarEntry(3, (float) X_axis_o));

        List<BarEntry> yVals2 = new ArrayList<BarEntry>();
        yVals2.add(new BarEntry(4, (float) X_axis_rh_pos));
        yVals2.add(new BarEntry(5, (float) X_axis_rh_neg));

        BarDataSet set1;
        BarDataSet set2;


        // Only the group set gets the accent colour; the Rh set keeps the library default colour.
        set1 = new BarDataSet(yVals1, "Blood Group");
        set1.setColor(getResources().getColor(R.color.colorAccent));


        set2 = new BarDataSet(yVals2, "RH Value");


        // The order in which the sets are added decides their data set indices, not the bar
        // positions, which come from each entry's x value.
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set2);
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        // A width of 0.69 of an x unit leaves a gap between neighbouring bars placed one unit
        // apart.
        data.setBarWidth(0.69f);
        mChart.setData(data);

        data.setValueTextSize(10f);
        // setFitBars after setData pads the x range by half a bar width, so the first and last
        // bars are not cut off.
        mChart.setFitBars(true);

        // Each new selection replays a 1400 ms rise of the bars with ease-in-out easing.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuart);
    }

    /**
     * Maps an axis value to a label by casting it to an int and indexing the array, e.g. 2.0 gives
     * "AB". styleChart caps the x axis at 6, the last index of its seven labels.
     */
    public class MyYAxisValueFormatter implements IAxisValueFormatter {

        private String[] mValues;

        public MyYAxisValueFormatter(String[] values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return mValues[(int) value];
        }
    }


}
