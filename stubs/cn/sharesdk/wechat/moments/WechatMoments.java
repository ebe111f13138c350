/*
 * Stand-in for ShareSDK's WechatMoments platform (a remote service; the SDK is not served by any registry):
 * only its name, for ShareSDK.getPlatform.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
