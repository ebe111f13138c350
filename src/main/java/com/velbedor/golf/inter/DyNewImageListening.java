package com.velbedor.golf.inter;

import android.view.View;
import android.widget.AdapterView;

/**
 * Callback contract taking the item View, its AdapterView parent, and position.
 */
public interface DyNewImageListening {

    void imageSelectCall(View view, AdapterView<?> parent, int position);
}
