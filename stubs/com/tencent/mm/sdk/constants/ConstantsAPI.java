/*
 * Stand-in for the WeChat SDK's constants (WeChat Pay is a billing service; the SDK is not served
 * by any registry): the type of a pay response.
 */
package com.tencent.mm.sdk.constants;

public class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;
}
