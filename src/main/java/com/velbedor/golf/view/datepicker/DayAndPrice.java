/*
 * Carries one calendar day (year, month, day), its price as text and a privilege flag, and
 * implements Parcelable so instances can be put into Intents and Bundles.
 */
package com.velbedor.golf.view.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日期和价格的数据实体类
 */
public class DayAndPrice implements Parcelable {
    public String price;
    public int day;
    public int year;
    public int month;
    public boolean isPrivilege;
    /**
     * This constructor leaves isPrivilege at its default false.
     */
    public DayAndPrice(String price, int year,int month,int day){
        this.price = price;
        this.day = day;
        this.year = year;
        this.month = month;
    }
    public DayAndPrice(String price, int year,int month,int day,boolean isPrivilege){
        this.price = price;
        this.day = day;
        this.year = year;
        this.month = month;
        this.isPrivilege = isPrivilege;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Fields are written in the order price, day, year, month, flag; the Parcel constructor
        // must read them back in exactly this order, and the boolean travels as one byte, 1 for
        // true and 0 for false.
        dest.writeString(this.price);
        dest.writeInt(this.day);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeByte(this.isPrivilege ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<DayAndPrice> CREATOR = new Parcelable.Creator<DayAndPrice>() {
        @Override
        public DayAndPrice createFromParcel(Parcel source) {
            return new DayAndPrice(source);
        }

        @Override
        public DayAndPrice[] newArray(int size) {
            return new DayAndPrice[size];
        }
    };

    /**
     * Reads any non-zero flag byte as true.
     */
    protected DayAndPrice(Parcel in) {
        this.price = in.readString();
        this.day = in.readInt();
        this.year = in.readInt();
        this.month = in.readInt();
        this.isPrivilege = in.readByte() != 0;
    }
}
