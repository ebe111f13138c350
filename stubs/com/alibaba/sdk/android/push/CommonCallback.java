/*
 * Stand-in for Alibaba Cloud Push's result callback (the push SDK is not served by any registry):
 * the push stand-in reports every call through it.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
