// Stand-in for MPAndroidChart's AxisBase (not served by Maven Central): styling shared by XAxis and YAxis, accepted and ignored.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class AxisBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setTextColor(int color) {
    }

    public void setDrawGridLines(boolean enabled) {
    }
}
