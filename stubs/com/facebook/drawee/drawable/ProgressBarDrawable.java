// Stand-in for Fresco's ProgressBarDrawable (a renderer): the base of a drawable that shows load
// progress through its level, 0 to 10000. The app's subclass does all the drawing.
package com.facebook.drawee.drawable;

import android.graphics.drawable.Drawable;

public abstract class ProgressBarDrawable extends Drawable {
}
