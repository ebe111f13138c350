/*
 * A selectable row whose radio button holds both the label and the checked state, with a separate
 * edit text whose taps are passed to a callback registered through setOnclick.
 */
package com.velbedor.golf.view.choiceView;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velbedor.golf.R;

public class TravelChoiceView extends FrameLayout implements Checkable {
    private final TextView tv_edit;
    private RadioButton mRadioButton;
    private onClick click;

    public interface onClick {
        public void click(View v);
    }

    public void setOnclick(onClick click) {
        this.click = click;
    }


    public TravelChoiceView(Context context) {
        super(context);
        View.inflate(context, R.layout.item_travel_tourist_add, this);

        // 获取控件
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        mRadioButton = (RadioButton) findViewById(R.id.checked_View);
        tv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the callback with no null check, so setOnclick must be called before the
                // edit text can be tapped.
                click.click(v);

            }
        });
    }

    /**
     * The label is set on the radio button itself, not on a separate text view.
     */
    public void setText(String text) {
        mRadioButton.setText(text);
    }

    public void setChecked(boolean b) {
        mRadioButton.setChecked(b);
    }

    @Override
    public boolean isChecked() {
        return mRadioButton.isChecked();
    }

    @Override
    public void toggle() {
        mRadioButton.toggle();
    }


}
