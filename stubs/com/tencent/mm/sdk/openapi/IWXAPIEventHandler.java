/*
 * Stand-in for the WeChat SDK's callback (WeChat Pay is a billing service; the SDK is not served by
 * any registry): IWXAPI.handleIntent hands it what WeChat sent back.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
