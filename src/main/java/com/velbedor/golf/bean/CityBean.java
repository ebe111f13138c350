/*
 * Carries a province, a city and a district through a Parcel: writeToParcel writes the three
 * strings, and the Parcel constructor reads them back in the same order.
 */
package com.velbedor.golf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityBean implements Parcelable {
    private String province;
    private String city;
    private String district;

    public CityBean() {
    }

    protected CityBean(Parcel in) {
        // The read order must match writeToParcel exactly; swapping two of these lines would put
        // the city into province.
        province = in.readString();
        city = in.readString();
        district = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances, including arrays
     * through newArray.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
