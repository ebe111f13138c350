/*
 * Runs AMap location through one shared instance that keeps at most one location client. Each
 * startLoca call tears down the previous client, builds a new one in high-accuracy mode with
 * addresses, and reports successful fixes to the given callback.
 */
package com.velbedor.golf.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：定位成功后通过 GaoDeCall 回调
 */
public class GaoDeLocationUtil {
    private static GaoDeLocationUtil instance;
    private AMapLocationClient mLocationClient;

    public interface GaoDeCall {
        void GaoCall(AMapLocation amapLocation);
    }

    public static GaoDeLocationUtil getIntance() {
        if (instance == null) {
            instance = new GaoDeLocationUtil();
        }
        return instance;
    }

    /**
     * 开始定位；isOnce 为 true 时只定位一次，否则每 2 秒定位一次
     */
    public void startLoca(Context context, final GaoDeCall call, boolean isOnce) {
        // Stopping and destroying the old client first means a newer call replaces the earlier
        // callback instead of both receiving fixes.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Using the application context keeps the client from holding an activity.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 means success; any other code is only logged and the callback
                    // is not called.
                    if (amapLocation.getErrorCode() == 0) {
                        call.GaoCall(amapLocation);
                    } else {
                        LogUtil.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(isOnce);
        // Takes effect only when isOnce is false.
        option.setInterval(2000);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }
}
