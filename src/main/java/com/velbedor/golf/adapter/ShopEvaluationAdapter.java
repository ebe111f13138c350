/*
 * Shows product evaluations in a RecyclerView, each row with the reviewer's avatar and nickname,
 * the review date, the review text and a five-star grade. The list is null until setDatas stores
 * it and refreshes, and the item count treats null as empty. Holders are recycled between rows, so
 * each bind sets every view it holds: name, date, text, avatar and all five stars. As a result, no
 * value from an earlier row can remain visible.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GoodBean;
import com.velbedor.golf.utils.Utils;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.velbedor.golf.view.imageview.RecyclableImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShopEvaluationAdapter extends RecyclerView.Adapter<ShopEvaluationAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodBean.ShowDataBean.EvaluateBean> datas;


    public ShopEvaluationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_evaluation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodBean.ShowDataBean.EvaluateBean bean = datas.get(position);
        // getUsers is read here and again below without a null check, so each evaluation must
        // carry a user object.
        String nickname = bean.getUsers().getNickname();
        if (TextUtils.isEmpty(nickname)) {
            // A missing or empty nickname is replaced by a fixed label for an anonymous user.
            holder.name.setText("匿名用户");
        } else {
            holder.name.setText(nickname);
        }
        // The ctime value and the pattern yyyy-MM-dd go to Utils.unix2Millisecond, and the string
        // it returns is shown as the review date.
        holder.date.setText(Utils.unix2Millisecond("yyyy-MM-dd", bean.getCtime()));
        // Picasso rejects an empty path string, so the load is skipped when there is no avatar.
        // The view is then cleared so a recycled row shows no previous avatar.
        if (!TextUtils.isEmpty(bean.getUsers().getAvatar())) {

            Picasso.with(mContext).load(bean.getUsers().getAvatar()).into(holder.head);
        } else {
            Picasso.with(mContext).cancelRequest(holder.head);
            holder.head.setImageDrawable(null);
        }
        holder.mContent.setText(bean.getContent());
        int egrade = bean.getEgrade();
        setStart(holder, egrade);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    /**
     * Marks the first egrade stars as selected and clears the rest. For example, egrade 3 marks
     * star1 to star3. Values outside 1–5 mark no star.
     */
    private void setStart(ViewHolder holder, int egrade) {
        // All five stars are cleared first because a recycled holder may still show the stars of a
        // higher grade. The switch below then only sets stars and never clears them; for example,
        // a row that showed grade 5 and is rebound with grade 2 ends with star1 and star2 set.
        holder.star1.setImageDrawable(null);
        holder.star2.setImageDrawable(null);
        holder.star3.setImageDrawable(null);
        holder.star4.setImageDrawable(null);
        holder.star5.setImageDrawable(null);
        switch (egrade) {
            case 1:
                holder.star1.setImageResource(R.mipmap.selected_icon);
                break;
            case 2:
                holder.star1.setImageResource(R.mipmap.selected_icon);
                holder.star2.setImageResource(R.mipmap.selected_icon);
                break;
            case 3:
                holder.star1.setImageResource(R.mipmap.selected_icon);
                holder.star2.setImageResource(R.mipmap.selected_icon);
                holder.star3.setImageResource(R.mipmap.selected_icon);
                break;
            case 4:
                holder.star1.setImageResource(R.mipmap.selected_icon);
                holder.star2.setImageResource(R.mipmap.selected_icon);
                holder.star3.setImageResource(R.mipmap.selected_icon);
                holder.star4.setImageResource(R.mipmap.selected_icon);
                break;
            case 5:
                holder.star1.setImageResource(R.mipmap.selected_icon);
                holder.star2.setImageResource(R.mipmap.selected_icon);
                holder.star3.setImageResource(R.mipmap.selected_icon);
                holder.star4.setImageResource(R.mipmap.selected_icon);
                holder.star5.setImageResource(R.mipmap.selected_icon);
                break;
        }
    }

    /**
     * Replaces the whole list and redraws every row. Passing null shows an empty list, because
     * getItemCount treats null as zero.
     */
    public void setDatas(List<GoodBean.ShowDataBean.EvaluateBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    /**
     * Looks up all nine views once, when the holder is created, so that binding only sets their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView head;
        private RecyclableImageView star1;
        private RecyclableImageView star2;
        private RecyclableImageView star3;
        private RecyclableImageView star4;
        private RecyclableImageView star5;
        private TextView name;
        private TextView date;
        private TextView mContent;

        public ViewHolder(View itemView) {
            super(itemView);
            head = (CircleImageView) itemView.findViewById(R.id.img_head);
            star1 = (RecyclableImageView) itemView.findViewById(R.id.img_star1);
            star2 = (RecyclableImageView) itemView.findViewById(R.id.img_star2);
            star3 = (RecyclableImageView) itemView.findViewById(R.id.img_star3);
            star4 = (RecyclableImageView) itemView.findViewById(R.id.img_star4);
            star5 = (RecyclableImageView) itemView.findViewById(R.id.img_star5);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            date = (TextView) itemView.findViewById(R.id.text_date);
            mContent = (TextView) itemView.findViewById(R.id.text_content);
        }
    }
}
