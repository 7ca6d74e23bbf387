// Stand-in for MPAndroidChart 3.0.3's ComponentBase: a part of a chart. The chart stand-ins draw
// nothing, so its text style and switches change nothing.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setYOffset(float yOffset) {
    }
}
