/*
 * RecyclerView adapter for picked images, with an extra "add" tile at the end while fewer than
 * maxImgCount images are held. Image cells load the local file with Picasso. A tap on a cell
 * reports its index to the listener, and a tap on the add tile reports -1.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velbedor.golf.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格，未满 maxImgCount 张时末尾多一个添加格；点添加格回调 position -1
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {
    private Context mContext;
    private List<ImageItem> images;
    /**
     * The image limit; below it getItemCount adds one add tile.
     */
    private int maxImgCount;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context context, List<ImageItem> images, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        setImages(images);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> images) {
        // A null list is replaced by an empty one, so the size checks in getItemCount and
        // onBindViewHolder always have a list to read.
        this.images = images == null ? new ArrayList<ImageItem>() : images;
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        return images;
    }

    @Override
    public int getItemCount() {
        // Example: with maxImgCount 9, 3 images give 4 items (the last is the add tile), while 9
        // images give 9 items and no add tile.
        return images.size() < maxImgCount ? images.size() + 1 : images.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final int clickPosition;
        // Positions below images.size() are images; the only other position is the add tile at
        // images.size().
        if (position < images.size()) {
            Picasso.with(mContext).load(new File(images.get(position).path)).into(holder.img);
            clickPosition = position;
        } else {
            holder.img.setImageResource(android.R.drawable.ic_input_add);
            // -1 tells the listener that the add tile was tapped rather than an image.
            clickPosition = -1;
        }
        // A new listener is set on every bind so that it holds the position of this binding.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, clickPosition);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }
}
