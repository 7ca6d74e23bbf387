// Stand-in for Fresco's DrawableUtils: the opacity a colour gives a drawable.
package com.facebook.drawee.drawable;

import android.graphics.PixelFormat;

public class DrawableUtils {
    public static int getOpacityFromColor(int color) {
        int alpha = color >>> 24;
        if (alpha == 255) {
            return PixelFormat.OPAQUE;
        }
        return alpha == 0 ? PixelFormat.TRANSPARENT : PixelFormat.TRANSLUCENT;
    }
}
