// Stand-in for MPAndroidChart's PieChart, which no registry here serves: a View that draws one
// slice a PieEntry, in proportion to its value, with the label and value (or percentage) on it,
// a hole in the middle and the description in the corner. It does not animate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private Description description = new Description();
    private float holeRadiusPercent = 50f;
    private boolean usePercentValues;
    private int entryLabelColor = Color.WHITE;

    /**
     * Only the constructor used in layout inflation is given here; MPAndroidChart's PieChart also
     * has one that takes just a Context.
     */
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        // no centre text is set, so none is drawn
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // With no data set this stub draws only the description, unlike MPAndroidChart, which
        // shows its no-data message instead.
        if (data != null && radius > 0) {
            PieDataSet set = data.getDataSet();
            float total = 0f;
            for (PieEntry entry : set.getEntries()) {
                total += entry.getValue();
            }
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize());
            float start = -90f;
            for (int i = 0; i < set.getEntries().size(); i++) {
                PieEntry entry = set.getEntries().get(i);
                float sweep = entry.getValue() / total * 360f;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, start, sweep, true, paint);
                double middle = Math.toRadians(start + sweep / 2f);
                float textRadius = radius * (1f + holeRadiusPercent / 100f) / 2f;
                float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                paint.setColor(entryLabelColor);
                canvas.drawText(entry.getLabel() + " " + String.format("%.1f", value) + (usePercentValues ? "%" : ""),
                        cx + (float) Math.cos(middle) * textRadius, cy + (float) Math.sin(middle) * textRadius, paint);
                start += sweep;
            }
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(description.getTextColor());
        paint.setTextSize(description.getTextSize());
        canvas.drawText(description.getText(), getWidth(), getHeight() - paint.descent(), paint);
    }
}
