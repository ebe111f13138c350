/*
 * Stand-in for AMap's POI search (a remote search service; the AMap SDK is not served by any
 * registry). searchPOIAsyn answers on the main thread with the addresses that Android's Geocoder
 * knows around the bound's centre (with a keyword, those it finds by that name in the bound's
 * square) and within its radius, one page of the query's size at a time (pages count from 0); the
 * query's type and city are not used. The code is 1000 on success and 1900 when the Geocoder
 * can't be reached.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int SUCCESS = 1000;
    private static final int NO_SERVICE = 1900;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<PoiItem> page = new ArrayList<>();
                int code = SUCCESS;
                try {
                    page = search();
                } catch (IOException e) {
                    code = NO_SERVICE;
                }
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(query, page), code);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() throws IOException {
        LatLonPoint center = bound.center;
        int first = query.pageNum * query.pageSize;
        // Half the square's side in degrees: a degree of latitude is about 111 km.
        double lat = bound.radius / 111000.0;
        double lon = lat / Math.cos(Math.toRadians(center.getLatitude()));
        List<Address> found = TextUtils.isEmpty(query.keyword)
                ? new Geocoder(context).getFromLocation(center.getLatitude(), center.getLongitude(), first + query.pageSize)
                : new Geocoder(context).getFromLocationName(query.keyword, first + query.pageSize,
                        center.getLatitude() - lat, center.getLongitude() - lon, center.getLatitude() + lat, center.getLongitude() + lon);
        ArrayList<PoiItem> near = new ArrayList<>();
        float[] distance = new float[1];
        for (Address address : found == null ? new ArrayList<Address>() : found) {
            LatLonPoint point = center;
            if (address.hasLatitude() && address.hasLongitude()) {
                Location.distanceBetween(center.getLatitude(), center.getLongitude(),
                        address.getLatitude(), address.getLongitude(), distance);
                if (distance[0] > bound.radius) {
                    continue;
                }
                point = new LatLonPoint(address.getLatitude(), address.getLongitude());
            }
            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
            String title = address.getFeatureName() != null ? address.getFeatureName() : line;
            near.add(new PoiItem(point, title, line));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = first; i < near.size() && i < first + query.pageSize; i++) {
            page.add(near.get(i));
        }
        return page;
    }
}
