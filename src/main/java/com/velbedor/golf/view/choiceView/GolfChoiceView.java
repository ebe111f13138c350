package com.velbedor.golf.view.choiceView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * A row with a check box and a golfer's name, for a list in multiple-choice mode. The list drives
 * the checked state through Checkable; the box itself takes no touches, so a tap reaches the row.
 */
public class GolfChoiceView extends FrameLayout implements Checkable {

    private final CheckBox mCheckBox;

    public GolfChoiceView(Context context) {
        this(context, null);
    }

    public GolfChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCheckBox = new CheckBox(context);
        mCheckBox.setClickable(false);
        mCheckBox.setFocusable(false);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mCheckBox.setPadding(mCheckBox.getPaddingLeft(), padding, padding, padding);
        addView(mCheckBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        mCheckBox.setText(text);
    }

    @Override
    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    @Override
    public void toggle() {
        mCheckBox.toggle();
    }
}
