// Stand-in for MPAndroidChart's XAxis (not served by Maven Central): styling is accepted and ignored.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public void setDrawLabels(boolean enabled) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
