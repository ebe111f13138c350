/*
 * Pager adapter that shows one full-size image per page from a list of URLs. Each page is a new
 * ImageView that Picasso fills and that is added to the container. A tap passes the view to the
 * click listener, if one is set. destroyItem removes the view again.
 */
package com.velbedor.golf.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velbedor.golf.inter.BaseClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 球道图片大图浏览：每页一张图，点击图片通知监听者
 */
public class GolfReserveDetailPagerAdapter extends PagerAdapter {
    private List<String> imgs;
    private BaseClickListener listener;

    public GolfReserveDetailPagerAdapter(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setOnClickListener(BaseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return imgs == null ? 0 : imgs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the ImageView itself, so identity comparison
        // matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Picasso.with(container.getContext()).load(imgs.get(position)).into(imageView);
        // The listener is read when the tap happens, so one set after the page was created still
        // gets the click.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickListener(v);
                }
            }
        });
        // The view must be added to the container here; the pager relies on destroyItem to remove
        // it.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
