package com.velbedor.golf.inter;

/**
 * Two no-argument callbacks: one to refresh data, one to append more.
 */
public interface CourtUpdateDataListener {

    void updateData();

    void loadMoreData();

}
