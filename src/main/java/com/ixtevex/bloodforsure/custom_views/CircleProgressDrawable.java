/*
 * Draws a circular progress indicator as a Fresco ProgressBarDrawable: a full background ring with
 * an arc over it whose length follows the drawable's level. Drawable.setLevel reaches
 * onLevelChange, which stores the level and requests a redraw. draw then paints both shapes with
 * one shared Paint, switching its colour before each shape. The ring is centred in the bounds with
 * a fixed 50-pixel radius and 10-pixel stroke, so it does not scale with the view.
 */
package com.ixtevex.bloodforsure.custom_views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;

public class CircleProgressDrawable extends ProgressBarDrawable {
    private final int maxLevel = 10000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int backgroundColor = 0x80000000; //Alpha
    private int progressColor = 0x800080FF; //Alpha

    private int innerPadding = 20;

    private int level = 0;

    private boolean skipDrawWhenEmpty = false;

    private int radius = 50;

    public CircleProgressDrawable() {
        // STROKE for Pie.  FILL for Pac-Man.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
    }


    private void drawBackgroundCircle(Canvas canvas, int color) {
        paint.setColor(color);

        Rect bounds = getBounds();
        int centerX = bounds.left + bounds.width() / 2;
        int centerY = bounds.bottom - bounds.height() / 2;

        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    private void drawProgressArc(Canvas canvas, int level, int color) {
        paint.setColor(color);

        Rect bounds = getBounds();
        int centerX = bounds.left + bounds.width() / 2;
        int centerY = bounds.bottom - bounds.height() / 2;

        //This is a box on which arc would be fit
        RectF rect = new RectF(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);

        // Drawable levels run from 0 to 10000, so level 2500 gives 0.25 × 360 = 90 degrees, a
        // quarter ring, and 10000 closes the full circle.
        float sweepAngle = level / 10000.0F * 360.0F;

        //draw arc from the top (270 degrees) by the sweep angle
        canvas.drawArc(rect, 270, sweepAngle, false, paint);
    }


    @Override
    public void draw(Canvas canvas) {

        // With skipDrawWhenEmpty false, as initialised, level 0 still paints the empty background
        // ring.
        if (skipDrawWhenEmpty && level == 0) {
            return;
        }
        drawBackgroundCircle(canvas, backgroundColor);
        drawProgressArc(canvas, level, progressColor);
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reads the paint's current colour, which after a draw is progressColor because that
        // colour is set last.
        return com.facebook.drawee.drawable.DrawableUtils.getOpacityFromColor(paint.getColor());
    }

    @Override
    protected boolean onLevelChange(int level) {
        this.level = level;
        invalidateSelf();
        // Returning true tells the Drawable base class that the new level changed how it looks.
        return true;
    }
}
