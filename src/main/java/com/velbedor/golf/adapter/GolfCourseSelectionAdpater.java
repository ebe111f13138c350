/*
 * Shows course options, one row each. The name and image URL come from the parallel name_list and
 * imgList at the row's position, and model and length come from the bean. Picasso loads that URL
 * when the bean has images, and shows the default logo when it has none or when the load fails.
 */
package com.velbedor.golf.adapter;

import android.content.Context;

import com.velbedor.golf.R;
import com.velbedor.golf.bean.GolfCourseSelectionBean;
import com.velbedor.golf.utils.CommonAdapter;
import com.velbedor.golf.utils.ViewHolder;
import com.velbedor.golf.view.circleImage.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GolfCourseSelectionAdpater extends CommonAdapter<GolfCourseSelectionBean.GolfCourseBean.CourseInfoBean> {

    private  Context context;
    private  ArrayList<String> name_list;
    private ArrayList<String> imgList;
    /**
     * name_list and imgList are read by row position, so each must hold at least as many entries
     * as datas, in the same order.
     */
    public GolfCourseSelectionAdpater(Context context, List<GolfCourseSelectionBean.GolfCourseBean.CourseInfoBean> datas, ArrayList<String> name_list, ArrayList<String> imgList, int layoutId) {
        super(context, datas, layoutId);
            this.context=context;
            this.name_list = name_list;
            this.imgList = imgList;
    }

    @Override
    public void convert(ViewHolder holder, GolfCourseSelectionBean.GolfCourseBean.CourseInfoBean bean, int position) {
        CircleImageView  img = holder.getView(R.id.img_golf_head);
        holder.setText(R.id.text_golf_name,name_list.get(position));

        // The bean's own image list only decides whether to load a URL; the URL itself comes from
        // imgList.
        if (bean.getImgs()!=null){
            Picasso.with(context)
                    .load(imgList.get(position))
                    .error(R.mipmap.img_logo_120x20)
                    .into(img);
        }else {
            Picasso.with(context)
                    .load(R.mipmap.img_logo_120x20)
                    .into(img);
        }
        holder.setText(R.id.text_golf_rod,bean.getModel());
        holder.setText(R.id.text_golf_code,bean.getLength());
    }
}
