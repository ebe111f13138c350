/*
 * Stand-in for AMap's location callback (the AMap SDK is not served by any registry).
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
