/*
 * Stand-in for the WeChat SDK's pay request (WeChat Pay is a billing service; the SDK is not served
 * by any registry): the prepaid order the app hands to IWXAPI.sendReq.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
