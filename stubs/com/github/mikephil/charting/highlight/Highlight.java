// Stand-in for MPAndroidChart 3.0.3's Highlight (a renderer): the chart stand-ins take no touch
// input, so they never highlight a value.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
