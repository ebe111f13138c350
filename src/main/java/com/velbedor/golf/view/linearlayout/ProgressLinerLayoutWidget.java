/*
 * A linear layout pairing a label with a progress bar, inflated from item_progress and bound with
 * ButterKnife. Only the AttributeSet constructor inflates and binds, so setProgressData needs the
 * widget to be built that way.
 */
package com.velbedor.golf.view.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class ProgressLinerLayoutWidget extends LinearLayout {

    private Context mContext;

    @Bind(R.id.text_item_progress_name)
    TextView textItemProgressName;
    @Bind(R.id.progress_item_progress)
    ProgressBar progressItemProgress;

    public ProgressLinerLayoutWidget(Context context) {
        super(context);
    }

    public ProgressLinerLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public ProgressLinerLayoutWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_progress, null);
        ButterKnife.bind(this, view);
        addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置进度条数据
     */
    public void setProgressData(String data, int type) {
        // data must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException.
        int newData = Integer.valueOf(data);
        int maxLength = 0;
        // type 1 gives a maximum of 14 and type 2 gives 18; any other type leaves maxLength at 0,
        // and the division below then throws ArithmeticException.
        switch (type) {
            case 1:
                maxLength = 14;
                break;
            case 2:
                maxLength = 18;
                break;
        }
        textItemProgressName.setText(data + "/" + maxLength);
        //得出进度条百分比
        int progress = newData * 100 / maxLength;
        progressItemProgress.setProgress(progress);
    }
}
