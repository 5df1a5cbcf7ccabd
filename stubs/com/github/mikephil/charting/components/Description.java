// Stand-in for MPAndroidChart's Description, which no registry here serves: the text
// that a chart draws in its corner, with its colour and size.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Description {

    /**
     * Empty here; MPAndroidChart starts with "Description Label".
     */
    private String text = "";
    private int textColor = Color.BLACK;
    private float textSize = 8f;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
