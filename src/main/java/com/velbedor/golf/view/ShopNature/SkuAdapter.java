/*
 * Feeds a grid with one property's values. getView builds a TextView tag or reuses one and styles
 * it from the value's state. Clickable tags pass their bean and position to a listener that is set
 * separately from construction.
 */
package com.velbedor.golf.view.ShopNature;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbedor.golf.bean.GoodBean;

import java.util.List;

/**
 * The values of one property of a shop item (a colour, a size...) as tags in a grid. A value's
 * states decide its look: "0" chosen (green), "1" available (outlined), "2" not available (grey,
 * not clickable). With notStock every value is shown as not available.
 */
public class SkuAdapter extends BaseAdapter {

    public interface onItemClickListener {
        void onItemClick(GoodBean.PropertyListBean.ChildrenBean bean, int position);
    }

    private final List<GoodBean.PropertyListBean.ChildrenBean> list;
    private final Context mContext;
    private final boolean notStock;
    private onItemClickListener itemClickListener;

    public SkuAdapter(List<GoodBean.PropertyListBean.ChildrenBean> list, Context context, boolean notStock) {
        this.list = list;
        this.mContext = context;
        this.notStock = notStock;
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reused views are only ever tags this adapter built, since getView returns nothing else.
        TextView tag = (TextView) convertView;
        float density = mContext.getResources().getDisplayMetrics().density;
        // Gravity and padding are set once per new tag. Colours, text and click handling are set
        // again on every bind, because a reused tag still carries the previous value's look.
        if (tag == null) {
            tag = new TextView(mContext);
            tag.setGravity(Gravity.CENTER);
            int padding = (int) (6 * density);
            tag.setPadding(padding, padding, padding, padding);
        }
        final GoodBean.PropertyListBean.ChildrenBean bean = list.get(position);
        // notStock overrides each value's own state, so an item with no stock greys out every
        // value.
        String states = notStock ? "2" : bean.getStates();
        // A fresh background drawable on each bind keeps a reused tag from sharing a shape with
        // another value.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(4 * density);
        if ("0".equals(states)) {
            shape.setColor(Color.parseColor("#16cd6c"));
            tag.setTextColor(Color.WHITE);
        } else if ("2".equals(states)) {
            shape.setColor(Color.parseColor("#eeeeee"));
            tag.setTextColor(Color.parseColor("#bbbbbb"));
        } else {
            // Any state other than "0" or "2", including null, is drawn as available, with a grey
            // outline one dp thick.
            shape.setColor(Color.WHITE);
            shape.setStroke((int) density, Color.parseColor("#999999"));
            tag.setTextColor(Color.parseColor("#323232"));
        }
        tag.setBackground(shape);
        tag.setText(bean.getName());
        // setOnClickListener makes a view clickable even when passed null. setClickable(false)
        // therefore has to come after it, or a reused tag would still react to taps.
        if ("2".equals(states)) {
            tag.setOnClickListener(null);
            tag.setClickable(false);
        } else {
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at tap time, so one set after the grid is drawn
                    // still receives taps.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(bean, position);
                    }
                }
            });
        }
        return tag;
    }
}
