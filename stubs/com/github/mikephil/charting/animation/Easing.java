// Stand-in for MPAndroidChart 3.0.3's Easing (a renderer): the easing names the app animates with.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad,
        EaseInOutQuart
    }
}
