/*
 * Shows a horizontal or grid set of image URLs in a RecyclerView. Each bound row loads its URL
 * with Picasso, and optional click and long-click callbacks report the row's position to a
 * GolfReserveDetailListener. The adapter keeps the caller's list itself, so the caller must call
 * the RecyclerView notify methods after changing that list.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velbedor.golf.R;
import com.velbedor.golf.inter.GolfReserveDetailListener;
import com.velbedor.golf.view.imageview.RecyclableImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GolfReserveDetailAdapter extends RecyclerView.Adapter<GolfReserveDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mData;

    private GolfReserveDetailListener mGolfReserveDetailListener;

    public void setOnClickListener(GolfReserveDetailListener golfReserveDetailListener) {
        mGolfReserveDetailListener = golfReserveDetailListener;
    }

    public GolfReserveDetailAdapter(Context ctx, List<String> datas) {
        mContext = ctx;
        mData = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.item_golf_court_lane_img, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String mUrl = mData.get(position);
        // The memory cache is neither read nor written for these images, and RGB_565 uses two
        // bytes per pixel instead of ARGB_8888's four, which keeps large images cheaper to hold.
        Picasso.with(mContext)
                .load(mUrl)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .config(Bitmap.Config.RGB_565)
                .into(holder.mImg);
        // Listeners are attached only at bind time, so a listener set after rows are bound reaches
        // those rows only once they are bound again.
        if (mGolfReserveDetailListener != null) {
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind, so
                    // it still matches after items move.
                    int layoutPosition = holder.getLayoutPosition();
                    mGolfReserveDetailListener.onItemClickListener(layoutPosition);
                }
            });
            holder.mImg.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    mGolfReserveDetailListener.onLongClickListener(layoutPosition);
                    // Returning false leaves the long press unconsumed, so the framework can still
                    // deliver the ordinary click when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclableImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (RecyclableImageView) itemView.findViewById(R.id.mImg);
        }
    }
}
