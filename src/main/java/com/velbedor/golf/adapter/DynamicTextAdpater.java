/*
 * Wraps DynamicTextBean rows in CommonAdapter without binding any row views; as a
 * View.OnClickListener it passes every click straight to the DyCall given to the constructor.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;

import com.velbedor.golf.bean.DynamicTextBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class DynamicTextAdpater extends CommonAdapter<DynamicTextBean> implements View.OnClickListener {

    public DyCall dyCall;

    public DynamicTextAdpater(Context context, List<DynamicTextBean> datas, int layoutId, DyCall dyCallback) {
        super(context, datas, layoutId);
        this.dyCall = dyCallback;
    }

    @Override
    public void convert(ViewHolder viewHolder, DynamicTextBean data, int position) {

    }

    public void convert(ViewHolder viewHolder, DynamicTextBean dynamicTextBean) {

    }

    @Override
    public void onClick(View v) {
        // There is no null check here, so the constructor's dyCallback must be non-null before
        // this adapter is registered on a view.
        dyCall.call(v);
    }

    //回调
    public interface DyCall {
        public void call(View v);
    }
}
