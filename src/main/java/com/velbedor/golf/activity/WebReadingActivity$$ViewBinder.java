/*
 * Connects the web reading layout to WebReadingActivity: the title, progress bar and web view go
 * into fields, and the left button gets a listener that calls onClick. Each lookup fails with its
 * quoted description if the id is missing.
 */
package com.velbedor.golf.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbedor.golf.R;

public class WebReadingActivity$$ViewBinder<T extends WebReadingActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
        target.mTextTitle = (TextView) finder.castView(view, R.id.text_title, "field 'mTextTitle'");

        view = (View) finder.findRequiredView(source, R.id.progressbar, "field 'mProgressbar'");
        target.mProgressbar = (ProgressBar) finder.castView(view, R.id.progressbar, "field 'mProgressbar'");

        view = (View) finder.findRequiredView(source, R.id.wv, "field 'mWv'");
        target.mWv = (WebView) finder.castView(view, R.id.wv, "field 'mWv'");

        // btn_left is found only so the listener can be attached; no field keeps it, so unbind has
        // nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.btn_left,"method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind(T target) {

        target.mTextTitle = null;
        target.mProgressbar = null;
        target.mWv = null;

    }
}
