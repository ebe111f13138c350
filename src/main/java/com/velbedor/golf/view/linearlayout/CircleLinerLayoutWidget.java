/*
 * A linear layout holding a colored circle label and a name label, both from item_circle_data.
 * Only the constructor that takes an AttributeSet inflates the layout, binds the two views and
 * stores mContext. The setters rely on all three, so the widget works only when built that way,
 * such as from XML.
 */
package com.velbedor.golf.view.linearlayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velbedor.golf.R;

public class CircleLinerLayoutWidget extends LinearLayout {

    private Context mContext;

    @Bind(R.id.text_circle_data_circle)
    TextView textCircleDataCircle;
    @Bind(R.id.text_circle_data_name)
    TextView textCircleDataName;

    public CircleLinerLayoutWidget(Context context) {
        super(context);
    }

    public CircleLinerLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public CircleLinerLayoutWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {

        // Inflating with a null parent drops the layout root's own layout params; addView below
        // gives it MATCH_PARENT in both directions instead.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_circle_data, null);
        // Binds the @Bind fields from views inside the inflated view rather than from this layout,
        // since the view is not yet added.
        ButterKnife.bind(this, view);
        addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    //设置数据
    public void setCircleData(String data) {
        textCircleDataCircle.setText(data);
    }

    /**
     * 设置颜色
     *
     * @param type 1 橙色 2 绿色 3 浅蓝 4，浅紫 ，5，锈红
     */
    public void setCircleColor(int type) {
        // The circle's background must be a GradientDrawable or this cast throws; setColor
        // recolors that drawable in place.
        GradientDrawable drawable = (GradientDrawable) textCircleDataCircle.getBackground();
        // For example, type 2 sets color_16cd6c; any type outside 1..5 leaves the current color
        // unchanged.
        switch (type) {
            case 1:
                drawable.setColor(mContext.getResources().getColor(R.color.color_f4bb57));
                break;
            case 2:
                drawable.setColor(mContext.getResources().getColor(R.color.color_16cd6c));
                break;
            case 3:
                drawable.setColor(mContext.getResources().getColor(R.color.color_64cffd));
                break;
            case 4:
                drawable.setColor(mContext.getResources().getColor(R.color.color_9d9fff));
                break;
            case 5:
                drawable.setColor(mContext.getResources().getColor(R.color.color_ff8687));
                break;
        }
    }

    //设置文字
    public void setCircleName(String data) {
        textCircleDataName.setText(data);

    }
}
