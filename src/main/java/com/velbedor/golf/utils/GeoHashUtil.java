/*
 * Encodes latitude and longitude as a 12-character geohash by repeatedly halving the longitude and
 * latitude ranges. It also decodes a geohash back to its cell centre and converts BD-09
 * coordinates to GCJ-02.
 */
package com.velbedor.golf.utils;

/**
 * GeoHash 编码/解码，以及百度坐标(BD-09)到高德坐标(GCJ-02)的转换
 */
public class GeoHashUtil {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
    private static final int LENGTH = 12;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 把纬度、经度编码为 12 位 geohash
     */
    public static String encode(double latitude, double longitude) {
        double[] lat = {-90, 90};
        double[] lon = {-180, 180};
        StringBuilder hash = new StringBuilder();
        // Bits alternate, starting with longitude; 12 characters of 5 bits give 60 bits, 30 for
        // each axis.
        boolean even = true;
        int bit = 0;
        int ch = 0;
        while (hash.length() < LENGTH) {
            double[] range = even ? lon : lat;
            double value = even ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            // Example: longitude 116 against a mid of 0 gives bit 1 and narrows the range to [0,
            // 180]; a value equal to mid goes to the upper half.
            if (value >= mid) {
                ch |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            even = !even;
            if (++bit == 5) {
                hash.append(BASE32.charAt(ch));
                bit = 0;
                ch = 0;
            }
        }
        return hash.toString();
    }

    /**
     * 解码 geohash，返回所在格子的中心点 {纬度, 经度}
     */
    public static double[] decode(String geohash) {
        double[] lat = {-90, 90};
        double[] lon = {-180, 180};
        boolean even = true;
        for (int i = 0; i < geohash.length(); i++) {
            int cd = BASE32.indexOf(geohash.charAt(i));
            // Masks 16, 8, 4, 2 and 1 read each character's 5 bits from the top down, in the same
            // order encode shifted them in.
            for (int mask = 16; mask > 0; mask >>= 1) {
                double[] range = even ? lon : lat;
                double mid = (range[0] + range[1]) / 2;
                if ((cd & mask) != 0) {
                    range[0] = mid;
                } else {
                    range[1] = mid;
                }
                even = !even;
            }
        }
        // Returns the midpoint of the final ranges in the order {latitude, longitude}, the reverse
        // of the {longitude, latitude} order that bd09togcj02 returns.
        return new double[]{(lat[0] + lat[1]) / 2, (lon[0] + lon[1]) / 2};
    }

    /**
     * 百度坐标转高德坐标，返回 {经度, 纬度}
     */
    public static double[] bd09togcj02(double bdLon, double bdLat) {
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
