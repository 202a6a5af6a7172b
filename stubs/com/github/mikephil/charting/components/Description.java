// Stand-in for MPAndroidChart's Description (not served by Maven Central): accepted and ignored.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
