/*
 * Adapter for CommodifyChild items whose convert binds nothing, so each row shows its layout
 * exactly as inflated, with no data from the item.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.bean.CommodifyChild;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class CommodifyChildAdpater extends CommonAdapter<CommodifyChild> {
    public CommodifyChildAdpater(Context context, List<CommodifyChild> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CommodifyChild commodifyChild, int position) {

    }
}
