/*
 * Stand-in for ShareSDK's SinaWeibo platform (a remote service; the SDK is not served by any registry):
 * only its name, for ShareSDK.getPlatform.
 */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
