/*
 * Stand-in for AMap's location result (the AMap SDK is not served by any registry): an Android
 * Location with the address parts from Android's Geocoder, or an error code and text when no fix
 * was known. Error code 0 means a fix; parts the Geocoder doesn't give (city code, area code) are
 * empty.
 */
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
    /** No location permission was granted. */
    public static final int ERROR_NO_PERMISSION = 1;
    /** The device knows no location. */
    public static final int ERROR_NO_FIX = 2;

    private int errorCode;
    private String errorInfo = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String address = "";
    private String aoiName = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(Address found) {
        country = orEmpty(found.getCountryName());
        province = orEmpty(found.getAdminArea());
        city = orEmpty(found.getLocality());
        district = orEmpty(found.getSubLocality());
        street = orEmpty(found.getThoroughfare());
        streetNum = orEmpty(found.getSubThoroughfare());
        address = found.getMaxAddressLineIndex() >= 0 ? orEmpty(found.getAddressLine(0)) : "";
        aoiName = orEmpty(found.getFeatureName());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** Always 0: every fix is the device's last known location. */
    public int getLocationType() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAoiName() {
        return aoiName;
    }
}
