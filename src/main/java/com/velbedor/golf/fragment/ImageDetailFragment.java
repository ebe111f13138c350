/*
 * Shows one page of a full-screen image viewer. The url argument holds an image object as JSON;
 * onCreateView parses it into ReadingData2Bean.ImgBean and loads its url into a centred ImageView
 * with Picasso.
 */
package com.velbedor.golf.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velbedor.golf.bean.ReadingData2Bean;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

/**
 * 大图浏览的一页。url 是图片对象的 JSON（{"url":…,"width":…,"height":…}），显示其中的 url
 */
public class ImageDetailFragment extends Fragment {

    public static ImageDetailFragment newInstance(String url) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        // Stored under the key "url" even though the value is the whole JSON object, not a bare
        // address.
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ReadingData2Bean.ImgBean img = new Gson().fromJson(getArguments().getString("url"), ReadingData2Bean.ImgBean.class);
        // Gson returns null for a null or empty string, and the url inside may be missing; in
        // either case the page stays a blank ImageView.
        if (img != null && img.getUrl() != null && !img.getUrl().isEmpty()) {
            Picasso.with(getActivity()).load(img.getUrl()).into(imageView);
        }
        return imageView;
    }
}
