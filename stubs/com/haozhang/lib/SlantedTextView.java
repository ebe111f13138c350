// Stand-in for the SlantedTextView library (com.haozhang.lib), which no registry serves.
package com.haozhang.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A corner label: a band across the top left corner, drawn in the slanted background colour,
 * with its text (android:text, android:textSize) written along it.
 */
public class SlantedTextView extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.rgb(255, 108, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
        if (attrs != null) {
            // Reads the platform text and textSize attributes, whereas the library takes its own
            // slantedText, slantedTextSize, slantedBackgroundColor, slantedLength and slantedMode
            // attributes.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.text});
            textPaint.setTextSize(a.getDimension(0, textPaint.getTextSize()));
            CharSequence given = a.getText(1);
            a.recycle();
            if (given != null) {
                text = given.toString();
            }
        }
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
        return this;
    }

    public SlantedTextView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h);
        float thickness = size / 2.5f;
        // Draws the band only across the top left corner; the library can also draw other corners
        // and a triangle, as its slanted mode chooses.
        band.reset();
        band.moveTo(0, size - thickness);
        band.lineTo(size - thickness, 0);
        band.lineTo(size, 0);
        band.lineTo(0, size);
        band.close();
        canvas.drawPath(band, bandPaint);
        canvas.save();
        float centre = size - thickness / 2;
        canvas.rotate(-45, centre / 2, centre / 2);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, centre / 2, centre / 2 - (fm.ascent + fm.descent) / 2, textPaint);
        canvas.restore();
    }
}
