/*
 * Holds payment prepay parameters (appid, partnerid, prepayid, noncestr, timestamp, package and
 * sign) plus a result code, which Gson fills from JSON.
 */
package com.velbedor.golf.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class WeiXinPreBean implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * A long rather than an int, so large timestamp values fit.
     */
    private long timestamp;
    /**
     * package is a Java keyword, so the field is named packageX and Gson maps the JSON key
     * "package" onto it.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private int code;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public int getCode() {
        return code;
    }
}
