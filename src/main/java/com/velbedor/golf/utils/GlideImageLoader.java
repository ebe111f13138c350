/*
 * Adapts Glide to two image-loader interfaces so one object serves both. Remote URLs for the
 * nine-grid view are loaded as given. Local picker paths are loaded from a File, decoded at the
 * requested width and height, then center-cropped to fill the view.
 */
package com.velbedor.golf.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.ninegrid.NineGridView;

import java.io.File;

/**
 * 用 Glide 加载图片：九宫格里的网络图片，以及图片选择器里的本地图片
 */
public class GlideImageLoader implements NineGridView.ImageLoader, ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(new File(path)).override(width, height).centerCrop().into(imageView);
    }
}
