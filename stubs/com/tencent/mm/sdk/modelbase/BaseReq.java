/*
 * Stand-in for the WeChat SDK's request base (WeChat Pay is a billing service; the SDK is not
 * served by any registry).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
