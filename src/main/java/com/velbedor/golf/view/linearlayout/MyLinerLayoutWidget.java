/*
 * A title row built from item_home_title, exposing setters for its name text, its image visibility
 * and its text color; only the XML constructor exists, and it inflates the row.
 */
package com.velbedor.golf.view.linearlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbedor.golf.R;

public class MyLinerLayoutWidget extends LinearLayout {
    private ImageView imageView;
    private TextView name;
    private View view;

    public MyLinerLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Inflated with a null parent, then added with MATCH_PARENT params so it fills this
        // layout.
        view = LayoutInflater.from(context).inflate(R.layout.item_home_title, null);
        name = (TextView) view.findViewById(R.id.activity_home_liner_name);
        imageView = (ImageView) view.findViewById(R.id.activity_home_liner);
        addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setname(String s) {
        name.setText(s);
    }

    /**
     * 1 shows the image and 2 removes it from layout; any other value changes nothing.
     */
    public void sethide(int pg) {
        switch (pg) {
            case 1:
                imageView.setVisibility(VISIBLE);
                break;
            case 2:
                imageView.setVisibility(GONE);
                break;
        }
    }

    /**
     * 1 and 0 each select one fixed text color; other values keep the current color.
     */
    public void setdatacolor(int color) {
        if (color == 1) {
            name.setTextColor(Color.parseColor("#16cd6c"));
        } else if (color == 0) {
            name.setTextColor(Color.parseColor("#060201"));
        }
    }
}
