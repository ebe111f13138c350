package com.velbedor.golf.inter;

/**
 * Callback contract that passes one location string on change.
 */
public interface CourtUpdateLitener {
    void cityChangedUpdateData(String location);
}
