/*
 * List adapter for location choices. CommonAdapter calls convert for each row, which fills in the
 * name and the address text. The public mSelect field decides which single row shows the check
 * image.
 */
package com.velbedor.golf.adapter;

import android.content.Context;
import android.view.View;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.DynamicLoCationBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

/**
 * 发动态选位置：地点名称和地址，选中的一行打勾
 */
public class DyCommentLocationAdapter extends CommonAdapter<DynamicLoCationBean> {
    /**
     * 选中的行，-1 表示没有
     */
    public int mSelect = -1;

    public DyCommentLocationAdapter(Context context, List<DynamicLoCationBean> datas) {
        super(context, datas, R.layout.item_dy_comment_location);
    }

    /**
     * Replaces the rows through CommonAdapter's SetNotify using the adapter's own context.
     */
    public void SetNotify(List<DynamicLoCationBean> datas) {
        SetNotify(mContext, datas);
    }

    @Override
    public void convert(ViewHolder holder, DynamicLoCationBean bean, int position) {
        holder.setText(R.id.text_location_name, bean.getName());
        holder.setText(R.id.text_location_snippet, bean.getmSnippet());
        // Visibility is set both ways on every bind, so a recycled row never keeps an old check. A
        // change to mSelect only shows after the list is refreshed.
        holder.getView(R.id.img_location_choose).setVisibility(position == mSelect ? View.VISIBLE : View.GONE);
    }
}
