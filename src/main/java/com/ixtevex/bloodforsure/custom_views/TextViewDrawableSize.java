package com.ixtevex.bloodforsure.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.ixtevex.bloodforsure.R;

/**
 * Text view that shrinks its compound drawables to fit optional maximum width and height
 * attributes. Each drawable keeps its aspect ratio.
 */
public class TextViewDrawableSize extends AppCompatTextView {

    private int maxWidthPx;
    private int maxHeightPx;

    public TextViewDrawableSize(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    /**
     * <p>Reads the attributes defined in the <code>TextViewDrawableSize</code> styleable attrs.
     * <p>
     * <p>Sets internal properties from the values read in attributes.
     * <p>
     * <p>If some drawable should be resized while creation it will be resized.
     *
     * @param context      the context of the {@code TextView}.
     * @param attrs        the attribute set of the {@code TextView}.
     * @param defStyleAttr the default attributes style
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // A styled array must be recycled once read, so the finally block releases it even if
        // reading a dimension throws.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawableSize, defStyleAttr, 0);

        try {
            // index 1: maximum drawable width, index 0: maximum drawable height
            maxWidthPx = arr.getDimensionPixelSize(1, -1);
            maxHeightPx = arr.getDimensionPixelSize(0, -1);
        } finally {
            arr.recycle();
        }

        // With both limits off, the drawables keep the bounds they already have.
        if (maxWidthPx > 0 || maxHeightPx > 0) {
            resizeCompoundDrawables();
        }
    }

    /**
     * <p>Checks if a compound drawable should be rescaled according to set max width and max height.
     * <p>
     * <p>If it should, it is rescaled and locally updated.
     */
    private void resizeCompoundDrawables() {
        Drawable[] arr = getCompoundDrawables();

        for (Drawable drawable : arr) {
            if (drawable != null) {
                Rect bounds = drawable.getBounds();
                // Height per unit of width, used to keep the aspect ratio when one side is
                // clamped.
                float ratio = bounds.height() / (float) bounds.width();

                float desiredWidth = (float) bounds.width();
                float desiredHeight = (float) bounds.height();

                // Width is clamped first, then height. For example, 200x100 with max width 100 and
                // max height 40 becomes 100x50, then 80x40, so both limits hold.
                if (maxWidthPx > 0 && desiredWidth > maxWidthPx) {
                    desiredWidth = (float) maxWidthPx;
                    desiredHeight = desiredWidth * ratio;
                }

                if (maxHeightPx > 0 && desiredHeight > maxHeightPx) {
                    desiredHeight = (float) maxHeightPx;
                    desiredWidth = desiredHeight / ratio;
                }

                // Only right and bottom move, so each drawable keeps its top-left corner.
                bounds.right = bounds.left + Math.round(desiredWidth);
                bounds.bottom = bounds.top + Math.round(desiredHeight);

                drawable.setBounds(bounds);
            }
        }

        // setCompoundDrawables uses each drawable's current bounds, so passing them back applies
        // the new sizes.
        setCompoundDrawables(arr[0], arr[1], arr[2], arr[3]);
    }

}
