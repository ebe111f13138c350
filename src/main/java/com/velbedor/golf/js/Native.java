/*
 * Bridge that a WebView page's JavaScript can call: goToPage opens MyMemberActivity with the
 * script's string as the "who" extra, using the Context passed to the constructor.
 */
package com.velbedor.golf.js;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.velbedor.golf.activity.MyMemberActivity;

/**
 * 和js交互
 */

public class Native {
    private final Context mContext;
    public Native(Context context) {
        this.mContext = context;
    }
    @JavascriptInterface
    public void goToPage(String who) {
        Intent in = new Intent(mContext, MyMemberActivity.class);
        in.putExtra("who",who);
        mContext.startActivity(in);
    }

}
