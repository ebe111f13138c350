package com.velbedor.golf.view.noprogress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A vertical time line: one row per step, in the adapter's order, with a dot on a line at the
 * left and the step's text and time at the right. The last step is the current one and is drawn
 * green; the earlier ones grey.
 */
public class NodeProgressView extends LinearLayout {

    private static final int COLOR_CURRENT = Color.parseColor("#16cd6c");
    private static final int COLOR_DONE = Color.parseColor("#bbbbbb");

    public NodeProgressView(Context context) {
        this(context, null);
    }

    public NodeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setNodeProgressAdapter(NodeProgressAdapter adapter) {
        removeAllViews();
        List<LogisticsData> data = adapter.getData();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addRow(data.get(i), i == count - 1);
        }
    }

    private void addRow(LogisticsData step, boolean current) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int color = current ? COLOR_CURRENT : COLOR_DONE;

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);

        // The marker column: a dot at the top and, above a later step, a line down to it.
        LinearLayout marker = new LinearLayout(context);
        marker.setOrientation(VERTICAL);
        marker.setGravity(Gravity.CENTER_HORIZONTAL);
        View dot = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        dot.setBackground(circle);
        int dotSize = (int) (10 * density);
        LayoutParams dotParams = new LayoutParams(dotSize, dotSize);
        dotParams.topMargin = (int) (4 * density);
        marker.addView(dot, dotParams);
        View line = new View(context);
        line.setBackgroundColor(COLOR_DONE);
        line.setVisibility(current ? INVISIBLE : VISIBLE);
        marker.addView(line, new LayoutParams((int) (1 * density), 0, 1f));
        row.addView(marker, new LayoutParams((int) (24 * density), LayoutParams.MATCH_PARENT));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(0, 0, 0, (int) (12 * density));
        TextView content = new TextView(context);
        content.setText(step.getContext());
        content.setTextColor(current ? COLOR_CURRENT : Color.parseColor("#323232"));
        texts.addView(content);
        TextView time = new TextView(context);
        time.setText(step.getTime());
        time.setTextColor(Color.parseColor("#999999"));
        texts.addView(time);
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
