/*
 * Renders an event's schedule steps in a RecyclerView that switches between two layouts.
 * getItemViewType returns RIGHT for positions 1 and 3 and LEFT for every other position.
 * onCreateViewHolder inflates the matching left or right layout, and onBindViewHolder picks an
 * icon from the step type and fills time, title and content. Both layouts must contain the four
 * ids that ViewHolder looks up.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.FlowItemBean;

import java.util.List;

public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.ViewHolder> {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    Context mContext;
    List<FlowItemBean> data;

    public FlowAdapter(Context mContext, List<FlowItemBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions 1 and 3 get RIGHT. For example, five items lay out as LEFT, RIGHT, LEFT,
        // RIGHT, LEFT, and every item from position 4 on is LEFT.
        return position == 1 || position == 3 ? RIGHT : LEFT;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        switch (viewType) {
            case LEFT:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_flowleft, parent, false);
                break;
            case RIGHT:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_flowright, parent, false);
                break;
            // getItemViewType only returns LEFT or RIGHT, so this branch is not reached; it falls
            // back to the left layout.
            default:
                inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_flowleft, parent, false);
                break;
        }
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FlowItemBean bean = data.get(position);
        // A null type skips this block, so the icon stays as the previous binding of a reused
        // holder left it. An unknown type gets the first icon.
        if (bean.getType() != null) {
            switch (bean.getType()) {
                case "sign":
                    holder.mFlowIcon.setImageResource(R.mipmap.game_process_icon1);
                    break;
                case "ceremony":
                    holder.mFlowIcon.setImageResource(R.mipmap.game_process_icon2);
                    break;
                case "match":
                    holder.mFlowIcon.setImageResource(R.mipmap.game_process_icon3);
                    break;
                case "dinner":
                    holder.mFlowIcon.setImageResource(R.mipmap.game_process_icon4);
                    break;
                default:
                    holder.mFlowIcon.setImageResource(R.mipmap.game_process_icon1);
                    break;
            }
        }
        // Null or empty fields skip setText, so a reused holder keeps the text from its previous
        // item for that field.
        if (bean.getTimeFrame() != null && !bean.getTimeFrame().isEmpty()) {
            holder.mFlowTime.setText(bean.getTimeFrame());
        }
        if (bean.getTitle() != null && !bean.getTitle().isEmpty()) {
            holder.mFlowTv.setText(bean.getTitle());
        }
        if (bean.getContent() != null && !bean.getContent().isEmpty()) {
            holder.mFlowContent.setText(bean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return data == null ? 0 : data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mFlowIcon;
        private final TextView mFlowTime;

        private final TextView mFlowContent;
        private final TextView mFlowTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mFlowIcon = (ImageView) itemView.findViewById(R.id.flow_icon);
            mFlowTime = (TextView) itemView.findViewById(R.id.flow_time);
            mFlowTv = (TextView) itemView.findViewById(R.id.flow_tv);
            mFlowContent = (TextView) itemView.findViewById(R.id.flow_content);
        }
    }
}
