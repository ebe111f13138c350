/*
 * Shows a web page in a WebView under a title bar with a loading bar, choosing the page from the
 * "who" intent extra. "travel_contract" opens a fixed members page, and "ads" opens the URL passed
 * in the "data" extra. JavaScript is on, and a Native object is exposed to pages under the name
 * Native. The back area blanks the page and closes the screen.
 */
package com.velbedor.golf.activity.common;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velbedor.golf.R;
import com.velbedor.golf.js.Native;

public class WebViewActivity extends BaseActivity {
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.pb)
    ProgressBar pb;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        // The bar runs from 0 to 100, the same range as the progress values WebChromeClient
        // reports.
        pb.setMax(100);
        textTitle.setText(getString(R.string.home_title));

        String who = getIntent().getStringExtra("who");
        // With caching off, every load is fetched from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Native(this), "Native");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Any other value of who loads no page and leaves the view empty.
        switch (who) {
            case "travel_contract":
                webView.loadUrl("http://www.golfclub.example/readAND/treval/members.html");
                break;
            case "ads":
                String data = getIntent().getStringExtra("data");
                webView.loadUrl(data);
                break;
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    pb.setProgress(newProgress);
                    // The bar hides once progress reaches 85, before the load fully ends, and
                    // nothing here shows it again.
                    if (newProgress >= 85) {
                        pb.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @OnClick(R.id.rllayout_base_back)
    public void onClick() {
        // Loading about:blank replaces the current page before the activity finishes.
        webView.loadUrl("about:blank");
        finish();
    }

}
