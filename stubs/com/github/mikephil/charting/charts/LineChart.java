// Stand-in for MPAndroidChart's LineChart (not served by Maven Central): keeps the data and draws each data set as one plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float visibleXRangeMaximum;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * These four setters and setPinchZoom are empty here, whereas MPAndroidChart applies them to
     * its gestures and grid.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** How many entries (the last ones by x) are drawn; 0 means all. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** The drawn window always ends at the last entry. */
    public void moveViewToX(float x) {
        // The x argument is ignored, unlike MPAndroidChart, which moves the viewport's left edge
        // to x.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the lines are drawn; unlike MPAndroidChart, no axes, labels, legend or description
        // appear.
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float density = getResources().getDisplayMetrics().density;

        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            List<Entry> visible = visibleEntries(set);
            if (visible.isEmpty()) {
                continue;
            }
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
            float minX = visible.get(0).getX();
            float maxX = visible.get(visible.size() - 1).getX();
            // Without a set minimum the bottom is fixed at 0, whereas MPAndroidChart computes it
            // from the data.
            float minY = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : 0f;
            float maxY = minY;
            if (axis.getAxisMaximum() != null) {
                maxY = axis.getAxisMaximum();
            } else {
                for (Entry e : visible) {
                    maxY = Math.max(maxY, e.getY());
                }
            }
            float spanX = maxX > minX ? maxX - minX : 1f;
            float spanY = maxY > minY ? maxY - minY : 1f;

            Path path = new Path();
            for (int j = 0; j < visible.size(); j++) {
                Entry e = visible.get(j);
                float px = getPaddingLeft() + (e.getX() - minX) / spanX * width;
                float py = getPaddingTop() + height - (e.getY() - minY) / spanY * height;
                if (j == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
        }
    }

    private List<Entry> visibleEntries(LineDataSet set) {
        List<Entry> sorted = new ArrayList<>(set.getEntries());
        Collections.sort(sorted, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return Float.compare(a.getX(), b.getX());
            }
        });
        // MPAndroidChart measures this range in x units; here it is cut to a whole number of
        // entries.
        int n = (int) visibleXRangeMaximum;
        if (n > 0 && sorted.size() > n) {
            return sorted.subList(sorted.size() - n, sorted.size());
        }
        return sorted;
    }
}
