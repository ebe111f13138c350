/*
 * Stand-in for ShareSDK (sharing to WeChat, Moments and Weibo is a remote service; the SDK is not
 * served by any registry): it holds no app key and hands out platforms that share nothing.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
