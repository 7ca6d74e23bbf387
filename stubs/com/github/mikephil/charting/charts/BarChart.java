// Stand-in for MPAndroidChart 3.0.3's BarChart (a renderer): draws each entry as a bar in its data
// set's colour, scaled to the left axis, with its value over it and the x axis labels beside the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pads the x range by half a bar so the outer bars are not cut. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMax = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        float half = fitBars ? mData.getBarWidth() / 2 : 0f;
        XAxis xAxis = getXAxis();
        float x0 = Float.isNaN(xAxis.getAxisMinimum()) ? xMin - half : xAxis.getAxisMinimum();
        float x1 = Float.isNaN(xAxis.getAxisMaximum()) ? xMax + half : xAxis.getAxisMaximum();
        float y0 = Float.isNaN(getAxisLeft().getAxisMinimum()) ? 0f : getAxisLeft().getAxisMinimum();
        float y1 = Float.isNaN(getAxisLeft().getAxisMaximum()) ? yMax : getAxisLeft().getAxisMaximum();

        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        float labelHeight = xAxis.isEnabled() ? paint.getFontSpacing() : 0f;
        boolean labelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        RectF area = contentRect();
        RectF plot = new RectF(area.left, area.top + (labelsOnTop ? labelHeight : 0f),
                area.right, area.bottom - (labelsOnTop ? 0f : labelHeight));
        float xScale = plot.width() / Math.max(x1 - x0, 1e-6f);
        float yScale = plot.height() / Math.max(y1 - y0, 1e-6f);

        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = plot.left + (e.getX() - mData.getBarWidth() / 2 - x0) * xScale;
                float right = plot.left + (e.getX() + mData.getBarWidth() / 2 - x0) * xScale;
                float top = plot.bottom - (Math.min(e.getY(), y1) - y0) * yScale;
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, plot.bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setTextSize(dp(mData.getValueTextSize()));
                    paint.setColor(mData.getValueTextColor());
                    canvas.drawText(String.valueOf(e.getY()), (left + right) / 2, top - paint.descent(), paint);
                    paint.setTextSize(dp(xAxis.getTextSize()));
                }
                if (xAxis.isEnabled()) {
                    String label = xAxis.getValueFormatter() != null
                            ? xAxis.getValueFormatter().getFormattedValue(e.getX(), xAxis) : String.valueOf(e.getX());
                    paint.setColor(xAxis.getTextColor());
                    float y = labelsOnTop ? area.top - paint.ascent() : area.bottom - paint.descent();
                    canvas.drawText(label, (left + right) / 2, y, paint);
                }
            }
        }
    }
}
