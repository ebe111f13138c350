package com.velbedor.golf.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number stepper: "-", the count, "+". Each step reports the new count through CauListener.
 */
public class AddAndSubtractView extends LinearLayout implements View.OnClickListener {

    public interface CauListener {
        void setData(int myData);
    }

    private final TextView mSubtract;
    private final TextView mContent;
    private final TextView mAdd;
    private int mValue;
    private int mStandard;
    private int mMin;
    private CauListener mListener;

    public AddAndSubtractView(Context context) {
        this(context, null);
    }

    public AddAndSubtractView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mSubtract = addCell(context, "−");
        mContent = addCell(context, "0");
        mAdd = addCell(context, "+");
        mSubtract.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        setEnableTrue(1, false);
    }

    private TextView addCell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setTextSize(18);
        cell.setGravity(Gravity.CENTER);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        addView(cell, new LayoutParams(size, size));
        return cell;
    }

    /**
     * Shows content as the count.
     *
     * @param standard the hole's par, or 0: a count above a par is shown red
     * @param type     0 for a stroke count, which goes no lower than 1; 1 for putts, sand or
     *                 penalties, which go down to 0
     */
    public void setContent(String content, int standard, int type) {
        mValue = TextUtils.isEmpty(content) ? 0 : Integer.valueOf(content);
        mStandard = standard;
        mMin = type == 0 ? 1 : 0;
        showValue();
    }

    public void setListener(CauListener listener) {
        mListener = listener;
    }

    /**
     * type 1: true disables only "+", as when putts, sand and penalties already reach the strokes.
     * type 2: true disables both buttons, as on a row the user may not score.
     * false enables both.
     */
    public void setEnableTrue(int type, boolean enable) {
        mAdd.setEnabled(!enable);
        mSubtract.setEnabled(!(enable && type == 2));
        mAdd.setTextColor(mAdd.isEnabled() ? Color.parseColor("#16cd6c") : Color.LTGRAY);
        mSubtract.setTextColor(mSubtract.isEnabled() ? Color.parseColor("#16cd6c") : Color.LTGRAY);
    }

    @Override
    public void onClick(View v) {
        if (v == mAdd) {
            mValue++;
        } else if (mValue > mMin) {
            mValue--;
        } else {
            return;
        }
        showValue();
        if (mListener != null) {
            mListener.setData(mValue);
        }
    }

    private void showValue() {
        mContent.setText(String.valueOf(mValue));
        mContent.setTextColor(mStandard > 0 && mValue > mStandard ? Color.RED : Color.parseColor("#323232"));
    }
}
