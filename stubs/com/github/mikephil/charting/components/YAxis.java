// Stand-in for MPAndroidChart 3.0.3's YAxis: the value axis of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
