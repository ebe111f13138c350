/*
 * Stand-in for ShareSDK's one-click share sheet (a remote sharing service; not served by any
 * registry). show opens nothing and shares nothing; the setters' values are not kept.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setImagePath(String imagePath) {
    }

    public void show(Context context) {
    }
}
