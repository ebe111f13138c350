/*
 * Stand-in for ShareSDK's Wechat platform (a remote service; the SDK is not served by any registry):
 * only its name, for ShareSDK.getPlatform.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
