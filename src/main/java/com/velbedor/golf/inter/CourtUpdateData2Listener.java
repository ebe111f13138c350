package com.velbedor.golf.inter;

/**
 * Two no-argument callbacks: one to refresh data, one to append more.
 */
public interface CourtUpdateData2Listener {

    void updateData2();

    void loadMoreData2();

}
