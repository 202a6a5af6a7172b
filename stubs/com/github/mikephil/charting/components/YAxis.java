// Stand-in for MPAndroidChart's YAxis (not served by Maven Central): keeps the axis minimum and maximum used for scaling.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private Float axisMinimum;
    private Float axisMaximum;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** Returns the set minimum, or null if none was set. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    /** Returns the set maximum, or null if none was set. */
    public Float getAxisMaximum() {
        return axisMaximum;
    }
}
