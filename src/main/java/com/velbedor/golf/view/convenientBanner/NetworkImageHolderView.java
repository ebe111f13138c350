package com.velbedor.golf.view.convenientBanner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;

/**
 * One banner page: a picture loaded with Picasso from its URL, cropped to fill the page.
 */
public class NetworkImageHolderView implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Picasso refuses an empty path; null leaves the page blank instead.
        Picasso.with(context).load(TextUtils.isEmpty(data) ? null : data).into(imageView);
    }
}
