/*
 * List adapter that writes each GolfModelBean's name into the row's dynamic_published_topic1 text
 * view and nothing else.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfModelBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;

import java.util.List;

public class PublishedAdpater extends CommonAdapter<GolfModelBean> {
    public PublishedAdpater(Context context, List<GolfModelBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, GolfModelBean alreadyPublishedBean, int position) {
        // The name is the only field bound, so the layout's other views keep their inflated or
        // recycled content.
        holder.setText(R.id.dynamic_published_topic1, alreadyPublishedBean.getName());
    }
}
