// Stand-in for MPAndroidChart's Legend (not served by Maven Central): accepted and ignored.
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
