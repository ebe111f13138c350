package com.velbedor.golf.view.mytextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView framed by a rounded green outline. The text colour stays as the layout sets it.
 */
public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(4 * density);
        shape.setStroke((int) density, Color.parseColor("#16cd6c"));
        setBackground(shape);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            // Keeps the text off the outline when the layout gives no padding.
            setPadding((int) (8 * density), (int) (2 * density), (int) (8 * density), (int) (2 * density));
        }
    }
}
