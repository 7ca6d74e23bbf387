// Stand-in for MPAndroidChart 3.0.3's Description: the chart stand-ins draw no description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
