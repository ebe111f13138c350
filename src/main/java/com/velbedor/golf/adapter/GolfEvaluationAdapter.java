/*
 * Shows course reviews in a RecyclerView. updateData replaces the list and addData appends more
 * entries to it; both then refresh the whole list. Each bind fills the reviewer's avatar, name,
 * review date and text, lights stars for the total grade, turns four sub-grades into words through
 * getWord, and builds the nine-grid with a thumbnail URL and a large URL per picture. The list is
 * null until updateData runs, so addData must come after it.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfEvaluationBean;
import com.velbedor.golf.utils.AndroidUtil;
import com.velbedor.golf.utils.Utils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GolfEvaluationAdapter extends RecyclerView.Adapter<GolfEvaluationAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference: updateData stores the caller's list, and addData appends into that same
     * list.
     */
    private List<GolfEvaluationBean.DataBean> mData;


    public GolfEvaluationAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row gets the parent's layout
        // params and the RecyclerView attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_golf_evaluation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GolfEvaluationBean.DataBean dataBean = mData.get(position);

        List<String> imgs = dataBean.getImgs();
        String date = Utils.unix2Millisecond("yyyy-MM-dd", dataBean.getCreatetime());
        GolfEvaluationBean.DataBean.UserBean user = dataBean.getUser();
        // Without an avatar, any pending Picasso load into this reused view is cancelled so an
        // older image cannot land in the row, and the image is cleared.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Picasso.with(mContext).load(user.getAvatar()).into(holder.imgHead);
        } else {
            Picasso.with(mContext).cancelRequest(holder.imgHead);
            holder.imgHead.setImageDrawable(null);
        }
        holder.tvName.setText(user.getNickname());
        holder.tvDate.setText(date);
        holder.tvContent.setText(dataBean.getCentent());
        setStart(holder, dataBean.getTotal());
        // The difficulty scale has its own words for grades 1 and 2; all four scales share the
        // words for 3 to 5.
        holder.tvProfessional.setText(getWord(dataBean.getSpeciality(),"很差","差","一般","好","很好"));
        holder.tvDifficulty.setText(getWord(dataBean.getDifficulty(),"很难","难","一般","好","很好"));
        holder.tvLandscape.setText(getWord(dataBean.getEnvironment(),"很差","差","一般","好","很好"));
        holder.tvService.setText(getWord(dataBean.getOos(),"很差","差","一般","好","很好"));

        // A new list on every bind. With no images it stays empty and the grid is hidden, but the
        // grid still gets a fresh adapter, so no earlier images stay attached.
        List<ImageInfo> imgInfos = new ArrayList<>();
        if (imgs != null) {
            if (imgs.size() != 0) {
                holder.nineGrid.setVisibility(View.VISIBLE);

                // Each image path gets two URLs from AndroidUtil.setImageUrl: mode 1 for the
                // thumbnail and mode 2 for the large image.
                for (int i = 0; i < imgs.size(); i++) {
                    String i_urls = imgs.get(i);
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(AndroidUtil.setImageUrl(1,i_urls));
                    info.setBigImageUrl(AndroidUtil.setImageUrl(2,i_urls));
                    imgInfos.add(info);
                }
            }else {
                holder.nineGrid.setVisibility(View.GONE);
            }
        } else {
            holder.nineGrid.setVisibility(View.GONE);
        }
        holder.nineGrid.setAdapter(new NineGridViewClickAdapter(mContext, imgInfos));
    }

    @Override
    public int getItemCount() {
        // Zero until updateData supplies a list.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Maps grade 1 to 5 to the matching word. Any other grade, e.g. 0 or 6, falls through the
     * switch and keeps the first word, the same as 1.
     */
    private String getWord(int egrade, String start1Text, String start2Text, String start3Text, String start4Text, String start5Text) {
        String word = start1Text;
        switch (egrade) {
            case 1:
                word = start1Text;
                break;
            case 2:
                word = start2Text;
                break;
            case 3:
                word = start3Text;
                break;
            case 4:
                word = start4Text;
                break;
            case 5:
                word = start5Text;
                break;
        }
        return word;
    }


    /**
     * Pass an empty, modifiable list rather than null if addData may follow, because addData
     * appends into this list.
     */
    public void updateData(List<GolfEvaluationBean.DataBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the stored list, so that list must be set and modifiable. A null list throws
     * NullPointerException, and an unmodifiable one throws UnsupportedOperationException.
     */
    public void addData(List<GolfEvaluationBean.DataBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Lights the first egrade stars, e.g. 3 lights star1 to star3, and clears the rest; grades
     * outside 1 to 5 light no star.
     */
    private void setStart(ViewHolder holder, int egrade) {
        // Holders are reused, so every star is reset before lighting. Otherwise a lower grade
        // would keep stars lit by an earlier binding.
        holder.star1.setImageDrawable(null);
        holder.star2.setImageDrawable(null);
        holder.star3.setImageDrawable(null);
        holder.star4.setImageDrawable(null);
        holder.star5.setImageDrawable(null);
        switch (egrade) {
            case 1:
                holder.star1.setImageResource(R.mipmap.selected_icon);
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
     * Looks up one row's views once so each bind can skip findViewById; all these ids must exist
     * in item_activity_golf_evaluation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView imgHead;
        private TextView tvName;
        private TextView tvDate;
        private TextView tvProfessional;
        private TextView tvDifficulty;
        private TextView tvLandscape;
        private TextView tvService;
        private TextView tvContent;
        private NineGridView nineGrid;
        private ImageView star1;
        private ImageView star2;
        private ImageView star3;
        private ImageView star4;
        private ImageView star5;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHead = (RoundedImageView) itemView.findViewById(R.id.img_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvProfessional = (TextView) itemView.findViewById(R.id.tv_professional);
            tvDifficulty = (TextView) itemView.findViewById(R.id.tv_difficulty);
            tvLandscape = (TextView) itemView.findViewById(R.id.tv_landscape);
            tvService = (TextView) itemView.findViewById(R.id.tv_service);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            nineGrid = (NineGridView) itemView.findViewById(R.id.nineGrid);
            star1 = (ImageView) itemView.findViewById(R.id.img_star1);
            star2 = (ImageView) itemView.findViewById(R.id.img_star2);
            star3 = (ImageView) itemView.findViewById(R.id.img_star3);
            star4 = (ImageView) itemView.findViewById(R.id.img_star4);
            star5 = (ImageView) itemView.findViewById(R.id.img_star5);
        }
    }

}
