// Stand-in for MPAndroidChart's ColorTemplate (not served by Maven Central): only the hex colour parser.
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    /** Parses "RRGGBB" or "#RRGGBB" into an opaque ARGB colour. */
    public static int rgb(String hex) {
        String digits = hex.startsWith("#") ? hex.substring(1) : hex;
        return 0xFF000000 | (int) Long.parseLong(digits, 16);
    }
}
