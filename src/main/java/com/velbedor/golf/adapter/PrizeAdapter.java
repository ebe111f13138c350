/*
 * Binds prize entries to a RecyclerView, one row per entry showing its title and its content text;
 * a null list is shown as zero rows.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GameDetailBean;

import java.util.List;

/**
 * 赛事奖项说明：每行奖项名称和奖品
 */
public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.ViewHolder> {
    private Context mContext;
    private List<GameDetailBean.PrizeExplainBean> data;

    public PrizeAdapter(Context mContext, List<GameDetailBean.PrizeExplainBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the view to RecyclerView, which attaches rows itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_game_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GameDetailBean.PrizeExplainBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        // Counting null data as zero rows keeps onBindViewHolder from ever reading a null list.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView content;

        /**
         * Both text views are looked up once here, so each rebind only sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.text_prize_title);
            content = (TextView) itemView.findViewById(R.id.text_prize_content);
        }
    }
}
