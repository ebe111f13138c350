/*
 * Callback contract that passes one location string on change.
 */
package com.velbedor.golf.inter;

public interface CourtUpdate2Litener {
    void cityChangedUpdateData2(String location);
}
