/*
 * Stand-in for the WeChat SDK's response (WeChat Pay is a billing service; the SDK is not served by
 * any registry): its type (ConstantsAPI) and error code, 0 meaning done.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
