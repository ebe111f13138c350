package com.velbedor.golf.view.noprogress;

import java.util.List;

/**
 * Supplies the steps a NodeProgressView shows.
 */
public interface NodeProgressAdapter {

    int getCount();

    List<LogisticsData> getData();
}
