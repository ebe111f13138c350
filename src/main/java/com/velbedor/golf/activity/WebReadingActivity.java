/*
 * Shows a web page in a WebView under a title taken from the starting intent, with a progress bar
 * that tracks loading, and closes when the left button is tapped.
 */
package com.velbedor.golf.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.activity.common.BaseActivity;

public class WebReadingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.text_title)
    TextView mTextTitle;


    @Bind(R.id.progressbar)
    ProgressBar mProgressbar;
    @Bind(R.id.wv)
    WebView mWv;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_webreading;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        String title=getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to a fixed default label.
        if(title==null||title.isEmpty()){
            mTextTitle.setText("阅读");
        }else{
            mTextTitle.setText(title);
        }

        // The extra key is Url with a capital U; its value goes straight to loadUrl.
        String Url = getIntent().getStringExtra("Url");
        mWv.loadUrl(Url);
        mWv.getSettings().setJavaScriptEnabled(true);

        mWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Example: newProgress 40 shows the bar at 40, and 100 hides it; the null checks
                // cover callbacks arriving after unbind has cleared the field.
                if (newProgress == 100) {
                    if (mProgressbar != null) {
                        mProgressbar.setVisibility(View.GONE);
                    }
                } else {
                    if (mProgressbar != null) {
                        mProgressbar.setVisibility(View.VISIBLE);
                        mProgressbar.setProgress(newProgress);
                    }
                }
            }
        });
    }

    @Override
    @OnClick(R.id.btn_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops loading and detaches the chrome client before destroy, so no progress callback
        // reaches this activity afterwards; all this runs before super.onDestroy.
        if (mWv != null) {
            mWv.stopLoading();
            mWv.setWebChromeClient(null);
            mWv.destroy();
        }
        super.onDestroy();
    }


}
